/*
 * Supplies InviteVisitorDetailContract.View. The module given at construction is asked through
 * provideView() on every get(), and a null answer is refused.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.InviteVisitorDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteVisitorDetailModule_ProvideViewFactory implements Factory<InviteVisitorDetailContract.View> {
  private final InviteVisitorDetailModule module;

  public InviteVisitorDetailModule_ProvideViewFactory(InviteVisitorDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InviteVisitorDetailContract.View get() {
    // No caching happens here, so two get() calls return the same view only if the module returns
    // the same one.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteVisitorDetailContract.View> create(InviteVisitorDetailModule module) {
    return new InviteVisitorDetailModule_ProvideViewFactory(module);
  }
}
