/*
 * Fetches the house list through RetrofitHelper's myHouse call. It takes no parameters and relies
 * on the UseCase base class for threading.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

public class MyHouseListCase extends UseCase {
	private final RetrofitHelper mRetrofitHelper;

	@Inject
	public MyHouseListCase(ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread,
                           RetrofitHelper retrofitHelper) {
		super(threadExecutor, postExecutionThread);
		mRetrofitHelper = retrofitHelper;
	}
	@Override
	protected Observable buildUseCaseObservable() {
		// No arguments are sent, so every build makes the same request.
		return mRetrofitHelper.myHouse();
	}
}
