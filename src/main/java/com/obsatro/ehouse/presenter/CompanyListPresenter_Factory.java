/*
 * Supplies CompanyListPresenter instances for Dagger. On every get() it pulls the view, the layout
 * flag and the two list use cases from providers and passes them straight to the constructor. No
 * members injector takes part, because the presenter has no injected fields or methods. create
 * only wraps the constructor.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.GetProductSpecLinearListCase;
import com.obsatro.ehouse.model.http.interactor.GetProductSpecStaggeredListCase;
import com.obsatro.ehouse.presenter.contract.CompanyListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyListPresenter_Factory implements Factory<CompanyListPresenter> {
  private final Provider<CompanyListContract.View> viewProvider;

  /**
   * The Boolean is auto-unboxed at the constructor call, so a null from this provider throws
   * NullPointerException in get().
   */
  private final Provider<Boolean> isLinearManagerProvider;

  private final Provider<GetProductSpecLinearListCase> linearListCaseProvider;

  private final Provider<GetProductSpecStaggeredListCase> staggeredListCaseProvider;

  public CompanyListPresenter_Factory(
      Provider<CompanyListContract.View> viewProvider,
      Provider<Boolean> isLinearManagerProvider,
      Provider<GetProductSpecLinearListCase> linearListCaseProvider,
      Provider<GetProductSpecStaggeredListCase> staggeredListCaseProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider surfaces later,
    // when get() dereferences it.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert isLinearManagerProvider != null;
    this.isLinearManagerProvider = isLinearManagerProvider;
    assert linearListCaseProvider != null;
    this.linearListCaseProvider = linearListCaseProvider;
    assert staggeredListCaseProvider != null;
    this.staggeredListCaseProvider = staggeredListCaseProvider;
  }

  @Override
  public CompanyListPresenter get() {
    // Builds a new presenter on every call; the initial layout comes from whatever the flag
    // provider returns at that moment.
    return new CompanyListPresenter(
        viewProvider.get(),
        isLinearManagerProvider.get(),
        linearListCaseProvider.get(),
        staggeredListCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<CompanyListPresenter> create(
      Provider<CompanyListContract.View> viewProvider,
      Provider<Boolean> isLinearManagerProvider,
      Provider<GetProductSpecLinearListCase> linearListCaseProvider,
      Provider<GetProductSpecStaggeredListCase> staggeredListCaseProvider) {
    return new CompanyListPresenter_Factory(
        viewProvider, isLinearManagerProvider, linearListCaseProvider, staggeredListCaseProvider);
  }
}
