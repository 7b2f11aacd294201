/*
 * Builds AddHouseMemberPresenter instances for dependency injection. get asks the three providers
 * for the view, the house and the use case, constructs the presenter, then applies the members
 * injector. For this presenter that step also calls setPresenter, so any presenter returned is
 * already registered with its view. Providers are queried anew on every call.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.bean.HouseBean;
import com.obsatro.ehouse.model.http.interactor.AddHouseMemberUseCase;
import com.obsatro.ehouse.presenter.contract.AddHouseMemberContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddHouseMemberPresenter_Factory implements Factory<AddHouseMemberPresenter> {
  /**
   * Runs after the constructor; for this presenter it sets mActivity and then calls setPresenter.
   */
  private final MembersInjector<AddHouseMemberPresenter> addHouseMemberPresenterMembersInjector;

  private final Provider<AddHouseMemberContract.View> viewProvider;

  private final Provider<HouseBean> houseBeanProvider;

  private final Provider<AddHouseMemberUseCase> addHouseMemberUseCaseProvider;

  public AddHouseMemberPresenter_Factory(
      MembersInjector<AddHouseMemberPresenter> addHouseMemberPresenterMembersInjector,
      Provider<AddHouseMemberContract.View> viewProvider,
      Provider<HouseBean> houseBeanProvider,
      Provider<AddHouseMemberUseCase> addHouseMemberUseCaseProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails on the first get.
    assert addHouseMemberPresenterMembersInjector != null;
    this.addHouseMemberPresenterMembersInjector = addHouseMemberPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert houseBeanProvider != null;
    this.houseBeanProvider = houseBeanProvider;
    assert addHouseMemberUseCaseProvider != null;
    this.addHouseMemberUseCaseProvider = addHouseMemberUseCaseProvider;
  }

  @Override
  public AddHouseMemberPresenter get() {
    // A new presenter on every call; injectMembers returns that same instance once its fields are
    // filled.
    return MembersInjectors.injectMembers(
        addHouseMemberPresenterMembersInjector,
        new AddHouseMemberPresenter(
            viewProvider.get(), houseBeanProvider.get(), addHouseMemberUseCaseProvider.get()));
  }

  /**
   * Same arguments as the constructor, returned as the Factory interface.
   */
  public static Factory<AddHouseMemberPresenter> create(
      MembersInjector<AddHouseMemberPresenter> addHouseMemberPresenterMembersInjector,
      Provider<AddHouseMemberContract.View> viewProvider,
      Provider<HouseBean> houseBeanProvider,
      Provider<AddHouseMemberUseCase> addHouseMemberUseCaseProvider) {
    return new AddHouseMemberPresenter_Factory(
        addHouseMemberPresenterMembersInjector,
        viewProvider,
        houseBeanProvider,
        addHouseMemberUseCaseProvider);
  }
}
