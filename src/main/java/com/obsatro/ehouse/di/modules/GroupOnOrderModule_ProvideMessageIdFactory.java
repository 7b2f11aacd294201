/*
 * Supplies a String by calling provideMessageId on the held GroupOnOrderModule, and rejects a null
 * result.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupOnOrderModule_ProvideMessageIdFactory implements Factory<String> {
  private final GroupOnOrderModule module;

  /**
   * The assert runs only when assertions are enabled. With them off, a null module shows up later
   * as a NullPointerException inside get().
   */
  public GroupOnOrderModule_ProvideMessageIdFactory(GroupOnOrderModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {  
    return Preconditions.checkNotNull(
        module.provideMessageId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(GroupOnOrderModule module) {  
    return new GroupOnOrderModule_ProvideMessageIdFactory(module);
  }
}
