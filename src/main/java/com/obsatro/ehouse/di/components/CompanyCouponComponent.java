/*
 * Activity-scoped component that layers the activity and company coupon modules over the
 * application component and returns a CompanyCouponPresenter assembled from those bindings.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.CompanyCouponModule;
import com.obsatro.ehouse.presenter.CompanyCouponPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, CompanyCouponModule.class})
public interface CompanyCouponComponent extends ActivityComponent {

    CompanyCouponPresenter getCouponPresenter();

}
