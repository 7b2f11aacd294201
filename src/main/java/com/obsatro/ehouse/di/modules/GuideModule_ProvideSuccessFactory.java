/*
 * Supplies the Boolean flag from GuideModule.provideSuccess, boxing the primitive boolean that
 * method returns.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuideModule_ProvideSuccessFactory implements Factory<Boolean> {
  private final GuideModule module;

  public GuideModule_ProvideSuccessFactory(GuideModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Boolean get() {  
    // The boxed value is never null, so checkNotNull here always passes.
    return Preconditions.checkNotNull(
        module.provideSuccess(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(GuideModule module) {  
    return new GuideModule_ProvideSuccessFactory(module);
  }
}
