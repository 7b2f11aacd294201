/*
 * Assigns InputUserInfoFragment's mPresenter from a Provider of RegisterAccountPresenter.
 * injectMembers rejects a null fragment with NullPointerException before calling get(). The static
 * injectMPresenter does the same assignment without that check, and create wraps a provider in a
 * new injector.
 */
package com.obsatro.ehouse.login;

import com.obsatro.ehouse.presenter.RegisterAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputUserInfoFragment_MembersInjector implements MembersInjector<InputUserInfoFragment> {
  private final Provider<RegisterAccountPresenter> mPresenterProvider;

  public InputUserInfoFragment_MembersInjector(Provider<RegisterAccountPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(InputUserInfoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<InputUserInfoFragment> create(Provider<RegisterAccountPresenter> mPresenterProvider) {
    return new InputUserInfoFragment_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(InputUserInfoFragment instance, Provider<RegisterAccountPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
