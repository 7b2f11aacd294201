/*
 * Fills the mPresenter field of a PersonalProductCouponFragment from a provider, calling the
 * provider's get on every injection, so whether the presenter is shared or fresh each time depends
 * on that provider.
 */
package com.obsatro.ehouse.personal.fragment;

import com.obsatro.ehouse.presenter.PersonalProductCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalProductCouponFragment_MembersInjector implements MembersInjector<PersonalProductCouponFragment> {
  private final Provider<PersonalProductCouponPresenter> mPresenterProvider;

  public PersonalProductCouponFragment_MembersInjector(Provider<PersonalProductCouponPresenter> mPresenterProvider) {  
    // The assert runs only when the JVM has assertions enabled; otherwise a null provider is
    // accepted and fails at injection time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalProductCouponFragment> create(Provider<PersonalProductCouponPresenter> mPresenterProvider) {
      return new PersonalProductCouponFragment_MembersInjector(mPresenterProvider);
  }  

  @Override
  public void injectMembers(PersonalProductCouponFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this static variant does no null check on instance.
   */
  public static void injectMPresenter(PersonalProductCouponFragment instance, Provider<PersonalProductCouponPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
