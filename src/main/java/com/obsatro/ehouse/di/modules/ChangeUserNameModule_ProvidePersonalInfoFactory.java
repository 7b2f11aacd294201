/*
 * Supplies the PersonalInfo given to ChangeUserNameModule's constructor, fetching it through
 * providePersonalInfo() on every get().
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.bean.PersonalInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeUserNameModule_ProvidePersonalInfoFactory
    implements Factory<PersonalInfo> {
  private final ChangeUserNameModule module;

  public ChangeUserNameModule_ProvidePersonalInfoFactory(ChangeUserNameModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonalInfo get() {
    // If the module was built with a null PersonalInfo, injection fails here with
    // NullPointerException rather than handing null to a consumer.
    return Preconditions.checkNotNull(
        module.providePersonalInfo(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalInfo> create(ChangeUserNameModule module) {
    return new ChangeUserNameModule_ProvidePersonalInfoFactory(module);
  }
}
