/*
 * Dagger component for the MyHouse screen. ActivityModule and MyHouseModule add screen-level
 * bindings on top of what ApplicationComponent exports.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.MyHouseModule;
import com.obsatro.ehouse.presenter.MyHousePresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, MyHouseModule.class})
public interface MyHouseComponent extends ActivityComponent {

    MyHousePresenter getHousePresenter();
}
