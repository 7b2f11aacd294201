/*
 * Adapts AddInviteVisitorModule to Dagger's Factory interface. Each get() asks the module for its
 * view and throws if the module returns null.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.AddInviteVisitorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddInviteVisitorModule_ProvideViewFactory implements Factory<AddInviteVisitorContract.View> {
  private final AddInviteVisitorModule module;

  public AddInviteVisitorModule_ProvideViewFactory(AddInviteVisitorModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AddInviteVisitorContract.View get() {
    // Nothing is cached here, so the module is consulted on each call. A null view raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static shortcut used by components instead of the constructor.
   */
  public static Factory<AddInviteVisitorContract.View> create(AddInviteVisitorModule module) {
    return new AddInviteVisitorModule_ProvideViewFactory(module);
  }
}
