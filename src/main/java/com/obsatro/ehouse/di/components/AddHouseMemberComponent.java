/*
 * Activity-scoped component that layers the activity and add-house-member modules over the
 * application component and provides a fully injected AddHouseMemberPresenter through its own
 * method.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.AddHouseMemberModule;
import com.obsatro.ehouse.presenter.AddHouseMemberPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, AddHouseMemberModule.class})
public interface AddHouseMemberComponent extends ActivityComponent {

    AddHouseMemberPresenter getAddHouseMemberPresenter();

}
