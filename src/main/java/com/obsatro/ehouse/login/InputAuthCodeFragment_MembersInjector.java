/*
 * Sets the presenter field of InputAuthCodeFragment from a Dagger provider. A component calls
 * injectMembers, which fetches a presenter from the provider on every call.
 */
package com.obsatro.ehouse.login;

import com.obsatro.ehouse.presenter.VerifyAuthCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputAuthCodeFragment_MembersInjector implements MembersInjector<InputAuthCodeFragment> {
  /**
   * Queried once per injection, so each injected fragment gets whatever instance the provider
   * returns.
   */
  private final Provider<VerifyAuthCodePresenter> mPresenterProvider;

  public InputAuthCodeFragment_MembersInjector(Provider<VerifyAuthCodePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InputAuthCodeFragment> create(Provider<VerifyAuthCodePresenter> mPresenterProvider) {
    return new InputAuthCodeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InputAuthCodeFragment instance) {
    // Rejects a null target with a NullPointerException before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectMPresenter(InputAuthCodeFragment instance, Provider<VerifyAuthCodePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
