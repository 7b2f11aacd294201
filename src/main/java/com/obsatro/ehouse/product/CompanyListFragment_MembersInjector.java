/*
 * Dagger members injector that sets CompanyListFragment.mPresenter to the result of the presenter
 * provider's get call.
 */
package com.obsatro.ehouse.product;

import com.obsatro.ehouse.presenter.CompanyListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyListFragment_MembersInjector implements MembersInjector<CompanyListFragment> {
  private final Provider<CompanyListPresenter> mPresenterProvider;

  public CompanyListFragment_MembersInjector(Provider<CompanyListPresenter> mPresenterProvider) {
    // The assert only runs when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanyListFragment> create(
      Provider<CompanyListPresenter> mPresenterProvider) {
    return new CompanyListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyListFragment instance) {
    // A null fragment fails with an explicit message instead of a bare field access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form for a single field; unlike injectMembers it does not check the instance for null.
   */
  public static void injectMPresenter(
      CompanyListFragment instance, Provider<CompanyListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
