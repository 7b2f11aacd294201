/*
 * Provides the ReleaseIncidentContract view for Dagger injection by delegating each get to the
 * provideView method of a stored ReleaseIncidentModule.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.ReleaseIncidentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseIncidentModule_ProvideViewFactory
    implements Factory<ReleaseIncidentContract.View> {
  private final ReleaseIncidentModule module;

  public ReleaseIncidentModule_ProvideViewFactory(ReleaseIncidentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ReleaseIncidentContract.View get() {
    // The module is queried on every call without caching; a null view throws NullPointerException
    // with this message because the binding is non-nullable.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReleaseIncidentContract.View> create(ReleaseIncidentModule module) {
    return new ReleaseIncidentModule_ProvideViewFactory(module);
  }
}
