/*
 * Builds ChangeUserNamePresenter instances through Dagger's Factory interface. Each get call asks
 * the four providers for one value apiece and passes them to the constructor. It then hands the
 * new object to the members injector, which completes field and method injection before the object
 * is returned. Providers are kept rather than their values, so every get call asks them again.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.bean.PersonalInfo;
import com.obsatro.ehouse.model.http.interactor.UpdateNickNameUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.ChangeUserNameContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangeUserNamePresenter_Factory implements Factory<ChangeUserNamePresenter> {
  /**
   * Injector that runs on each presenter right after its constructor returns.
   */
  private final MembersInjector<ChangeUserNamePresenter> changeUserNamePresenterMembersInjector;
  private final Provider<ChangeUserNameContract.View> viewProvider;
  private final Provider<UpdateNickNameUseCase> updateNickNameUseCaseProvider;
  private final Provider<PersonalInfo> personalInfoProvider;
  private final Provider<UseCase> personalInfoUseCaseProvider;

  public ChangeUserNamePresenter_Factory(
      MembersInjector<ChangeUserNamePresenter> changeUserNamePresenterMembersInjector,
      Provider<ChangeUserNameContract.View> viewProvider,
      Provider<UpdateNickNameUseCase> updateNickNameUseCaseProvider,
      Provider<PersonalInfo> personalInfoProvider,
      Provider<UseCase> personalInfoUseCaseProvider) {
    // Each argument is checked for null as an assertion, one at a time, before it is stored.
    assert changeUserNamePresenterMembersInjector != null;
    this.changeUserNamePresenterMembersInjector = changeUserNamePresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert updateNickNameUseCaseProvider != null;
    this.updateNickNameUseCaseProvider = updateNickNameUseCaseProvider;
    assert personalInfoProvider != null;
    this.personalInfoProvider = personalInfoProvider;
    assert personalInfoUseCaseProvider != null;
    this.personalInfoUseCaseProvider = personalInfoUseCaseProvider;
  }

  @Override
  public ChangeUserNamePresenter get() {
    // Arguments follow the constructor's order: view, update use case, personal info, then
    // personal-info use case. MembersInjectors.injectMembers injects the new instance and returns
    // that same instance.
    return MembersInjectors.injectMembers(
        changeUserNamePresenterMembersInjector,
        new ChangeUserNamePresenter(
            viewProvider.get(),
            updateNickNameUseCaseProvider.get(),
            personalInfoProvider.get(),
            personalInfoUseCaseProvider.get()));
  }

  /**
   * Static shorthand that passes the same five arguments straight to the constructor.
   */
  public static Factory<ChangeUserNamePresenter> create(
      MembersInjector<ChangeUserNamePresenter> changeUserNamePresenterMembersInjector,
      Provider<ChangeUserNameContract.View> viewProvider,
      Provider<UpdateNickNameUseCase> updateNickNameUseCaseProvider,
      Provider<PersonalInfo> personalInfoProvider,
      Provider<UseCase> personalInfoUseCaseProvider) {
    return new ChangeUserNamePresenter_Factory(
        changeUserNamePresenterMembersInjector,
        viewProvider,
        updateNickNameUseCaseProvider,
        personalInfoProvider,
        personalInfoUseCaseProvider);
  }
}
