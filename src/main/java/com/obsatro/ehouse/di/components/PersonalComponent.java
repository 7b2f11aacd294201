/*
 * Activity-scoped Dagger component for personal information. It injects PersonalFragment using
 * ActivityModule, PersonalModule and ApplicationComponent bindings.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.PersonalModule;
import com.obsatro.ehouse.home.PersonalFragment;

import dagger.Component;

/**
 * 个人信息 Component.
 */
@PerActivity
@Component(dependencies = {ApplicationComponent.class},
           modules = {ActivityModule.class, PersonalModule.class})
public interface PersonalComponent extends ActivityComponent{

    // Members injection fills the fragment's @Inject members. The fragment must already exist,
    // since Dagger does not create it here.
    void inject(PersonalFragment fragment );
}
