/*
 * Supplies UpdatePasswordContract.View to a Dagger graph: create keeps an UpdatePasswordModule,
 * and get returns the result of its provideView each time.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.UpdatePasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdatePasswordModule_ProvideViewFactory
    implements Factory<UpdatePasswordContract.View> {
  private final UpdatePasswordModule module;

  public UpdatePasswordModule_ProvideViewFactory(UpdatePasswordModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UpdatePasswordContract.View get() {
    // provideView is called once per get with no caching; a null result throws
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdatePasswordContract.View> create(UpdatePasswordModule module) {
    return new UpdatePasswordModule_ProvideViewFactory(module);
  }
}
