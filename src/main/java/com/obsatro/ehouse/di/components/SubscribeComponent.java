/*
 * Activity-scoped Dagger component that injects SubscribeFragment using ActivityModule,
 * SubscribeModule and bindings exported by ApplicationComponent.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.SubscribeModule;
import com.obsatro.ehouse.personal.fragment.SubscribeFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = {ApplicationComponent.class},
           modules = {ActivityModule.class, SubscribeModule.class})
public interface SubscribeComponent extends ActivityComponent{

    // Members injection. The fragment's @Inject members stay unset until this is called on an
    // existing fragment.
    void inject(SubscribeFragment fragment);
}
