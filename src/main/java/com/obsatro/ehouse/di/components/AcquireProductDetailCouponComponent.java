/*
 * Activity-scoped component for the product coupon dialog that layers the activity and coupon
 * modules over the application component and injects the coupon fragment's fields.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.AcquireProductDetailCouponModule;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.product.ProductCouponFragment;

import dagger.Component;

/**
 * 商品详情：领取优惠券的弹窗
 */
@PerActivity
@Component(dependencies = {ApplicationComponent.class},
           modules = {ActivityModule.class, AcquireProductDetailCouponModule.class})
public interface AcquireProductDetailCouponComponent extends ActivityComponent {

    void inject(ProductCouponFragment productCouponFragment);
}
