/*
 * Declares an activity-scoped component over ApplicationComponent, ActivityModule and GuideModule
 * that adds a guide presenter getter to the members inherited from ActivityComponent.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.GuideModule;
import com.obsatro.ehouse.presenter.GuidePresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, GuideModule.class})
public interface GuideComponent extends ActivityComponent {

    GuidePresenter getGuidePresenter();
}
