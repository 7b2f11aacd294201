/*
 * Builds BillDetailsPresenter instances for Dagger. get takes a view and both use cases from their
 * providers, constructs the presenter, then runs the members injector on it so setPresenter has
 * already registered the presenter with its view when it is returned.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.BillDetailsCase;
import com.obsatro.ehouse.model.http.interactor.BillOrderCase;
import com.obsatro.ehouse.presenter.contract.BillDetailsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BillDetailsPresenter_Factory implements Factory<BillDetailsPresenter> {
  private final MembersInjector<BillDetailsPresenter> billDetailsPresenterMembersInjector;

  private final Provider<BillDetailsContract.View> viewProvider;

  private final Provider<BillDetailsCase> billDetailsCaseProvider;

  private final Provider<BillOrderCase> billOrderCaseProvider;

  public BillDetailsPresenter_Factory(
      MembersInjector<BillDetailsPresenter> billDetailsPresenterMembersInjector,
      Provider<BillDetailsContract.View> viewProvider,
      Provider<BillDetailsCase> billDetailsCaseProvider,
      Provider<BillOrderCase> billOrderCaseProvider) {
    // Checked only when Java assertions are enabled; with assertions off, a null provider is
    // stored and fails on the first get.
    assert billDetailsPresenterMembersInjector != null;
    this.billDetailsPresenterMembersInjector = billDetailsPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert billDetailsCaseProvider != null;
    this.billDetailsCaseProvider = billDetailsCaseProvider;
    assert billOrderCaseProvider != null;
    this.billOrderCaseProvider = billOrderCaseProvider;
  }

  @Override
  public BillDetailsPresenter get() {
    // A new presenter is built on every call; the view, the details case and the order case each
    // come from their own provider.
    return MembersInjectors.injectMembers(
        billDetailsPresenterMembersInjector,
        new BillDetailsPresenter(
            viewProvider.get(), billDetailsCaseProvider.get(), billOrderCaseProvider.get()));
  }

  public static Factory<BillDetailsPresenter> create(
      MembersInjector<BillDetailsPresenter> billDetailsPresenterMembersInjector,
      Provider<BillDetailsContract.View> viewProvider,
      Provider<BillDetailsCase> billDetailsCaseProvider,
      Provider<BillOrderCase> billOrderCaseProvider) {
    // Static entry point, equivalent to calling the constructor with the same four arguments in
    // the same order.
    return new BillDetailsPresenter_Factory(
        billDetailsPresenterMembersInjector,
        viewProvider,
        billDetailsCaseProvider,
        billOrderCaseProvider);
  }
}
