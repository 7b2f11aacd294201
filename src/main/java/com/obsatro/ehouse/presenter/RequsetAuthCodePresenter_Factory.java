/*
 * Builds RequsetAuthCodePresenter instances for dependency injection. get() constructs a presenter
 * from the current view and use-case providers, then runs the members injector on it, which sets
 * the Activity and registers the presenter with its view before the instance is returned. create()
 * is a static shortcut to the constructor.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.RequestAuthCodeCase;
import com.obsatro.ehouse.presenter.contract.RequsetAuthCodeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RequsetAuthCodePresenter_Factory implements Factory<RequsetAuthCodePresenter> {
  private final MembersInjector<RequsetAuthCodePresenter> requsetAuthCodePresenterMembersInjector;
  private final Provider<RequsetAuthCodeContract.View> viewProvider;
  private final Provider<RequestAuthCodeCase> requsetAuthCodeCaseProvider;

  public RequsetAuthCodePresenter_Factory(
      MembersInjector<RequsetAuthCodePresenter> requsetAuthCodePresenterMembersInjector, 
      Provider<RequsetAuthCodeContract.View> viewProvider, 
      Provider<RequestAuthCodeCase> requsetAuthCodeCaseProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider shows
    // up later as a NullPointerException inside get().
    assert requsetAuthCodePresenterMembersInjector != null;
    this.requsetAuthCodePresenterMembersInjector = requsetAuthCodePresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert requsetAuthCodeCaseProvider != null;
    this.requsetAuthCodeCaseProvider = requsetAuthCodeCaseProvider;
  }

  @Override
  public RequsetAuthCodePresenter get() {  
    // The providers are queried on every call, so whether the view and use case are shared between
    // presenters depends on how those providers are scoped.
    return MembersInjectors.injectMembers(
        requsetAuthCodePresenterMembersInjector, 
        new RequsetAuthCodePresenter(
            viewProvider.get(), requsetAuthCodeCaseProvider.get()));
  }

  public static Factory<RequsetAuthCodePresenter> create(
      MembersInjector<RequsetAuthCodePresenter> requsetAuthCodePresenterMembersInjector, 
      Provider<RequsetAuthCodeContract.View> viewProvider, 
      Provider<RequestAuthCodeCase> requsetAuthCodeCaseProvider) {  
    return new RequsetAuthCodePresenter_Factory(
        requsetAuthCodePresenterMembersInjector, viewProvider, requsetAuthCodeCaseProvider);
  }
}
