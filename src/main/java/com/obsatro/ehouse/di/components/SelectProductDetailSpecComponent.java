/*
 * Activity-scoped Dagger component for the spec-selection popup. It injects SelectSpecFragment
 * using ActivityModule, SelectProductDetailSpecModule and ApplicationComponent.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.SelectProductDetailSpecModule;
import com.obsatro.ehouse.product.SelectSpecFragment;

import dagger.Component;

/**
 * 选择具体规格的弹窗
 */
@PerActivity
@Component(dependencies = {ApplicationComponent.class},
           modules = {ActivityModule.class, SelectProductDetailSpecModule.class})
public interface SelectProductDetailSpecComponent extends ActivityComponent{

    // Dagger sets the fragment's @Inject members. The fragment must be created first and injected
    // before those members are read.
    void inject(SelectSpecFragment selectSpecFragment);
}
