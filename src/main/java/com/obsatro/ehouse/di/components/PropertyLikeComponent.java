/*
 * Activity-scoped Dagger component for the property like screen. It injects PropertyLikeFragment
 * with ActivityModule, PropertyLikeModule and ApplicationComponent bindings.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.PropertyLikeModule;
import com.obsatro.ehouse.property.PropertyLikeFragment;

import dagger.Component;

/**
 * 物业点赞Component
 */
@PerActivity
@Component(dependencies = {ApplicationComponent.class},
           modules = {ActivityModule.class, PropertyLikeModule.class})
public interface PropertyLikeComponent extends ActivityComponent{

    // Dagger fills the fragment's @Inject members. It does not create the fragment or the
    // fragment's host.
    void inject(PropertyLikeFragment fragment);
}
