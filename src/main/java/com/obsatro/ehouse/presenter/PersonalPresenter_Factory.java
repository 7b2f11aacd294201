/*
 * Creates PersonalPresenter objects. get() pulls the view, use case and Bundle from their
 * providers, calls the constructor, then lets the members injector set mActivity before returning
 * the presenter. create wraps the constructor behind the Factory type. A null provider is caught
 * only when assertions are enabled.
 */
package com.obsatro.ehouse.presenter;

import android.os.Bundle;

import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.PersonalContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonalPresenter_Factory implements Factory<PersonalPresenter> {
  private final MembersInjector<PersonalPresenter> personalPresenterMembersInjector;
  private final Provider<PersonalContract.View> viewProvider;
  private final Provider<UseCase> personalInfoUseCaseProvider;
  /**
   * Supplies the Bundle that becomes savedInstanceState; PersonalPresenter.start reads it without
   * a null check.
   */
  private final Provider<Bundle> bundleProvider;

  public PersonalPresenter_Factory(
      MembersInjector<PersonalPresenter> personalPresenterMembersInjector,
      Provider<PersonalContract.View> viewProvider,
      Provider<UseCase> personalInfoUseCaseProvider,
      Provider<Bundle> bundleProvider) {
    assert personalPresenterMembersInjector != null;
    this.personalPresenterMembersInjector = personalPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert personalInfoUseCaseProvider != null;
    this.personalInfoUseCaseProvider = personalInfoUseCaseProvider;
    assert bundleProvider != null;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public PersonalPresenter get() {
    // Each get() builds a separate presenter, and the instance is complete only after
    // injectMembers returns.
    return MembersInjectors.injectMembers(
        personalPresenterMembersInjector,
        new PersonalPresenter(
            viewProvider.get(),
            personalInfoUseCaseProvider.get(),
            bundleProvider.get()));
  }

  public static Factory<PersonalPresenter> create(
      MembersInjector<PersonalPresenter> personalPresenterMembersInjector,
      Provider<PersonalContract.View> viewProvider,
      Provider<UseCase> personalInfoUseCaseProvider,
      Provider<Bundle> bundleProvider) {
    return new PersonalPresenter_Factory(
        personalPresenterMembersInjector,
        viewProvider,
        personalInfoUseCaseProvider,
        bundleProvider);
  }
}
