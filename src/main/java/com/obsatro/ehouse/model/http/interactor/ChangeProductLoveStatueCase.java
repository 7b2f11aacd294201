/*
 * Use case that sends a product id and an int flag to RetrofitHelper's changeProductLoveStatueCase
 * call. The product is fixed at injection, while the flag is set afterwards.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

public class ChangeProductLoveStatueCase extends UseCase {
    private final RetrofitHelper mRetrofitHelper;
    private final String productId;
    /**
     * Holds 0 until setFlag is called. Whatever value it has when the observable is built is the
     * one sent.
     */
    private int flag;

    @Inject
    public ChangeProductLoveStatueCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper, String productId) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
        this.productId = productId;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.changeProductLoveStatueCase(productId, flag);
    }
}
