/*
 * Activity-scoped component layering the activity and coupon detail modules over the application
 * component; getDetailPresenter returns a CouponDetailPresenter assembled from those bindings.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.CouponDetailModule;
import com.obsatro.ehouse.presenter.CouponDetailPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, CouponDetailModule.class})
public interface CouponDetailComponent extends ActivityComponent {

    CouponDetailPresenter getDetailPresenter();

}
