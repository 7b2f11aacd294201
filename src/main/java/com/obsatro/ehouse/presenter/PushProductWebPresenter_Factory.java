/*
 * Dagger factory for PushProductWebPresenter. get() takes the view and url from their providers,
 * constructs a presenter, runs the members injector on it (which calls setPresenter) and returns
 * it. Each call builds a new presenter.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.presenter.contract.PushProductWebContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PushProductWebPresenter_Factory implements Factory<PushProductWebPresenter> {
  private final MembersInjector<PushProductWebPresenter> pushProductWebPresenterMembersInjector;

  private final Provider<PushProductWebContract.View> viewProvider;

  /**
   * The url comes from a provider of plain, unqualified String, so it is whatever String binding
   * the component supplies.
   */
  private final Provider<String> urlProvider;

  public PushProductWebPresenter_Factory(
      MembersInjector<PushProductWebPresenter> pushProductWebPresenterMembersInjector,
      Provider<PushProductWebContract.View> viewProvider,
      Provider<String> urlProvider) {

    // The null checks take effect only when Java assertions are enabled.
    assert pushProductWebPresenterMembersInjector != null;
    this.pushProductWebPresenterMembersInjector = pushProductWebPresenterMembersInjector;

    assert viewProvider != null;
    this.viewProvider = viewProvider;

    assert urlProvider != null;
    this.urlProvider = urlProvider;
  }

  @Override
  public PushProductWebPresenter get() {
    return MembersInjectors.injectMembers(
        pushProductWebPresenterMembersInjector,
        new PushProductWebPresenter(viewProvider.get(), urlProvider.get()));
  }

  /**
   * Static counterpart of the constructor, with the same argument order.
   */
  public static Factory<PushProductWebPresenter> create(
      MembersInjector<PushProductWebPresenter> pushProductWebPresenterMembersInjector,
      Provider<PushProductWebContract.View> viewProvider,
      Provider<String> urlProvider) {
    return new PushProductWebPresenter_Factory(
        pushProductWebPresenterMembersInjector, viewProvider, urlProvider);
  }
}
