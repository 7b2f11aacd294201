/*
 * Injects SubscribePresenter into the package-private field of SubscribeFragment. injectMembers
 * calls the provider once per injection, so whether instances are shared depends on the provider.
 * The static method sets the same field without the null check.
 */
package com.obsatro.ehouse.personal.fragment;

import com.obsatro.ehouse.presenter.SubscribePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribeFragment_MembersInjector
    implements MembersInjector<SubscribeFragment> {
  private final Provider<SubscribePresenter> mSubscribePresenterProvider;

  public SubscribeFragment_MembersInjector(
      Provider<SubscribePresenter> mSubscribePresenterProvider) {
    // The assert is only checked when the JVM runs with assertions enabled.
    assert mSubscribePresenterProvider != null;
    this.mSubscribePresenterProvider = mSubscribePresenterProvider;
  }

  public static MembersInjector<SubscribeFragment> create(
      Provider<SubscribePresenter> mSubscribePresenterProvider) {
    return new SubscribeFragment_MembersInjector(mSubscribePresenterProvider);
  }

  @Override
  public void injectMembers(SubscribeFragment instance) {
    // A null fragment fails fast with a clear message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSubscribePresenter = mSubscribePresenterProvider.get();
  }

  public static void injectMSubscribePresenter(
      SubscribeFragment instance, Provider<SubscribePresenter> mSubscribePresenterProvider) {
    instance.mSubscribePresenter = mSubscribePresenterProvider.get();
  }
}
