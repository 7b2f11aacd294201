/*
 * Requests the invited-visitor detail for one sub id through RetrofitHelper, using the base
 * UseCase's executors.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

public class InviteVisitorDetailUseCase extends UseCase {
	private final RetrofitHelper mRetrofitHelper;
	/**
	 * Set once in the constructor, so a different sub id needs a new instance.
	 */
	private final String subId;
	@Inject
	public InviteVisitorDetailUseCase(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      RetrofitHelper retrofitHelper,
                                      String subId) {
		super(threadExecutor, postExecutionThread);
		mRetrofitHelper = retrofitHelper;
		this.subId = subId;
	}

	@Override
	protected Observable buildUseCaseObservable() {
		// The same sub id is sent on every build of this instance.
		return mRetrofitHelper.inviteVisitorDetail(subId);
	}
}
