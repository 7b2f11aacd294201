/*
 * Dagger factory that returns the user id string held by a PersonalModule. Each get() rereads the
 * module, and a null id makes get() throw NullPointerException with the message below.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalModule_ProvideUserIdFactory implements Factory<String> {
  private final PersonalModule module;

  public PersonalModule_ProvideUserIdFactory(PersonalModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideUserId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(PersonalModule module) {
    return new PersonalModule_ProvideUserIdFactory(module);
  }
}
