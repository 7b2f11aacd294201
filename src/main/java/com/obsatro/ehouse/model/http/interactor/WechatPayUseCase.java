/*
 * Starts a WeChat payment request as an observable. The pay id and order name are bound once at
 * construction through named string injections, so each payment needs its own instance.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class WechatPayUseCase extends UseCase {

    /**
     * Final and set only by the constructor, so a different payment cannot reuse this object.
     */
    private final String payId;
    private final String orderName;

    private final  RetrofitHelper mRetrofitHelper;

    @Inject
    public WechatPayUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                            RetrofitHelper retrofitHelper, @Named("payId")String payId,
                            @Named("orderName")String orderName) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
        this.payId = payId;
        this.orderName = orderName;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Passes payId first and orderName second, in the order the helper's parameters are
        // expected.
        return mRetrofitHelper.wechatPay(payId, orderName);
    }
}
