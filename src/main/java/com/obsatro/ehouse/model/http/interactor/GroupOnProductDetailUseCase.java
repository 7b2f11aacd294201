/*
 * Produces the observable for one product's detail from three strings bound by name when Dagger
 * builds the object. All three strings are fixed for the life of the instance.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

/**
 *团购详情
 */

public class GroupOnProductDetailUseCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;

    private final String productId;

    private final String actId;

    private final String actType;

    /**
     * Constructor.
     */
    @Inject
    public GroupOnProductDetailUseCase(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper,
                                       @Named("productId") String productId, @Named("actId") String actId,
                                       @Named("actType") String actType) {

        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
        this.productId = productId;
        this.actId = actId;
        this.actType = actType;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.groupOnProeductDetail(productId, actId, actType);
    }

}
