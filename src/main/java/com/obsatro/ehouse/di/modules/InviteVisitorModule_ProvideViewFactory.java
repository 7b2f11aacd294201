/*
 * A Factory of InviteVisitorContract.View that delegates every get() to the module's provideView()
 * and fails on null.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.InviteVisitorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteVisitorModule_ProvideViewFactory implements Factory<InviteVisitorContract.View> {
  private final InviteVisitorModule module;

  public InviteVisitorModule_ProvideViewFactory(InviteVisitorModule module) {
    // The assert runs only when assertions are enabled; without it, a null module is stored and
    // fails later in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public InviteVisitorContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteVisitorContract.View> create(InviteVisitorModule module) {
    return new InviteVisitorModule_ProvideViewFactory(module);
  }
}
