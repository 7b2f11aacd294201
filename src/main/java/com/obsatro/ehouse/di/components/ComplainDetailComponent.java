/*
 * Activity-scoped component layering the activity and complain detail modules over the application
 * component; getDetailPresenter returns a ComplainDetailPresenter assembled from those bindings.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ComplainDetailModule;
import com.obsatro.ehouse.presenter.ComplainDetailPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, ComplainDetailModule.class})
public interface ComplainDetailComponent extends ActivityComponent {

    ComplainDetailPresenter getDetailPresenter();

}
