/*
 * Supplies PropertyLikeFragment's presenter field from a Provider. Each injection asks the
 * provider again, so whether one instance is reused depends on that provider.
 */
package com.obsatro.ehouse.property;

import com.obsatro.ehouse.presenter.PropertyLikePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PropertyLikeFragment_MembersInjector implements MembersInjector<PropertyLikeFragment> {
  private final Provider<PropertyLikePresenter> mPresenterProvider;

  public PropertyLikeFragment_MembersInjector(Provider<PropertyLikePresenter> mPresenterProvider) {  
    // Checked only when the runtime has assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PropertyLikeFragment> create(Provider<PropertyLikePresenter> mPresenterProvider) {  
      return new PropertyLikeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PropertyLikeFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private field directly.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Does the same as injectMembers, but with no null check on the instance.
   */
  public static void injectMPresenter(PropertyLikeFragment instance, Provider<PropertyLikePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();  
  }
}
