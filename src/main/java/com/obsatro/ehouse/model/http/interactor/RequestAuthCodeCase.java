/*
 * Requests a verification code for an account, choosing the registration endpoint or the
 * forgot-password endpoint by a flag fixed at construction.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

/**请求验证码
 * 
 * */
public class RequestAuthCodeCase extends UseCase{
	private final RetrofitHelper mRetrofitHelper;
	/**
	 * Left null until setAccount is called; set it before the observable is built.
	 */
	private String account;
	private final boolean isRegister;//是否是注册时调用
	
	@Inject
	public RequestAuthCodeCase(RetrofitHelper retrofitHelper,ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, boolean isRegister) {
		super(threadExecutor, postExecutionThread);
		this.isRegister = isRegister;
		this.mRetrofitHelper = retrofitHelper;
	}
	public void setAccount(String account) {
		this.account = account;
	}


	@Override
	protected Observable buildUseCaseObservable() {
		// Both branches pass the literal "1" as the second argument; only the endpoint changes
		// with isRegister.
		return isRegister ? mRetrofitHelper.getRegisterAuthCode(account, "1")
				: mRetrofitHelper.getForgetPasswordAuthCode(account, "1");
	}


}
