/*
 * Provides InvitationAddressContract.View by forwarding each get() to the module's provideView(),
 * with a null check on the result.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.InvitationAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvitationAddressModule_ProvideViewFactory implements Factory<InvitationAddressContract.View> {
  private final InvitationAddressModule module;

  public InvitationAddressModule_ProvideViewFactory(InvitationAddressModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InvitationAddressContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart to the constructor, typed as Factory; each call yields a distinct factory
   * bound to the given module.
   */
  public static Factory<InvitationAddressContract.View> create(InvitationAddressModule module) {
    return new InvitationAddressModule_ProvideViewFactory(module);
  }
}
