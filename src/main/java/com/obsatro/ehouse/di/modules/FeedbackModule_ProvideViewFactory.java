/*
 * Supplies FeedbackContract.View to the graph by calling FeedbackModule.provideView on each get. A
 * null return throws with a message instead of being injected. The module is held for the
 * factory's lifetime, and create wraps it in a new instance.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.FeedbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackModule_ProvideViewFactory implements Factory<FeedbackContract.View> {
  private final FeedbackModule module;

  public FeedbackModule_ProvideViewFactory(FeedbackModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FeedbackContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackContract.View> create(FeedbackModule module) {
    return new FeedbackModule_ProvideViewFactory(module);
  }
}
