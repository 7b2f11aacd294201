/*
 * Builds SelectComplainTypePresenter instances for dependency injection. get() constructs a
 * presenter from the current view and use-case providers and then applies the members injector,
 * which registers the presenter with its view. create() is a static shortcut to the constructor.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.SelectComplainTypeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectComplainTypePresenter_Factory implements Factory<SelectComplainTypePresenter> {
  private final MembersInjector<SelectComplainTypePresenter> selectComplainTypePresenterMembersInjector;
  private final Provider<SelectComplainTypeContract.View> viewProvider;
  private final Provider<UseCase> complainTypeUseCaseProvider;

  public SelectComplainTypePresenter_Factory(
      MembersInjector<SelectComplainTypePresenter> selectComplainTypePresenterMembersInjector, 
      Provider<SelectComplainTypeContract.View> viewProvider, 
      Provider<UseCase> complainTypeUseCaseProvider) {  
    // These asserts run only when assertions are enabled; with them off, a null provider fails
    // later as a NullPointerException in get().
    assert selectComplainTypePresenterMembersInjector != null;
    this.selectComplainTypePresenterMembersInjector = selectComplainTypePresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert complainTypeUseCaseProvider != null;
    this.complainTypeUseCaseProvider = complainTypeUseCaseProvider;
  }

  @Override
  public SelectComplainTypePresenter get() {  
    // The providers are asked again on every call, so each get() returns a new presenter, and the
    // presenter is already registered with its view when it is returned.
    return MembersInjectors.injectMembers(
        selectComplainTypePresenterMembersInjector, 
        new SelectComplainTypePresenter(
            viewProvider.get(), complainTypeUseCaseProvider.get()));
  }

  /**
   * Static entry point with the same arguments as the constructor.
   */
  public static Factory<SelectComplainTypePresenter> create(
      MembersInjector<SelectComplainTypePresenter> selectComplainTypePresenterMembersInjector, 
      Provider<SelectComplainTypeContract.View> viewProvider, 
      Provider<UseCase> complainTypeUseCaseProvider) {  
    return new SelectComplainTypePresenter_Factory(
        selectComplainTypePresenterMembersInjector, viewProvider, complainTypeUseCaseProvider);
  }
}
