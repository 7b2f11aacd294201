/*
 * Fills InputPhoneNumberFragment's mCodePresenter from a Provider of RequsetAuthCodePresenter. The
 * component calls injectMembers, which rejects a null fragment with NullPointerException before
 * calling get(); create wraps a provider in a new injector.
 */
package com.obsatro.ehouse.login;

import com.obsatro.ehouse.presenter.RequsetAuthCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputPhoneNumberFragment_MembersInjector implements MembersInjector<InputPhoneNumberFragment> {
  private final Provider<RequsetAuthCodePresenter> mCodePresenterProvider;

  public InputPhoneNumberFragment_MembersInjector(
      Provider<RequsetAuthCodePresenter> mCodePresenterProvider) {
    assert mCodePresenterProvider != null;
    this.mCodePresenterProvider = mCodePresenterProvider;
  }

  @Override
  public void injectMembers(InputPhoneNumberFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCodePresenter = mCodePresenterProvider.get();
  }

  public static MembersInjector<InputPhoneNumberFragment> create(
      Provider<RequsetAuthCodePresenter> mCodePresenterProvider) {
    return new InputPhoneNumberFragment_MembersInjector(mCodePresenterProvider);
  }

  /**
   * Performs the same assignment as injectMembers without the null check, so a null instance fails
   * on the field write instead.
   */
  public static void injectMCodePresenter(
      InputPhoneNumberFragment instance, Provider<RequsetAuthCodePresenter> mCodePresenterProvider) {
    instance.mCodePresenter = mCodePresenterProvider.get();
  }
}
