/*
 * Factory that returns the project id string kept by HouseOwnerIdentityModule by forwarding to
 * provideProjectId. It throws NullPointerException with the message below when the module was
 * built with a null project id.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseOwnerIdentityModule_ProvideProjectIdFactory implements Factory<String> {
  private final HouseOwnerIdentityModule module;

  public HouseOwnerIdentityModule_ProvideProjectIdFactory(HouseOwnerIdentityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideProjectId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(HouseOwnerIdentityModule module) {
    return new HouseOwnerIdentityModule_ProvideProjectIdFactory(module);
  }
}
