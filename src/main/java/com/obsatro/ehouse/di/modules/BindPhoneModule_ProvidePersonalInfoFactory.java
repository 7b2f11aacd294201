/*
 * Supplies the PersonalInfo that a BindPhoneModule received in its constructor, calling
 * providePersonalInfo on each get(). A null stored there makes get() throw a NullPointerException
 * rather than return null.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.bean.PersonalInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindPhoneModule_ProvidePersonalInfoFactory implements Factory<PersonalInfo> {
  private final BindPhoneModule module;

  public BindPhoneModule_ProvidePersonalInfoFactory(BindPhoneModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonalInfo get() {  
    return Preconditions.checkNotNull(
        module.providePersonalInfo(), "Cannot return null from a non-@Nullable @Provides method"); 
  }

  public static Factory<PersonalInfo> create(BindPhoneModule module) {  
    return new BindPhoneModule_ProvidePersonalInfoFactory(module);
  }
}
