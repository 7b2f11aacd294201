/*
 * Builds BindEmailPresenter instances for Dagger. get takes the view, PersonalInfo and
 * UpdateEmailUseCase from their providers, constructs the presenter, then runs the members
 * injector on it so mActivity and setPresenter are handled before the instance is returned.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.bean.PersonalInfo;
import com.obsatro.ehouse.model.http.interactor.UpdateEmailUseCase;
import com.obsatro.ehouse.presenter.contract.BindEmailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindEmailPresenter_Factory implements Factory<BindEmailPresenter> {
  private final MembersInjector<BindEmailPresenter> bindEmailPresenterMembersInjector;

  private final Provider<BindEmailContract.View> viewProvider;

  private final Provider<PersonalInfo> personalInfoProvider;

  private final Provider<UpdateEmailUseCase> updateEmailUseCaseProvider;

  public BindEmailPresenter_Factory(
      MembersInjector<BindEmailPresenter> bindEmailPresenterMembersInjector,
      Provider<BindEmailContract.View> viewProvider,
      Provider<PersonalInfo> personalInfoProvider,
      Provider<UpdateEmailUseCase> updateEmailUseCaseProvider) {
    // Active only with Java assertions enabled; otherwise a null provider surfaces as an exception
    // when get is first called.
    assert bindEmailPresenterMembersInjector != null;
    this.bindEmailPresenterMembersInjector = bindEmailPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert personalInfoProvider != null;
    this.personalInfoProvider = personalInfoProvider;
    assert updateEmailUseCaseProvider != null;
    this.updateEmailUseCaseProvider = updateEmailUseCaseProvider;
  }

  @Override
  public BindEmailPresenter get() {
    // Each call constructs a new presenter; the constructor cannot use mActivity because injection
    // only runs afterwards.
    return MembersInjectors.injectMembers(
        bindEmailPresenterMembersInjector,
        new BindEmailPresenter(
            viewProvider.get(), personalInfoProvider.get(), updateEmailUseCaseProvider.get()));
  }

  public static Factory<BindEmailPresenter> create(
      MembersInjector<BindEmailPresenter> bindEmailPresenterMembersInjector,
      Provider<BindEmailContract.View> viewProvider,
      Provider<PersonalInfo> personalInfoProvider,
      Provider<UpdateEmailUseCase> updateEmailUseCaseProvider) {
    // Static entry point, equivalent to calling the constructor with the same four arguments in
    // the same order.
    return new BindEmailPresenter_Factory(
        bindEmailPresenterMembersInjector,
        viewProvider,
        personalInfoProvider,
        updateEmailUseCaseProvider);
  }
}
