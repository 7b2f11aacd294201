/*
 * Activity-scoped Dagger component for FoodDetailsActivity. It supplies that activity's injected
 * members from ActivityModule, ProductDetailsModule and ApplicationComponent exports.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ProductDetailsModule;
import com.obsatro.ehouse.product.FoodDetailsActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {ApplicationComponent.class},
           modules = {ActivityModule.class, ProductDetailsModule.class}
          )
public interface ProductDetailsComponent extends ActivityComponent {
    // Members injection into an existing activity, which should be called before the activity uses
    // any @Inject field.
    void inject(FoodDetailsActivity activity);
}
