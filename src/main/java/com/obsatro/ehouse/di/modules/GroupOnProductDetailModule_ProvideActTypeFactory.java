/*
 * Supplies the actType String from GroupOnProductDetailModule.provideActType, which returns the
 * value given to the module's constructor. get() throws a NullPointerException when that value was
 * null.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupOnProductDetailModule_ProvideActTypeFactory implements Factory<String> {
  private final GroupOnProductDetailModule module;

  public GroupOnProductDetailModule_ProvideActTypeFactory(GroupOnProductDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {  
    // Each call re-reads the module's field; this class stores no value.
    return Preconditions.checkNotNull(
        module.provideActType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(GroupOnProductDetailModule module) {  
    return new GroupOnProductDetailModule_ProvideActTypeFactory(module);
  }
}
