/*
 * Dagger factory that returns the Bundle held by a PersonalModule. get() throws
 * NullPointerException when that Bundle is null, since the provider method is not @Nullable.
 */
package com.obsatro.ehouse.di.modules;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalModule_ProvideSavedInstanceStateFactory implements Factory<Bundle> {
  private final PersonalModule module;

  public PersonalModule_ProvideSavedInstanceStateFactory(PersonalModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Bundle get() {
    return Preconditions.checkNotNull(
        module.provideSavedInstanceState(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Bundle> create(PersonalModule module) {
    return new PersonalModule_ProvideSavedInstanceStateFactory(module);
  }
}
