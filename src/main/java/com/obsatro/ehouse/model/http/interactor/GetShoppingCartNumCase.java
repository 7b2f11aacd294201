/*
 * Requests the cart item count for one user as an Observable of String. The user id is bound under
 * the name userId when Dagger builds the object.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

/**
 * 我的购物车数量
 */

public class GetShoppingCartNumCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;
    /**
     * Fixed for the object's lifetime; counting the cart of a different user takes a new instance.
     */
    private final String userId;

    /**
     * Constructor.
     *
     * @param threadExecutor ThreadExecutor
     * @param postExecutionThread PostExecutionThread
     * @param retrofitHelper RetrofitHelper
     * @param userId user whose cart is counted
     */
    @Inject
    public GetShoppingCartNumCase(ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper,
                                  @Named("userId") String userId) {

        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
        this.userId = userId;
    }

    @Override
    protected Observable<String> buildUseCaseObservable() {
        return mRetrofitHelper.getShoppingCartNum(userId);
    }

}
