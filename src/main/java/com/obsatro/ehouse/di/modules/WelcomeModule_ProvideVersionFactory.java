package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes WelcomeModule.provideVersion as a Factory that returns the module's stored version
 * string.
 */
public final class WelcomeModule_ProvideVersionFactory implements Factory<String> {
  private final WelcomeModule module;
  
  public WelcomeModule_ProvideVersionFactory(WelcomeModule module) {  
    assert module != null;
    this.module = module;
  }
  
  @Override 
  public String get() {  
    // A module constructed with a null version string makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(WelcomeModule module) {  
    return new WelcomeModule_ProvideVersionFactory(module);
  }
}
