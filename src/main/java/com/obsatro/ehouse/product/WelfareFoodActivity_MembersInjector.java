/*
 * Fills WelfareFoodActivity's mPresenter field from a Provider on behalf of a Dagger component.
 * Every injection asks the provider again, so whether the same presenter instance comes back
 * depends on that provider. Both injectMembers and the static injectMPresenter write the field,
 * but only the former rejects a null activity.
 */
package com.obsatro.ehouse.product;

import com.obsatro.ehouse.presenter.WelfareFoodMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelfareFoodActivity_MembersInjector implements MembersInjector<WelfareFoodActivity> {
  private final Provider<WelfareFoodMainPresenter> mPresenterProvider;

  public WelfareFoodActivity_MembersInjector(Provider<WelfareFoodMainPresenter> mPresenterProvider) {  
    // This check runs only when the JVM has assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WelfareFoodActivity> create(Provider<WelfareFoodMainPresenter> mPresenterProvider) {  
      return new WelfareFoodActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WelfareFoodActivity instance) {  
    // A null activity is rejected with an explicit message instead of failing on the field write.
    if (instance == null)  {
      throw new NullPointerException("Cannot inject members into a null reference");
     }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * The static form skips the null check and writes the field directly.
   */
  public static void injectMPresenter(WelfareFoodActivity instance, Provider<WelfareFoodMainPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
