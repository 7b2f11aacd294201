/*
 * Activity-scoped component that combines the activity and bill details modules with the
 * application component's bindings and returns an injected BillDetailsPresenter on request.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.BillDetailsModule;
import com.obsatro.ehouse.presenter.BillDetailsPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, BillDetailsModule.class})
public interface BillDetailsComponent extends ActivityComponent {

    BillDetailsPresenter getBillDetailsPresenter();

}
