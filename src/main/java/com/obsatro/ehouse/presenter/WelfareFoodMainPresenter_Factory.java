/*
 * Builds a WelfareFoodMainPresenter each time get is called. It pulls a view and two UseCase
 * objects from its providers and passes them to the constructor. It then hands the new object to a
 * members injector, so field injection runs only after the constructor has finished. The static
 * create method wraps the four dependencies in a new factory.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.WelfareFoodMainContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class WelfareFoodMainPresenter_Factory implements
    Factory<WelfareFoodMainPresenter> {
  /**
   * Applied to every presenter that get builds, so any field it sets is still unset while the
   * constructor body runs.
   */
  private final MembersInjector<WelfareFoodMainPresenter>
      welfareFoodMainPresenterMembersInjector;

  private final Provider<WelfareFoodMainContract.View> viewProvider;

  private final Provider<UseCase> shoppingCartNumCaseProvider;

  private final Provider<UseCase> businessUseCaseProvider;

  public WelfareFoodMainPresenter_Factory(
      MembersInjector<WelfareFoodMainPresenter> welfareFoodMainPresenterMembersInjector,
      Provider<WelfareFoodMainContract.View> viewProvider,
      Provider<UseCase> shoppingCartNumCaseProvider,
      Provider<UseCase> businessUseCaseProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, inside get.
    assert welfareFoodMainPresenterMembersInjector != null;
    this.welfareFoodMainPresenterMembersInjector = welfareFoodMainPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert shoppingCartNumCaseProvider != null;
    this.shoppingCartNumCaseProvider = shoppingCartNumCaseProvider;
    assert businessUseCaseProvider != null;
    this.businessUseCaseProvider = businessUseCaseProvider;
  }

  @Override
  public WelfareFoodMainPresenter get() {
    return MembersInjectors.injectMembers(
        welfareFoodMainPresenterMembersInjector,
        new WelfareFoodMainPresenter(
            viewProvider.get(), shoppingCartNumCaseProvider.get(), businessUseCaseProvider.get()));
  }

  /**
   * Both use-case providers have the type UseCase, so only argument order tells them apart;
   * swapping them here would still compile but would pass each case into the other's constructor
   * slot.
   */
  public static Factory<WelfareFoodMainPresenter> create(
      MembersInjector<WelfareFoodMainPresenter> welfareFoodMainPresenterMembersInjector,
      Provider<WelfareFoodMainContract.View> viewProvider,
      Provider<UseCase> shoppingCartNumCaseProvider,
      Provider<UseCase> businessUseCaseProvider) {
    return new WelfareFoodMainPresenter_Factory(
        welfareFoodMainPresenterMembersInjector,
        viewProvider,
        shoppingCartNumCaseProvider,
        businessUseCaseProvider);
  }
}
