/*
 * Wraps the parameterless RetrofitHelper.stewardHead call as a UseCase. Scheduling comes from the
 * executors given to the base class, and every instance issues the same request.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

/**
 * 管家頭像
 * 
 * */
public class StewardHeadUseCase extends UseCase{
	private final RetrofitHelper mRetrofitHelper;
	@Inject
	public StewardHeadUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper) {
		super(threadExecutor, postExecutionThread);
		this.mRetrofitHelper = retrofitHelper;
	}

	@Override
	protected Observable buildUseCaseObservable() {

		return mRetrofitHelper.stewardHead();
	}


}
