/*
 * Wraps VerifyAuthCodeModule.prodiveView as a Factory, so every get() returns the view the module
 * was constructed with.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.VerifyAuthCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyAuthCodeModule_ProdiveViewFactory implements Factory<VerifyAuthCodeContract.View> {
  private final VerifyAuthCodeModule module;
  
  public VerifyAuthCodeModule_ProdiveViewFactory(VerifyAuthCodeModule module) {  
    assert module != null;
    this.module = module;
  }
  
  @Override 
  public VerifyAuthCodeContract.View get() {  
    // If the module was constructed with a null view, this call throws NullPointerException rather
    // than injecting null.
    return Preconditions.checkNotNull(
        module.prodiveView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerifyAuthCodeContract.View> create(VerifyAuthCodeModule module) {  
    return new VerifyAuthCodeModule_ProdiveViewFactory(module);
  }
}
