/*
 * Fills LifeFragment's package-private mPeresenter field from a Provider, either through a
 * MembersInjector instance or through the static injectMPeresenter.
 */
package com.obsatro.ehouse.home;

import com.obsatro.ehouse.presenter.HomeLifePeresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifeFragment_MembersInjector implements MembersInjector<LifeFragment> {
  private final Provider<HomeLifePeresenter> mPeresenterProvider;

  public LifeFragment_MembersInjector(Provider<HomeLifePeresenter> mPeresenterProvider) {
    // The null check runs only when Java assertions are enabled.
    assert mPeresenterProvider != null;
    this.mPeresenterProvider = mPeresenterProvider;
  }

  public static MembersInjector<LifeFragment> create(
      Provider<HomeLifePeresenter> mPeresenterProvider) {
    return new LifeFragment_MembersInjector(mPeresenterProvider);
  }

  @Override
  public void injectMembers(LifeFragment instance) {
    // A null target fails with a NullPointerException before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPeresenter = mPeresenterProvider.get();
  }

  public static void injectMPeresenter(
      LifeFragment instance, Provider<HomeLifePeresenter> mPeresenterProvider) {
    // Makes the same assignment as injectMembers but without the null check.
    instance.mPeresenter = mPeresenterProvider.get();
  }
}
