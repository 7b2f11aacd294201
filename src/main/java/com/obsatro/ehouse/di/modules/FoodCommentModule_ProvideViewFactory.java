/*
 * Provides FoodCommentContract.View by delegating every get() to the module's provideView(), so
 * this class holds no value of its own.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.FoodCommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoodCommentModule_ProvideViewFactory
    implements Factory<FoodCommentContract.View> {
  private final FoodCommentModule module;

  public FoodCommentModule_ProvideViewFactory(FoodCommentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FoodCommentContract.View get() {
    // Null from the module is converted into a NullPointerException with this message before any
    // caller sees it.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FoodCommentContract.View> create(FoodCommentModule module) {
    return new FoodCommentModule_ProvideViewFactory(module);
  }
}
