/*
 * Declares an activity-scoped component over ApplicationComponent, ActivityModule and
 * GroupOnOrderModule whose own contribution is a getter for the group-on order presenter, on top
 * of ActivityComponent.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.GroupOnOrderModule;
import com.obsatro.ehouse.presenter.GroupOnOrderPresenter;

import dagger.Component;

/**
 * Group On Order Component
 */

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, GroupOnOrderModule.class})
public interface GroupOnOrderComponent extends ActivityComponent {

    GroupOnOrderPresenter getGroupOnOrderPresenter();
}
