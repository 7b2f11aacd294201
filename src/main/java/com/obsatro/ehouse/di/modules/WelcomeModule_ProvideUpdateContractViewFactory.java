package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.WelcomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes WelcomeModule.provideUpdateContractView as a Factory, so every get() returns the view
 * the module was built with.
 */
public final class WelcomeModule_ProvideUpdateContractViewFactory implements Factory<WelcomeContract.View> {
  private final WelcomeModule module;
  
  public WelcomeModule_ProvideUpdateContractViewFactory(WelcomeModule module) {  
    assert module != null;
    this.module = module;
  }
  
  @Override 
  public WelcomeContract.View get() {  
    // A null view in the module makes this throw NullPointerException rather than injecting null.
    return Preconditions.checkNotNull(
        module.provideUpdateContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WelcomeContract.View> create(WelcomeModule module) {  
    return new WelcomeModule_ProvideUpdateContractViewFactory(module);
  }
}
