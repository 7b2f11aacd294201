/*
 * Fetches one subscription's detail through RetrofitHelper.subscribeDetail, using an id fixed at
 * construction. Unlike RepairDetailUseCase, it sends only the id, with no type argument.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

public class SubscribeDetailUseCase extends UseCase {
	private final RetrofitHelper mRetrofitHelper;
	/**
	 * Final and set once, so a different id needs a new instance.
	 */
	private final String subscribeId;

	@Inject
	public SubscribeDetailUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
			RetrofitHelper retrofitHelper, String subscribeId) {
		super(threadExecutor, postExecutionThread);
		this.mRetrofitHelper = retrofitHelper;
		this.subscribeId = subscribeId;
	}

	@Override
	protected Observable buildUseCaseObservable() {
		return mRetrofitHelper.subscribeDetail(subscribeId);
	}

}
