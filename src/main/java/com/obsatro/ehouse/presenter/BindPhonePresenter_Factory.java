/*
 * Builds BindPhonePresenter instances through Dagger's Factory interface. Each get() asks its
 * providers for the view, the three use cases and the personal info, then passes them to the
 * constructor. It applies the members injector to the new object before returning it. So a
 * returned presenter already has mActivity set and is registered with its view. The static create
 * method only forwards its arguments to the constructor.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.bean.PersonalInfo;
import com.obsatro.ehouse.model.http.interactor.RequestAuthCodeCase;
import com.obsatro.ehouse.model.http.interactor.UpdatePhoneUseCase;
import com.obsatro.ehouse.model.http.interactor.VerifyAuthCodeCase;
import com.obsatro.ehouse.presenter.contract.BindPhoneContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {
  /**
   * Needed because mActivity and the setPresenter call are not constructor parameters, so they are
   * applied after construction.
   */
  private final MembersInjector<BindPhonePresenter> bindPhonePresenterMembersInjector;
  private final Provider<BindPhoneContract.View> viewProvider;
  private final Provider<RequestAuthCodeCase> requsetAuthCodeCaseProvider;
  private final Provider<VerifyAuthCodeCase> verifyAuthCodeCaseProvider;
  private final Provider<UpdatePhoneUseCase> updatePhoneUseCaseProvider;
  private final Provider<PersonalInfo> personalInfoProvider;

  public BindPhonePresenter_Factory(
      MembersInjector<BindPhonePresenter> bindPhonePresenterMembersInjector, 
      Provider<BindPhoneContract.View> viewProvider, 
      Provider<RequestAuthCodeCase> requsetAuthCodeCaseProvider, 
      Provider<VerifyAuthCodeCase> verifyAuthCodeCaseProvider, 
      Provider<UpdatePhoneUseCase> updatePhoneUseCaseProvider, 
      Provider<PersonalInfo> personalInfoProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider fails on the
    // first get().
    assert bindPhonePresenterMembersInjector != null;
    this.bindPhonePresenterMembersInjector = bindPhonePresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert requsetAuthCodeCaseProvider != null;
    this.requsetAuthCodeCaseProvider = requsetAuthCodeCaseProvider;
    assert verifyAuthCodeCaseProvider != null;
    this.verifyAuthCodeCaseProvider = verifyAuthCodeCaseProvider;
    assert updatePhoneUseCaseProvider != null;
    this.updatePhoneUseCaseProvider = updatePhoneUseCaseProvider;
    assert personalInfoProvider != null;
    this.personalInfoProvider = personalInfoProvider;
  }

  /**
   * Provider values are fetched in constructor-argument order, then field injection and
   * setPresenter run on the new object, which is then returned.
   */
  @Override
  public BindPhonePresenter get() {    return MembersInjectors.injectMembers(
        bindPhonePresenterMembersInjector, 
        new BindPhonePresenter(
            viewProvider.get(), 
            requsetAuthCodeCaseProvider.get(), 
            verifyAuthCodeCaseProvider.get(), 
            updatePhoneUseCaseProvider.get(), 
            personalInfoProvider.get()));
  }

  public static Factory<BindPhonePresenter> create(
      MembersInjector<BindPhonePresenter> bindPhonePresenterMembersInjector, 
      Provider<BindPhoneContract.View> viewProvider, 
      Provider<RequestAuthCodeCase> requsetAuthCodeCaseProvider, 
      Provider<VerifyAuthCodeCase> verifyAuthCodeCaseProvider, 
      Provider<UpdatePhoneUseCase> updatePhoneUseCaseProvider, 
      Provider<PersonalInfo> personalInfoProvider) {  
    return new BindPhonePresenter_Factory(
        bindPhonePresenterMembersInjector, 
        viewProvider, 
        requsetAuthCodeCaseProvider, 
        verifyAuthCodeCaseProvider, 
        updatePhoneUseCaseProvider, 
        personalInfoProvider);
  }
}
