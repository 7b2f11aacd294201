/*
 * Supplies NoticeContract.View to the graph by calling NoticeModule.provideView on each get. A
 * null return throws with a message instead of being injected. The module is held for the
 * factory's lifetime, and create wraps it in a new instance.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.NoticeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeModule_ProvideViewFactory implements Factory<NoticeContract.View> {
  private final NoticeModule module;

  public NoticeModule_ProvideViewFactory(NoticeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NoticeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoticeContract.View> create(NoticeModule module) {
    return new NoticeModule_ProvideViewFactory(module);
  }
}
