/*
 * Requests the personal coupon list. The injectable constructor takes the shared executors and a
 * RetrofitHelper, and buildUseCaseObservable returns RetrofitHelper.personalProductCoupon, which
 * takes no per-case input.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

/**
 * 个人优惠券列表的<code>Case</code>
 * 注入的构造函数表明Dagger获取PersonalProductCouponCase实例时应该调用这个构造函数
 *
 */
public class PersonalProductCouponCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;

    @Inject
    public PersonalProductCouponCase(ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread,
        RetrofitHelper retrofitHelper) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
    }

    /**
     * Calls the helper each time the observable is built; no result is held in this class.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.personalProductCoupon();
    }
}
