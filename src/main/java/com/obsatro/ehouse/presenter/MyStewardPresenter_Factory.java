/*
 * Creates MyStewardPresenter instances: each get() takes the view and steward use case from their
 * providers and calls the constructor. It then runs the members injector, which sets the activity
 * and calls setPresenter. The factory holds no state beyond these three collaborators.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.MyStewardContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyStewardPresenter_Factory implements Factory<MyStewardPresenter> {
  private final MembersInjector<MyStewardPresenter> myStewardPresenterMembersInjector;
  private final Provider<MyStewardContract.View> viewProvider;
  /**
   * Supplies the UseCase passed as the constructor's second argument. Any UseCase binding
   * type-checks here, so the bound provider alone decides which request the presenter runs.
   */
  private final Provider<UseCase> stewardUseCaseProvider;

  public MyStewardPresenter_Factory(
      MembersInjector<MyStewardPresenter> myStewardPresenterMembersInjector,
      Provider<MyStewardContract.View> viewProvider,
      Provider<UseCase> stewardUseCaseProvider) {
    // These null checks apply only when assertions are enabled.
    assert myStewardPresenterMembersInjector != null;
    this.myStewardPresenterMembersInjector = myStewardPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert stewardUseCaseProvider != null;
    this.stewardUseCaseProvider = stewardUseCaseProvider;
  }

  @Override
  public MyStewardPresenter get() {
    return MembersInjectors.injectMembers(
        myStewardPresenterMembersInjector,
        new MyStewardPresenter(viewProvider.get(), stewardUseCaseProvider.get()));
  }

  public static Factory<MyStewardPresenter> create(
      MembersInjector<MyStewardPresenter> myStewardPresenterMembersInjector,
      Provider<MyStewardContract.View> viewProvider,
      Provider<UseCase> stewardUseCaseProvider) {
    return new MyStewardPresenter_Factory(
        myStewardPresenterMembersInjector, viewProvider, stewardUseCaseProvider);
  }
}
