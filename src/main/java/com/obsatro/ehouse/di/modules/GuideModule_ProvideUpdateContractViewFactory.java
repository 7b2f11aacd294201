/*
 * Supplies the GuideContract.View that GuideModule exposes, and rejects null with a
 * NullPointerException carrying the non-@Nullable message.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.GuideContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuideModule_ProvideUpdateContractViewFactory implements Factory<GuideContract.View> {
  private final GuideModule module;

  public GuideModule_ProvideUpdateContractViewFactory(GuideModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GuideContract.View get() {
    // If provideUpdateContractView returns null, this throws at injection time instead of letting
    // a null view reach the injected class.
    return Preconditions.checkNotNull(
        module.provideUpdateContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GuideContract.View> create(GuideModule module) {
    return new GuideModule_ProvideUpdateContractViewFactory(module);
  }
}
