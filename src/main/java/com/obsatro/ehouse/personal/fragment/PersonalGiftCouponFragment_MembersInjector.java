/*
 * Fills the mPresenter field of a PersonalGiftCouponFragment from a provider, calling the
 * provider's get on every injection, so whether the presenter is shared or fresh each time depends
 * on that provider.
 */
package com.obsatro.ehouse.personal.fragment;

import com.obsatro.ehouse.presenter.PersonalGiftCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalGiftCouponFragment_MembersInjector implements MembersInjector<PersonalGiftCouponFragment> {
  private final Provider<PersonalGiftCouponPresenter> mPresenterProvider;

  public PersonalGiftCouponFragment_MembersInjector(Provider<PersonalGiftCouponPresenter> mPresenterProvider) {  
    // The assert runs only when the JVM has assertions enabled; otherwise a null provider is
    // accepted and fails at injection time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalGiftCouponFragment> create(Provider<PersonalGiftCouponPresenter> mPresenterProvider) {
      return new PersonalGiftCouponFragment_MembersInjector(mPresenterProvider);
  }  

  @Override
  public void injectMembers(PersonalGiftCouponFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this static variant does no null check on instance.
   */
  public static void injectMPresenter(PersonalGiftCouponFragment instance, Provider<PersonalGiftCouponPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
