/*
 * Bridges PersonalDetailModule into a Dagger graph: create stores the module, and each get returns
 * the PersonalDetailContract view that the module's provideView yields.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.PersonalDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalDetailModule_ProvideViewFactory
    implements Factory<PersonalDetailContract.View> {
  private final PersonalDetailModule module;

  public PersonalDetailModule_ProvideViewFactory(PersonalDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonalDetailContract.View get() {
    // No instance is kept between calls, so get reflects whatever provideView returns each time,
    // and a null return throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalDetailContract.View> create(PersonalDetailModule module) {
    return new PersonalDetailModule_ProvideViewFactory(module);
  }
}
