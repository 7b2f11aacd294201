/*
 * Adapts MainModule's update-bean provision to a Factory, calling provideAppUpdateBean() on every
 * get().
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.bean.AppUpdateBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideAppUpdateBeanFactory implements Factory<AppUpdateBean> {
    private final MainModule module;

    public MainModule_ProvideAppUpdateBeanFactory(MainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AppUpdateBean get() {
        // A null bean from the module, for example when null was passed to MainModule's
        // constructor, throws NullPointerException here instead of reaching the consumer.
        return Preconditions.checkNotNull(
                module.provideAppUpdateBean(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppUpdateBean> create(MainModule module) {
        return new MainModule_ProvideAppUpdateBeanFactory(module);
    }
}
