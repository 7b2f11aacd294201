/*
 * Supplies the String that ChangeProjectModule binds as cType, reading provideType() from the
 * module on each get().
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeProjectModule_ProvideTypeFactory implements Factory<String> {
  private final ChangeProjectModule module;

  public ChangeProjectModule_ProvideTypeFactory(ChangeProjectModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // If the module was given a null cType, this throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ChangeProjectModule module) {
    return new ChangeProjectModule_ProvideTypeFactory(module);
  }
}
