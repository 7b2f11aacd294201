/*
 * Sends a flag string and the company payment models, serialized to JSON by Gson, to
 * RetrofitHelper's interalToMoney call. The work runs through the UseCase base class with the
 * injected executors. Callers fill both inputs through the setters before the base class builds
 * the observable.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.google.gson.Gson;
import com.obsatro.ehouse.model.bean.PayRequestCompanyModel;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class InteralToMoneyCase extends UseCase {
	private final RetrofitHelper mRetrofitHelper;
	private final Gson mGson;
	private List<PayRequestCompanyModel> mRequestCompanyModels;
	private String flag;// 1使用，0不使用

	@Inject
	public InteralToMoneyCase(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              RetrofitHelper retrofitHelper,Gson gson) {
		super(threadExecutor, postExecutionThread);

		mRetrofitHelper = retrofitHelper;
		mGson = gson;
	}
	/**
	 * Turns the boolean into the string flag the request carries: true stores "1" and false stores
	 * "0".
	 */
	public void setUseIntegral(boolean useCoupons) {
		if (useCoupons) {
			flag = "1";
		} else {
			flag = "0";
		}
	}
	public void setRequestCompanyModels(List<PayRequestCompanyModel> companyModels) {
		mRequestCompanyModels = companyModels;
	}

	@Override
	protected Observable buildUseCaseObservable() {
		// The list is serialized only now, so edits made to it after the setter still reach this
		// request. If setUseIntegral was never called, flag is still null here.
		return mRetrofitHelper.interalToMoney(flag,mGson.toJson(mRequestCompanyModels));
	}

}
