/*
 * Returns the user id held by a BindPhoneModule each time get() is called. A module constructed
 * with a null userId makes get() throw a NullPointerException instead of handing out null.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindPhoneModule_ProvideUserIdFactory implements Factory<String> {
  private final BindPhoneModule module;

  public BindPhoneModule_ProvideUserIdFactory(BindPhoneModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {  
    return Preconditions.checkNotNull(
        module.provideUserId(), "Cannot return null from a non-@Nullable @Provides method"); 
  }

  public static Factory<String> create(BindPhoneModule module) {  
    return new BindPhoneModule_ProvideUserIdFactory(module);
  }
}
