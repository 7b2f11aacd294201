/*
 * Activity-scoped Dagger component for the personal detail screen. It joins ActivityModule and
 * PersonalDetailModule with ApplicationComponent exports.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.PersonalDetailModule;
import com.obsatro.ehouse.presenter.PersonalDetailPresenter;

import dagger.Component;

/**
 * 个人详细信息
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, PersonalDetailModule.class})
public interface PersonalDetailComponent extends ActivityComponent {

    // Provision method, so callers hold the returned presenter themselves rather than having it
    // injected into a field.
    PersonalDetailPresenter getPersonalDetailPresenter();

}
