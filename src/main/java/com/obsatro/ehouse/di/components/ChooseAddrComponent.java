/*
 * Activity-scoped component joining ActivityModule and ChooseAddrModule to the application
 * component; getAddrPresenter returns a ChooseAddrPresenter assembled from their bindings.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ChooseAddrModule;
import com.obsatro.ehouse.presenter.ChooseAddrPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, ChooseAddrModule.class})
public interface ChooseAddrComponent extends ActivityComponent {

    ChooseAddrPresenter getAddrPresenter();

}
