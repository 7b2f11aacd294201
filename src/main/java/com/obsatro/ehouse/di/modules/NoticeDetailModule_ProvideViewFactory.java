/*
 * Exposes the module's provideView() as a Factory of NoticeDetailContract.View, calling it again
 * on each get() and rejecting null.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.NoticeDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeDetailModule_ProvideViewFactory implements Factory<NoticeDetailContract.View> {
  private final NoticeDetailModule module;

  /**
   * Takes the module once; with assertions disabled, a null argument is accepted here and fails
   * only on the first get().
   */
  public NoticeDetailModule_ProvideViewFactory(NoticeDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NoticeDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoticeDetailContract.View> create(NoticeDetailModule module) {
    return new NoticeDetailModule_ProvideViewFactory(module);
  }
}
