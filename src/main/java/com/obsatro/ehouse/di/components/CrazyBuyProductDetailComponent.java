/*
 * Dagger component interface for the crazy-buy product detail screen, scoped per activity; it
 * takes shared bindings from ApplicationComponent, combines ActivityModule with
 * CrazyBuyProductDetailModul, and injects CrazyBuyProductDetailActivity.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.CrazyBuyProductDetailModul;
import com.obsatro.ehouse.product.crazybuy.CrazyBuyProductDetailActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, CrazyBuyProductDetailModul.class}
)
public interface CrazyBuyProductDetailComponent extends ActivityComponent {

    void inject(CrazyBuyProductDetailActivity activity);

}
