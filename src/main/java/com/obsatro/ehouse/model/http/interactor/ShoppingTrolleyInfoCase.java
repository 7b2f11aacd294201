/*
 * Loads the trolley contents for one user through RetrofitHelper.getShoppingTrolleyInfo, with the
 * user id fixed when the case is built.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class ShoppingTrolleyInfoCase extends UseCase {
	private final RetrofitHelper mRetrofitHelper;
	private final String userId;
	@Inject
	public ShoppingTrolleyInfoCase(ThreadExecutor threadExecutor,
			PostExecutionThread postExecutionThread,
			RetrofitHelper retrofitHelper,
			@Named("userId")String userId) {
		super(threadExecutor, postExecutionThread);
		this.mRetrofitHelper = retrofitHelper;
		this.userId = userId;
	}

	@Override
	protected Observable buildUseCaseObservable() {
		return mRetrofitHelper.getShoppingTrolleyInfo(userId);
	}

}
