/*
 * Supplies the detail activity's presenter through Dagger's MembersInjector contract: each
 * injection pulls a value from the held provider and assigns it to the activity's mPresenter
 * field.
 */
package com.obsatro.ehouse.product.crazybuy;

import com.obsatro.ehouse.presenter.CrazyBuyProductDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrazyBuyProductDetailActivity_MembersInjector
    implements MembersInjector<CrazyBuyProductDetailActivity> {
  private final Provider<CrazyBuyProductDetailPresenter> mPresenterProvider;

  public CrazyBuyProductDetailActivity_MembersInjector(
      Provider<CrazyBuyProductDetailPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CrazyBuyProductDetailActivity> create(
      Provider<CrazyBuyProductDetailPresenter> mPresenterProvider) {
    return new CrazyBuyProductDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CrazyBuyProductDetailActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant that assigns from a caller-supplied provider rather than the stored one.
   */
  public static void injectMPresenter(
      CrazyBuyProductDetailActivity instance,
      Provider<CrazyBuyProductDetailPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
