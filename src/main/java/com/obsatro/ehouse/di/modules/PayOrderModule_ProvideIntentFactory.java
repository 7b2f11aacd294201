/*
 * Hands out the order Intent held by a PayOrderModule, reading it from the module on each get().
 */
package com.obsatro.ehouse.di.modules;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayOrderModule_ProvideIntentFactory implements Factory<Intent> {
  private final PayOrderModule module;

  public PayOrderModule_ProvideIntentFactory(PayOrderModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Intent get() {
    // A module built with a null Intent fails here with NullPointerException rather than at
    // construction.
    return Preconditions.checkNotNull(
        module.provideIntent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Intent> create(PayOrderModule module) {
    return new PayOrderModule_ProvideIntentFactory(module);
  }
}
