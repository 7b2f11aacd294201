/*
 * Exposes ChangePasswordModule's user id as a String binding, reading it from the module on every
 * get().
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordModule_ProvideUserIdFactory implements Factory<String> {
  private final ChangePasswordModule module;

  public ChangePasswordModule_ProvideUserIdFactory(ChangePasswordModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // ChangePasswordModule stores a null userId without complaint, but a null userId makes this
    // throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideUserId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ChangePasswordModule module) {
    return new ChangePasswordModule_ProvideUserIdFactory(module);
  }
}
