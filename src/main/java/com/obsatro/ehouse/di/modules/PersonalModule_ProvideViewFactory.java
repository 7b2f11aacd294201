/*
 * Provides PersonalContract.View to a Dagger component: the single module passed to create is kept
 * and queried through provideView on every get.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalModule_ProvideViewFactory implements Factory<PersonalContract.View> {
  private final PersonalModule module;

  public PersonalModule_ProvideViewFactory(PersonalModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonalContract.View get() {
    // Repeats the provideView call on each request and rejects a null view with
    // NullPointerException, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.View> create(PersonalModule module) {
    return new PersonalModule_ProvideViewFactory(module);
  }
}
