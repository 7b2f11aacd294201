/*
 * Provides ChangeProjectModule's firstLogin flag as a Boolean by boxing the primitive returned
 * from provideIsFirstLoginApp().
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeProjectModule_ProvideIsFirstLoginAppFactory implements Factory<Boolean> {
  private final ChangeProjectModule module;

  public ChangeProjectModule_ProvideIsFirstLoginAppFactory(ChangeProjectModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The module method returns a primitive boolean, so the autoboxed value is never null and this
    // check always passes.
    return Preconditions.checkNotNull(
        module.provideIsFirstLoginApp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(ChangeProjectModule module) {
    return new ChangeProjectModule_ProvideIsFirstLoginAppFactory(module);
  }
}
