/*
 * Builds CirclePeresenter for Dagger by passing the view from its provider to the constructor; the
 * class has no field injection, so no members injector is applied.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.presenter.contract.CircleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CirclePeresenter_Factory implements Factory<CirclePeresenter> {
  private final Provider<CircleContract.View> viewProvider;

  public CirclePeresenter_Factory(Provider<CircleContract.View> viewProvider) {
    // The null check runs only when Java assertions are enabled.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public CirclePeresenter get() {
    // A new presenter is created on every call, while the view it gets depends on how the provider
    // is scoped.
    return new CirclePeresenter(viewProvider.get());
  }

  public static Factory<CirclePeresenter> create(Provider<CircleContract.View> viewProvider) {
    return new CirclePeresenter_Factory(viewProvider);
  }
}
