/*
 * Exposes the push product web screen's contract view to a Dagger component, obtaining it from the
 * wrapped PushProductWebModule each time get is called.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.PushProductWebContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushProductWebModule_ProvideViewFactory
    implements Factory<PushProductWebContract.View> {
  private final PushProductWebModule module;

  public PushProductWebModule_ProvideViewFactory(PushProductWebModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PushProductWebContract.View get() {
    // No result is stored here, so every get calls provideView; a null return stops injection with
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushProductWebContract.View> create(PushProductWebModule module) {
    return new PushProductWebModule_ProvideViewFactory(module);
  }
}
