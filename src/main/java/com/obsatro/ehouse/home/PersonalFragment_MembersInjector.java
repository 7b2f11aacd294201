/*
 * Fills PersonalFragment's package-private mPresenter field from a Provider, either through
 * injectMembers or through the static injectMPresenter.
 */
package com.obsatro.ehouse.home;

import com.obsatro.ehouse.presenter.PersonalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalFragment_MembersInjector implements MembersInjector<PersonalFragment> {
  private final Provider<PersonalPresenter> mPresenterProvider;

  public PersonalFragment_MembersInjector(Provider<PersonalPresenter> mPresenterProvider) {
    // The null check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalFragment> create(
      Provider<PersonalPresenter> mPresenterProvider) {
    return new PersonalFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalFragment instance) {
    // A null target fails with a NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      PersonalFragment instance, Provider<PersonalPresenter> mPresenterProvider) {
    // Makes the same assignment as injectMembers but without the null check.
    instance.mPresenter = mPresenterProvider.get();
  }
}
