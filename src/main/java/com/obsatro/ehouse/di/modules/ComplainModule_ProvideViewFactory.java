/*
 * A Factory of ComplainContract.View that stores one module and asks its provideView() for a value
 * on every get().
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.ComplainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComplainModule_ProvideViewFactory implements Factory<ComplainContract.View> {
  private final ComplainModule module;

  public ComplainModule_ProvideViewFactory(ComplainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ComplainContract.View get() {
    // Non-null results are returned as is; null triggers a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ComplainContract.View> create(ComplainModule module) {
    return new ComplainModule_ProvideViewFactory(module);
  }
}
