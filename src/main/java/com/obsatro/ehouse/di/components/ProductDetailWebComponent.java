/*
 * Activity-scoped Dagger component for the product detail web page. It builds its graph from
 * ActivityModule, ProductDetailWebModule and ApplicationComponent.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ProductDetailWebModule;
import com.obsatro.ehouse.presenter.ProductDetailWebPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, ProductDetailWebModule.class})
public interface ProductDetailWebComponent extends ActivityComponent {

    // Dagger resolves the presenter's dependencies from this graph at compile time, so a missing
    // binding breaks the build.
    ProductDetailWebPresenter getDetailWebPresenter();

}
