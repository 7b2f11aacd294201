/*
 * Exposes the module's provideView() as a Factory of GroupOnOrderContract.View, calling it again
 * on every get() and refusing null.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.GroupOnOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupOnOrderModule_ProvideViewFactory
    implements Factory<GroupOnOrderContract.View> {
  private final GroupOnOrderModule module;

  public GroupOnOrderModule_ProvideViewFactory(GroupOnOrderModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GroupOnOrderContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, but returned as the Factory interface; each call creates a separate
   * factory object.
   */
  public static Factory<GroupOnOrderContract.View> create(GroupOnOrderModule module) {
    return new GroupOnOrderModule_ProvideViewFactory(module);
  }
}
