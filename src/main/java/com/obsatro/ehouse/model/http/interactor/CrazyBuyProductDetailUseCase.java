/*
 * Use case that fetches a product's detail from RetrofitHelper using three identifiers fixed at
 * construction, and passes the executors to the UseCase superclass.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class CrazyBuyProductDetailUseCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;

    private final String productId, actId, actType;

    @Inject
    public CrazyBuyProductDetailUseCase(ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread,
                                        RetrofitHelper retrofitHelper,
                                        @Named("productId") String productId,
                                        @Named("actId") String actId,
                                        @Named("actType") String actType) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
        this.productId = productId;
        this.actId = actId;
        this.actType = actType;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.crazyBuyProeductDetail(productId, actId, actType);
    }
}
