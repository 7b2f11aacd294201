/*
 * Supplies the PersonalInfo held by a BindEmailModule, calling providePersonalInfo on each get().
 * If the module was built with a null PersonalInfo, get() throws a NullPointerException instead of
 * returning null.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.bean.PersonalInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindEmailModule_ProvidePersonalInfoFactory implements Factory<PersonalInfo> {
  private final BindEmailModule module;

  public BindEmailModule_ProvidePersonalInfoFactory(BindEmailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonalInfo get() {  
    return Preconditions.checkNotNull(
        module.providePersonalInfo(), "Cannot return null from a non-@Nullable @Provides method"); 
  }

  public static Factory<PersonalInfo> create(BindEmailModule module) {  
    return new BindEmailModule_ProvidePersonalInfoFactory(module);
  }
}
