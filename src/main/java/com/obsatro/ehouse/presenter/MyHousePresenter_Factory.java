/*
 * Creates MyHousePresenter instances by passing the view and house-list use case from their
 * providers to the constructor. It then runs the members injector, which sets the activity and
 * calls setPresenter. Each get() builds a new presenter, and create is a static shortcut for the
 * constructor.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.MyHouseContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyHousePresenter_Factory implements Factory<MyHousePresenter> {
  private final MembersInjector<MyHousePresenter> myHousePresenterMembersInjector;
  private final Provider<MyHouseContract.View> viewProvider;
  private final Provider<UseCase> houseListCaseProvider;

  public MyHousePresenter_Factory(
      MembersInjector<MyHousePresenter> myHousePresenterMembersInjector,
      Provider<MyHouseContract.View> viewProvider,
      Provider<UseCase> houseListCaseProvider) {
    // These checks run only with assertions enabled, so null providers are not otherwise rejected
    // here.
    assert myHousePresenterMembersInjector != null;
    this.myHousePresenterMembersInjector = myHousePresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert houseListCaseProvider != null;
    this.houseListCaseProvider = houseListCaseProvider;
  }

  @Override
  public MyHousePresenter get() {
    // Injection follows construction, so setPresenter sees a fully built presenter with its view
    // already assigned.
    return MembersInjectors.injectMembers(
        myHousePresenterMembersInjector,
        new MyHousePresenter(viewProvider.get(), houseListCaseProvider.get()));
  }

  public static Factory<MyHousePresenter> create(
      MembersInjector<MyHousePresenter> myHousePresenterMembersInjector,
      Provider<MyHouseContract.View> viewProvider,
      Provider<UseCase> houseListCaseProvider) {
    return new MyHousePresenter_Factory(
        myHousePresenterMembersInjector, viewProvider, houseListCaseProvider);
  }
}
