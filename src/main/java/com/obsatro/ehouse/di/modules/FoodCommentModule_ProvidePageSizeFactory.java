/*
 * Wraps FoodCommentModule.providePageSize as a Factory of Integer, asking the module again on
 * every get().
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoodCommentModule_ProvidePageSizeFactory implements Factory<Integer> {
  private final FoodCommentModule module;

  public FoodCommentModule_ProvidePageSizeFactory(FoodCommentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    // The int is autoboxed before checkNotNull, so this check cannot fail; pageSize 20 comes back
    // as Integer 20.
    return Preconditions.checkNotNull(
        module.providePageSize(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(FoodCommentModule module) {
    return new FoodCommentModule_ProvidePageSizeFactory(module);
  }
}
