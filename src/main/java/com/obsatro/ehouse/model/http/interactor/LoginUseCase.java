/*
 * Logs in with an account and password set after construction. The client type and client version
 * strings are fixed at construction. On each build, the password is hashed with MD5Util and sent
 * to RetrofitHelper's login call along with the other three values.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.util.MD5Util;

import javax.inject.Inject;

import rx.Observable;

public class LoginUseCase extends UseCase {

	private final RetrofitHelper mRetrofitHelper;
	private final String ctype;
	private final String cVersion;
	/**
	 * Account and password stay null until setLoginInfo is called. They are read only when the
	 * observable is built.
	 */
	private String account;
	private String password;
	@Inject
	public LoginUseCase(RetrofitHelper retrofitHelper,ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
						String ctype,String cVersion)
	{
		super(threadExecutor, postExecutionThread);
		mRetrofitHelper = retrofitHelper;
		this.ctype = ctype;
		this.cVersion = cVersion;

	}
	/**
	 * Must be called before execution. Calling it again replaces both values for the next build.
	 */
	public void setLoginInfo(String account,String password){
		this.account = account;
		this.password = password;
	}
	/**
	 * If setLoginInfo was never called, account is null and MD5Util receives a null password here.
	 */
	@Override
	protected Observable buildUseCaseObservable() {
		//登录时密码进行MD5加密
		return mRetrofitHelper.login(ctype, cVersion, account,MD5Util.getMD5(password));
	}
}
