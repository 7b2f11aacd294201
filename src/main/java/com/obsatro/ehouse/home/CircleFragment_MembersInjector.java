/*
 * Assigns CircleFragment's presenter field from a Dagger Provider. Each injectMembers call uses
 * whatever get returns, so whether instances are shared is decided by the provider.
 */
package com.obsatro.ehouse.home;

import com.obsatro.ehouse.presenter.CirclePeresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFragment_MembersInjector implements MembersInjector<CircleFragment> {
  private final Provider<CirclePeresenter> mPresenterProvider;

  public CircleFragment_MembersInjector(Provider<CirclePeresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CircleFragment> create(
      Provider<CirclePeresenter> mPresenterProvider) {
    return new CircleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CircleFragment instance) {
    // A null target fails with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form that sets only the presenter field, without the null check.
   */
  public static void injectMPresenter(
      CircleFragment instance, Provider<CirclePeresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
