/*
 * Hands out the view stored in RequsetAuthCodeModule through prodiveView(), and rejects null on
 * each get() call.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.RequsetAuthCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequsetAuthCodeModule_ProdiveViewFactory
    implements Factory<RequsetAuthCodeContract.View> {
  private final RequsetAuthCodeModule module;

  public RequsetAuthCodeModule_ProdiveViewFactory(RequsetAuthCodeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RequsetAuthCodeContract.View get() {
    // A null view passed to the module constructor is caught here rather than at construction:
    // checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.prodiveView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequsetAuthCodeContract.View> create(RequsetAuthCodeModule module) {
    return new RequsetAuthCodeModule_ProdiveViewFactory(module);
  }
}
