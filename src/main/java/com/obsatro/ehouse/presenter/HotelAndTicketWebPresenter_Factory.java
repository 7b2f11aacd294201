/*
 * Builds HotelAndTicketWebPresenter objects for Dagger. get() takes a view and a UseCase from the
 * stored providers and passes them to the presenter's constructor. It then runs the members
 * injector on the new object before returning it. Every get() call builds a new presenter, and the
 * static create() method only wraps the constructor.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.HotelAndTicketWebContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HotelAndTicketWebPresenter_Factory implements Factory<HotelAndTicketWebPresenter> {
  private final MembersInjector<HotelAndTicketWebPresenter> hotelAndTicketWebPresenterMembersInjector;

  private final Provider<HotelAndTicketWebContract.View> viewProvider;

  private final Provider<UseCase> homeLifeCaseProvider;

  public HotelAndTicketWebPresenter_Factory(
      MembersInjector<HotelAndTicketWebPresenter> hotelAndTicketWebPresenterMembersInjector,
      Provider<HotelAndTicketWebContract.View> viewProvider,
      Provider<UseCase> homeLifeCaseProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, when get() uses it.
    assert hotelAndTicketWebPresenterMembersInjector != null;
    this.hotelAndTicketWebPresenterMembersInjector = hotelAndTicketWebPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert homeLifeCaseProvider != null;
    this.homeLifeCaseProvider = homeLifeCaseProvider;
  }

  @Override
  public HotelAndTicketWebPresenter get() {
    // Constructor arguments are supplied first and field injection happens second, so injected
    // members exist only after construction.
    return MembersInjectors.injectMembers(
        hotelAndTicketWebPresenterMembersInjector,
        new HotelAndTicketWebPresenter(viewProvider.get(), homeLifeCaseProvider.get()));
  }

  public static Factory<HotelAndTicketWebPresenter> create(
      MembersInjector<HotelAndTicketWebPresenter> hotelAndTicketWebPresenterMembersInjector,
      Provider<HotelAndTicketWebContract.View> viewProvider,
      Provider<UseCase> homeLifeCaseProvider) {
    return new HotelAndTicketWebPresenter_Factory(
        hotelAndTicketWebPresenterMembersInjector, viewProvider, homeLifeCaseProvider);
  }
}
