/*
 * Supplies a Boolean by calling provideIsCrazybuy on the held GroupOnOrderModule.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupOnOrderModule_ProvideIsCrazybuyFactory implements Factory<Boolean> {
  private final GroupOnOrderModule module;

  public GroupOnOrderModule_ProvideIsCrazybuyFactory(GroupOnOrderModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Boolean get() {  
    // Nothing is cached here, so every get() calls the module again. A null result throws a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideIsCrazybuy(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(GroupOnOrderModule module) {  
    return new GroupOnOrderModule_ProvideIsCrazybuyFactory(module);
  }
}
