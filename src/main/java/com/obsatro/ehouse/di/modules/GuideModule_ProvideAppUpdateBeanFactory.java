/*
 * Supplies the AppUpdateBean held by GuideModule through provideAppUpdateBean. The module returns
 * its constructor argument as is, so building GuideModule with a null bean makes get() throw a
 * NullPointerException.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.bean.AppUpdateBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuideModule_ProvideAppUpdateBeanFactory implements Factory<AppUpdateBean> {
  private final GuideModule module;

  public GuideModule_ProvideAppUpdateBeanFactory(GuideModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppUpdateBean get() {  
    return Preconditions.checkNotNull(
        module.provideAppUpdateBean(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppUpdateBean> create(GuideModule module) {  
    return new GuideModule_ProvideAppUpdateBeanFactory(module);
  }
}
