/*
 * Supplies GroupOnProductDetailContract.View by forwarding each get() to the module's
 * provideView(). The module passed in at construction is the only state.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.GroupOnProductDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupOnProductDetailModule_ProvideViewFactory
    implements Factory<GroupOnProductDetailContract.View> {
  private final GroupOnProductDetailModule module;

  public GroupOnProductDetailModule_ProvideViewFactory(GroupOnProductDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GroupOnProductDetailContract.View get() {
    // If provideView() returns null, this throws NullPointerException with the message below
    // instead of returning it.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupOnProductDetailContract.View> create(
      GroupOnProductDetailModule module) {
    return new GroupOnProductDetailModule_ProvideViewFactory(module);
  }
}
