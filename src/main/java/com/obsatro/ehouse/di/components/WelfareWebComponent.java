/*
 * Dagger component for the welfare web screen, scoped per activity, that builds on the
 * application-wide graph plus the activity and welfare web modules to supply its presenter.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.WelfareWebModule;
import com.obsatro.ehouse.presenter.WelfareWebPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, WelfareWebModule.class})
public interface WelfareWebComponent extends ActivityComponent {
	WelfareWebPresenter getWelfareWebPresenter();
}
