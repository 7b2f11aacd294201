/*
 * Hands the PropertyLikeContract view from a PropertyLikeModule to Dagger injection; create builds
 * the wrapper, and get forwards to provideView.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.PropertyLikeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PropertyLikeModule_ProvideViewFactory
    implements Factory<PropertyLikeContract.View> {
  private final PropertyLikeModule module;

  public PropertyLikeModule_ProvideViewFactory(PropertyLikeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PropertyLikeContract.View get() {
    // The view is fetched fresh from the module on each get; a null view causes
    // NullPointerException, since null is not allowed for this binding.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PropertyLikeContract.View> create(PropertyLikeModule module) {
    return new PropertyLikeModule_ProvideViewFactory(module);
  }
}
