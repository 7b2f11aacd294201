/*
 * Creates VerifyAuthCodePresenter instances for injection. get() takes the verify and request use
 * cases and the view from their providers and builds the presenter. It then runs the members
 * injector, which fills the injected Activity field and invokes the injected setPresenter method,
 * so the view is linked once get() returns. create() is a static wrapper around the constructor
 * with the same four arguments.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.RequestAuthCodeCase;
import com.obsatro.ehouse.model.http.interactor.VerifyAuthCodeCase;
import com.obsatro.ehouse.presenter.contract.VerifyAuthCodeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VerifyAuthCodePresenter_Factory implements Factory<VerifyAuthCodePresenter> {
  private final MembersInjector<VerifyAuthCodePresenter> verifyAuthCodePresenterMembersInjector;
  private final Provider<VerifyAuthCodeCase> verifyAuthCodeCaseProvider;
  private final Provider<RequestAuthCodeCase> requestAuthCodeCaseProvider;
  private final Provider<VerifyAuthCodeContract.View> viewProvider;

  public VerifyAuthCodePresenter_Factory(
      MembersInjector<VerifyAuthCodePresenter> verifyAuthCodePresenterMembersInjector,
      Provider<VerifyAuthCodeCase> verifyAuthCodeCaseProvider,
      Provider<RequestAuthCodeCase> requestAuthCodeCaseProvider,
      Provider<VerifyAuthCodeContract.View> viewProvider) {
    // These asserts reject null providers only when Java assertions are enabled.
    assert verifyAuthCodePresenterMembersInjector != null;
    this.verifyAuthCodePresenterMembersInjector = verifyAuthCodePresenterMembersInjector;
    assert verifyAuthCodeCaseProvider != null;
    this.verifyAuthCodeCaseProvider = verifyAuthCodeCaseProvider;
    assert requestAuthCodeCaseProvider != null;
    this.requestAuthCodeCaseProvider = requestAuthCodeCaseProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public VerifyAuthCodePresenter get() {
    // Construction comes first and members injection second, so mActivity is set and the view is
    // given the presenter only after the constructor has run.
    return MembersInjectors.injectMembers(
        verifyAuthCodePresenterMembersInjector,
        new VerifyAuthCodePresenter(
            verifyAuthCodeCaseProvider.get(),
            requestAuthCodeCaseProvider.get(),
            viewProvider.get()));
  }

  /**
   * Lets the injection graph obtain this factory without calling the constructor directly; the
   * same four providers are passed through unchanged.
   */
  public static Factory<VerifyAuthCodePresenter> create(
      MembersInjector<VerifyAuthCodePresenter> verifyAuthCodePresenterMembersInjector,
      Provider<VerifyAuthCodeCase> verifyAuthCodeCaseProvider,
      Provider<RequestAuthCodeCase> requestAuthCodeCaseProvider,
      Provider<VerifyAuthCodeContract.View> viewProvider) {
    return new VerifyAuthCodePresenter_Factory(
        verifyAuthCodePresenterMembersInjector,
        verifyAuthCodeCaseProvider,
        requestAuthCodeCaseProvider,
        viewProvider);
  }
}
