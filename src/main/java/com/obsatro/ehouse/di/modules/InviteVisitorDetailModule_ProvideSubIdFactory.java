/*
 * Returns the sub id string held by InviteVisitorDetailModule on each get(). If the module was
 * built with a null sub id, get() throws NullPointerException instead of returning it.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteVisitorDetailModule_ProvideSubIdFactory implements Factory<String> {
  private final InviteVisitorDetailModule module;

  public InviteVisitorDetailModule_ProvideSubIdFactory(InviteVisitorDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideSubId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(InviteVisitorDetailModule module) {
    return new InviteVisitorDetailModule_ProvideSubIdFactory(module);
  }
}
