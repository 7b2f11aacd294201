/*
 * Exposes WelcomeModule.providePushInfo as a Factory; each get() returns the PushInfo stored in
 * the module.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.bean.PushInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelcomeModule_ProvidePushInfoFactory implements Factory<PushInfo> {
  private final WelcomeModule module;
  
  public WelcomeModule_ProvidePushInfoFactory(WelcomeModule module) {  
    assert module != null;
    this.module = module;
  }
  
  @Override 
  public PushInfo get() {  
    // A null PushInfo in the module makes this throw NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNull(
        module.providePushInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushInfo> create(WelcomeModule module) {  
    return new WelcomeModule_ProvidePushInfoFactory(module);
  }
}
