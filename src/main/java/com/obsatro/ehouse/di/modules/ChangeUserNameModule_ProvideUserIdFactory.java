/*
 * Dagger Factory that supplies the user id String by calling ChangeUserNameModule.provideUserId on
 * each get() and rejecting a null result.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeUserNameModule_ProvideUserIdFactory implements Factory<String> {
  private final ChangeUserNameModule module;

  public ChangeUserNameModule_ProvideUserIdFactory(ChangeUserNameModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // Throws NullPointerException with this message if the module returns null; no field keeps the
    // result, so the module is asked again on every call.
    return Preconditions.checkNotNull(
        module.provideUserId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ChangeUserNameModule module) {
    return new ChangeUserNameModule_ProvideUserIdFactory(module);
  }
}
