/*
 * Declares an activity-scoped component over ApplicationComponent, ActivityModule and
 * FoodCommentModule that hands out the food-comment presenter alongside whatever ActivityComponent
 * already declares.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.FoodCommentModule;
import com.obsatro.ehouse.presenter.FoodCommentPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, FoodCommentModule.class})
public interface FoodCommentComponent extends ActivityComponent {

  FoodCommentPresenter getPresenter();
}
