/*
 * Returns the PersonalInfo stored in PersonalDetailModule each time Dagger asks. It calls
 * providePersonalInfo on every get() and throws a NullPointerException with the message below if
 * the module holds null.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.bean.PersonalInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalDetailModule_ProvidePersonalInfoFactory
    implements Factory<PersonalInfo> {

  private final PersonalDetailModule module;

  public PersonalDetailModule_ProvidePersonalInfoFactory(PersonalDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonalInfo get() {
    return Preconditions.checkNotNull(
        module.providePersonalInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalInfo> create(PersonalDetailModule module) {
    return new PersonalDetailModule_ProvidePersonalInfoFactory(module);
  }
}
