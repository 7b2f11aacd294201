/*
 * Supplies the messageId String from GroupOnProductDetailModule.provideMessageId, which is the
 * value the module received at construction.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupOnProductDetailModule_ProvideMessageIdFactory implements Factory<String> {
  private final GroupOnProductDetailModule module;

  public GroupOnProductDetailModule_ProvideMessageIdFactory(GroupOnProductDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {  
    // A null messageId is never injected; checkNotNull throws a NullPointerException with the
    // message below, and no value is kept between calls.
    return Preconditions.checkNotNull(
        module.provideMessageId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(GroupOnProductDetailModule module) {  
    return new GroupOnProductDetailModule_ProvideMessageIdFactory(module);
  }
}
