/*
 * Supplies the pass-code screen's contract view to a Dagger graph: create wraps a PassCodeModule,
 * and get asks that module for the view each time it is called.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.PassCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassCodeModule_ProvideViewFactory implements Factory<PassCodeContract.View> {
  private final PassCodeModule module;

  public PassCodeModule_ProvideViewFactory(PassCodeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PassCodeContract.View get() {
    // Calls provideView on every get, with no caching here, and throws NullPointerException with
    // this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PassCodeContract.View> create(PassCodeModule module) {
    return new PassCodeModule_ProvideViewFactory(module);
  }
}
