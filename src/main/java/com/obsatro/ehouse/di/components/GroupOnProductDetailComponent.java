/*
 * Declares an activity-scoped component over ApplicationComponent, ActivityModule and
 * GroupOnProductDetailModule; it extends no other component and exposes nothing, offering only
 * field injection into GroupOnProductDetailActivity.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.GroupOnProductDetailModule;
import com.obsatro.ehouse.product.groupon.GroupOnProductDetailActivity;

import dagger.Component;

/**
 * 团购详情 Component
 */

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, GroupOnProductDetailModule.class})
public interface GroupOnProductDetailComponent {

    void inject(GroupOnProductDetailActivity groupOnProductDetailActivity);
}
