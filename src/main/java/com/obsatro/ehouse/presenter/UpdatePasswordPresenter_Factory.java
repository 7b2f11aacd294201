/*
 * Creates UpdatePasswordPresenter instances for injection. get() takes the two use cases and the
 * view from their providers and passes them to the constructor. It then runs the members injector
 * to fill the field-injected Activity before returning the presenter. create() is a static wrapper
 * around the constructor with the same four arguments.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.LoginUseCase;
import com.obsatro.ehouse.model.http.interactor.UpdatePasswordCase;
import com.obsatro.ehouse.presenter.contract.UpdatePasswordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdatePasswordPresenter_Factory implements Factory<UpdatePasswordPresenter> {
  private final MembersInjector<UpdatePasswordPresenter> updatePasswordPresenterMembersInjector;
  private final Provider<LoginUseCase> loginUseCaseProvider;
  private final Provider<UpdatePasswordCase> updatePasswordCaseProvider;
  private final Provider<UpdatePasswordContract.View> viewProvider;

  public UpdatePasswordPresenter_Factory(
      MembersInjector<UpdatePasswordPresenter> updatePasswordPresenterMembersInjector,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UpdatePasswordCase> updatePasswordCaseProvider,
      Provider<UpdatePasswordContract.View> viewProvider) {
    // These asserts reject null providers only when Java assertions are enabled; otherwise a null
    // passes through and fails later in get().
    assert updatePasswordPresenterMembersInjector != null;
    this.updatePasswordPresenterMembersInjector = updatePasswordPresenterMembersInjector;
    assert loginUseCaseProvider != null;
    this.loginUseCaseProvider = loginUseCaseProvider;
    assert updatePasswordCaseProvider != null;
    this.updatePasswordCaseProvider = updatePasswordCaseProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public UpdatePasswordPresenter get() {
    // Order matters: the presenter is constructed first and its fields are injected afterward, so
    // mActivity is only usable after get() returns.
    return MembersInjectors.injectMembers(
        updatePasswordPresenterMembersInjector,
        new UpdatePasswordPresenter(
            loginUseCaseProvider.get(), updatePasswordCaseProvider.get(), viewProvider.get()));
  }

  public static Factory<UpdatePasswordPresenter> create(
      MembersInjector<UpdatePasswordPresenter> updatePasswordPresenterMembersInjector,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UpdatePasswordCase> updatePasswordCaseProvider,
      Provider<UpdatePasswordContract.View> viewProvider) {
    return new UpdatePasswordPresenter_Factory(
        updatePasswordPresenterMembersInjector,
        loginUseCaseProvider,
        updatePasswordCaseProvider,
        viewProvider);
  }
}
