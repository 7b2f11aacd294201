/*
 * Loads the coupon detail for one product. Dagger supplies the shared executors, a RetrofitHelper
 * and the string bound as productId, and buildUseCaseObservable passes that id to
 * RetrofitHelper.getProductDetailCoupon.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

/**
 * 获取商品优惠券详情的<code>Case</code>
 * 注入的构造函数表明Dagger获取ProductDetailCouponCase实例时应该调用这个构造函数
 * Dagger 现在知道如何获取用它所需的各种参数所创建的该类的实例。
 *
 */
public class ProductDetailCouponCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;

    /**
     * productId 由 @Named("productId") 标识，
     * 需要在Module中的@Provides注解的函数上设置相同的Name值，这样才能一一对应
     */
    private final String productId;

    @Inject
    public ProductDetailCouponCase(ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread,
        RetrofitHelper retrofitHelper,
        @Named("productId") String productId) {
        super(threadExecutor, postExecutionThread);
        this.mRetrofitHelper = retrofitHelper;
        this.productId = productId;
    }

    /**
     * Every build makes a new request with the id fixed at construction.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.getProductDetailCoupon(productId);
    }
}
