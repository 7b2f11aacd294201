/*
 * Use case that fetches the detail of one pushed coupon through RetrofitHelper, using an id fixed
 * at construction.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

public class PushCouponDetailUseCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;
    private final String id;

    /**
     * The id is an unqualified String, so the injector uses whatever plain String binding is
     * available.
     */
    @Inject
    public PushCouponDetailUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
              RetrofitHelper retrofitHelper, String id) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
        this.id = id;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.pushCouponDetail(id);
    }
}
