/*
 * Activity-scoped Dagger component for the product coupon list. It injects
 * PersonalProductCouponFragment using ActivityModule, PersonalProductCouponModule and
 * ApplicationComponent.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.PersonalProductCouponModule;
import com.obsatro.ehouse.personal.fragment.PersonalProductCouponFragment;

import dagger.Component;

/**
 * 商品 优惠券 Component.
 */
@PerActivity
@Component(dependencies = {ApplicationComponent.class},
           modules = {ActivityModule.class, PersonalProductCouponModule.class})
public interface PersonalProductCouponComponent extends ActivityComponent{

    // Members injection: Dagger sets the fragment's @Inject fields and methods. Each call on the
    // same component shares its @PerActivity-scoped instances.
    void inject(PersonalProductCouponFragment fragment);
}
