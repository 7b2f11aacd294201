/*
 * Activity-scoped Dagger component for the welfare coupon list. It injects
 * PersonalGiftCouponFragment from ActivityModule, PersonalGiftCouponModule and
 * ApplicationComponent bindings.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.PersonalGiftCouponModule;
import com.obsatro.ehouse.personal.fragment.PersonalGiftCouponFragment;

import dagger.Component;

/**
 * 福利 优惠券 Component.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
           modules = {ActivityModule.class, PersonalGiftCouponModule.class})
public interface PersonalGiftCouponComponent extends ActivityComponent{

    // Call this after the fragment is created and before its injected members are used, because
    // those members stay null until then.
    void inject(PersonalGiftCouponFragment fragment);
}
