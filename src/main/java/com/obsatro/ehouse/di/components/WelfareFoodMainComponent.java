/*
 * Activity-scoped Dagger component for WelfareFoodActivity. It supplies that activity's injected
 * members from ActivityModule, WelfareFoodMainModule and ApplicationComponent.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.WelfareFoodMainModule;
import com.obsatro.ehouse.product.WelfareFoodActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {ApplicationComponent.class},
           modules = {ActivityModule.class, WelfareFoodMainModule.class})
public interface WelfareFoodMainComponent extends ActivityComponent{

    // Members injection into the already-created activity. Its @Inject members are unset until
    // this runs.
    void inject(WelfareFoodActivity activity);
}
