/*
 * Fetches the invitation list for one user id through RetrofitHelper, on the executors handed to
 * the UseCase base class.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

public class InvitationListUseCase extends UseCase
{
	private final RetrofitHelper mRetrofitHelper;
	/**
	 * The user id is fixed at construction, so every build of this instance queries the same user.
	 */
	private final String userId;
	@Inject
	public InvitationListUseCase(ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread,
                                 RetrofitHelper retrofitHelper,
                                 String userId) {
		super(threadExecutor, postExecutionThread);
		mRetrofitHelper = retrofitHelper;
		this.userId = userId;
	}
	@Override
	protected Observable buildUseCaseObservable() {
		// The second argument is always the literal 1, and no setter can change it.
		return mRetrofitHelper.invitationList(userId,1);
	}
}
