/*
 * Dagger factory that returns the module's projectId String, the value passed to the
 * PropertyLikeModule constructor.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PropertyLikeModule_ProvidePorjectIdFactory implements Factory<String> {
  private final PropertyLikeModule module;

  public PropertyLikeModule_ProvidePorjectIdFactory(PropertyLikeModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {  
    // A null projectId given to the module constructor is first rejected here, with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providePorjectId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(PropertyLikeModule module) {  
    return new PropertyLikeModule_ProvidePorjectIdFactory(module);
  }
}
