/*
 * Activity-scoped component joining the activity and company list modules to the application
 * component; it fills a CompanyListFragment's injectable fields rather than returning a presenter.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.CompanyListModule;
import com.obsatro.ehouse.product.CompanyListFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, CompanyListModule.class})
public interface CompanyListComponent extends ActivityComponent {

    void inject(CompanyListFragment fragment);

}
