/*
 * Returns the user id held by InviteVisitorModule through provideUseId on each get(). A module
 * built with a null user id makes get() throw NullPointerException rather than return null.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteVisitorModule_ProvideUseIdFactory implements Factory<String> {
  private final InviteVisitorModule module;

  public InviteVisitorModule_ProvideUseIdFactory(InviteVisitorModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideUseId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(InviteVisitorModule module) {
    return new InviteVisitorModule_ProvideUseIdFactory(module);
  }
}
