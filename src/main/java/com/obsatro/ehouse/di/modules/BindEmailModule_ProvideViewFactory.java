/*
 * Turns the module's provideView() into a Dagger Factory for BindEmailContract.View. The module is
 * fixed at construction and is asked again on every get().
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.BindEmailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindEmailModule_ProvideViewFactory implements Factory<BindEmailContract.View> {
  private final BindEmailModule module;

  public BindEmailModule_ProvideViewFactory(BindEmailModule module) {
    // This is checked only when assertions are enabled, so a null module otherwise shows up as a
    // NullPointerException at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BindEmailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindEmailContract.View> create(BindEmailModule module) {
    return new BindEmailModule_ProvideViewFactory(module);
  }
}
