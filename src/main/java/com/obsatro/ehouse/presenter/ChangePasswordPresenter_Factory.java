/*
 * Builds a ChangePasswordPresenter for Dagger each time get() is called. It gets the view and the
 * use case from their providers, calls the constructor with them, and then lets the members
 * injector set mActivity and call setPresenter() before returning the object. The providers and
 * the injector are fixed at construction, and create() is a static shortcut to the constructor.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.ChangePasswordCase;
import com.obsatro.ehouse.presenter.contract.ChangePasswordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector;
  
  /**
   * Supplies the view that the presenter reports validation and request results to.
   */
  private final Provider<ChangePasswordContract.View> viewProvider;
  
  /**
   * Supplies the use case that the presenter configures with the old and new passwords and then
   * executes.
   */
  private final Provider<ChangePasswordCase> changePasswordCaseProvider;
  
  public ChangePasswordPresenter_Factory(MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector, Provider<ChangePasswordContract.View> viewProvider, Provider<ChangePasswordCase> changePasswordCaseProvider) {
    assert changePasswordPresenterMembersInjector != null;
    this.changePasswordPresenterMembersInjector = changePasswordPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert changePasswordCaseProvider != null;
    this.changePasswordCaseProvider = changePasswordCaseProvider;
  }
  
  @Override
  public ChangePasswordPresenter get() {
    // The constructor runs first and member injection second. The returned presenter is therefore
    // already registered with its view and can read strings through mActivity. Both providers are
    // asked again on each call.
    return MembersInjectors.injectMembers(this.changePasswordPresenterMembersInjector, new ChangePasswordPresenter(this.viewProvider.get(), this.changePasswordCaseProvider.get()));
  }
  
  /**
   * Takes the same arguments in the same order as the constructor.
   */
  public static Factory<ChangePasswordPresenter> create(MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector, Provider<ChangePasswordContract.View> viewProvider, Provider<ChangePasswordCase> changePasswordCaseProvider) {
    return new ChangePasswordPresenter_Factory(changePasswordPresenterMembersInjector, viewProvider, changePasswordCaseProvider);
  }
}
