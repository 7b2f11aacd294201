/*
 * Returns the WXShareUtil given to InviteVisitorDetailModule at construction, asking the module
 * again on every get(). A module built with a null WXShareUtil makes get() throw
 * NullPointerException with the message below.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.util.WXShareUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteVisitorDetailModule_ProvideWXShareUtilFactory implements Factory<WXShareUtil> {
  private final InviteVisitorDetailModule module;

  public InviteVisitorDetailModule_ProvideWXShareUtilFactory(InviteVisitorDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WXShareUtil get() {
    return Preconditions.checkNotNull(
        module.provideWXShareUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WXShareUtil> create(InviteVisitorDetailModule module) {
    return new InviteVisitorDetailModule_ProvideWXShareUtilFactory(module);
  }
}
