/*
 * Sets FoodDetailsActivity's mPresenter from a Dagger Provider, asking it for a
 * ProductDetailsPresenter each time an activity is injected.
 */
package com.obsatro.ehouse.product;

import com.obsatro.ehouse.presenter.ProductDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodDetailsActivity_MembersInjector implements MembersInjector<FoodDetailsActivity> {
  private final Provider<ProductDetailsPresenter> mPresenterProvider;

  public FoodDetailsActivity_MembersInjector(Provider<ProductDetailsPresenter> mPresenterProvider) {  
    // The assert is only checked when Java assertions are enabled; otherwise a null provider fails
    // later at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FoodDetailsActivity> create(Provider<ProductDetailsPresenter> mPresenterProvider) {  
      return new FoodDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FoodDetailsActivity instance) {
    // A null activity fails with an explicit NullPointerException; the static injectMPresenter
    // skips this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(FoodDetailsActivity instance, Provider<ProductDetailsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
