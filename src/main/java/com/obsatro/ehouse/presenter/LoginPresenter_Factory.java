/*
 * Supplies LoginPresenter instances to Dagger: get() builds a presenter from the current view and
 * use case providers, then runs the members injector on it, so mActivity and setPresenter() are
 * applied before the instance is returned. create() is a static shortcut for the constructor.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.LoginUseCase;
import com.obsatro.ehouse.presenter.contract.LoginContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;
  private final Provider<LoginContract.View> loginViewProvider;
  private final Provider<LoginUseCase> useCaseProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginContract.View> loginViewProvider,
      Provider<LoginUseCase> useCaseProvider) {
    // These asserts only check for null providers when Java assertions are enabled; otherwise a
    // null is stored without complaint.
    assert loginPresenterMembersInjector != null;
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    assert loginViewProvider != null;
    this.loginViewProvider = loginViewProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LoginPresenter get() {
    // Constructor injection must come first, because setPresenter(), run by the members injector,
    // needs loginView from the constructor.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector,
        new LoginPresenter(loginViewProvider.get(), useCaseProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginContract.View> loginViewProvider,
      Provider<LoginUseCase> useCaseProvider) {
    return new LoginPresenter_Factory(
        loginPresenterMembersInjector, loginViewProvider, useCaseProvider);
  }
}
