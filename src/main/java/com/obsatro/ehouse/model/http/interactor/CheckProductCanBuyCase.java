/*
 * Asks the server, through RetrofitHelper.checkProductCanBuy, whether the product with the
 * injected id can be bought. The id comes through the @Named("productId") qualifier and stays
 * fixed for the object's life.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class CheckProductCanBuyCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;
    private final String productId;

    @Inject
    public CheckProductCanBuyCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,RetrofitHelper retrofitHelper,@Named("productId") String productId){
        super(threadExecutor, postExecutionThread);
        this.mRetrofitHelper = retrofitHelper;
        this.productId = productId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Every build reuses the same productId, so checking another product needs a new instance.
        return mRetrofitHelper.checkProductCanBuy(productId);
    }

}
