/*
 * Exposes WelcomeModule.provideStartFromPush as a Factory of Boolean, returning the module's
 * stored flag.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelcomeModule_ProvideStartFromPushFactory implements Factory<Boolean> {
  private final WelcomeModule module;
  
  public WelcomeModule_ProvideStartFromPushFactory(WelcomeModule module) {  
    assert module != null;
    this.module = module;
  }
  
  @Override 
  public Boolean get() {  
    // The module method returns a primitive boolean that is autoboxed, so this null check never
    // fails here.
    return Preconditions.checkNotNull(
        module.provideStartFromPush(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(WelcomeModule module) {  
    return new WelcomeModule_ProvideStartFromPushFactory(module);
  }
}
