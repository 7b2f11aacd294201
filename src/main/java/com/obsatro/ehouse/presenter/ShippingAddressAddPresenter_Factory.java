/*
 * Dagger factory that builds ShippingAddressAddPresenter. It holds one Provider for each
 * constructor argument plus a MembersInjector. Each get() call pulls fresh values from every
 * provider and calls the constructor. It then runs the members injector on the new instance, which
 * sets mActivity and calls setPresenter(). Construction and injection therefore always happen
 * together and in that order.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.bean.ShippingAddressInfo;
import com.obsatro.ehouse.model.http.interactor.InsertAddressUseCase;
import com.obsatro.ehouse.model.http.interactor.UpdateAddressUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.ShippingAddressAddContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShippingAddressAddPresenter_Factory implements Factory<ShippingAddressAddPresenter> {
  /**
   * Run after construction to fill the presenter's injected fields and call its injected method.
   */
  private final MembersInjector<ShippingAddressAddPresenter> shippingAddressAddPresenterMembersInjector;
  private final Provider<ShippingAddressAddContract.View> viewProvider;
  private final Provider<InsertAddressUseCase> insertAddressUseCaseProvider;
  private final Provider<UpdateAddressUseCase> updateAddressUseCaseProvider;
  private final Provider<UseCase> deleteAddressUseCaseProvider;
  /**
   * A boxed Boolean that get() unboxes into the constructor's boolean parameter, so a null from
   * this provider throws NullPointerException.
   */
  private final Provider<Boolean> isAddProvider;
  private final Provider<ShippingAddressInfo> addressInfoProvider;

  /**
   * The asserts reject null providers only when the JVM runs with assertions enabled; otherwise
   * nulls are stored and fail later in get().
   */
  public ShippingAddressAddPresenter_Factory(
      MembersInjector<ShippingAddressAddPresenter> shippingAddressAddPresenterMembersInjector,
      Provider<ShippingAddressAddContract.View> viewProvider,
      Provider<InsertAddressUseCase> insertAddressUseCaseProvider,
      Provider<UpdateAddressUseCase> updateAddressUseCaseProvider,
      Provider<UseCase> deleteAddressUseCaseProvider,
      Provider<Boolean> isAddProvider,
      Provider<ShippingAddressInfo> addressInfoProvider) {
    assert shippingAddressAddPresenterMembersInjector != null;
    this.shippingAddressAddPresenterMembersInjector = shippingAddressAddPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert insertAddressUseCaseProvider != null;
    this.insertAddressUseCaseProvider = insertAddressUseCaseProvider;
    assert updateAddressUseCaseProvider != null;
    this.updateAddressUseCaseProvider = updateAddressUseCaseProvider;
    assert deleteAddressUseCaseProvider != null;
    this.deleteAddressUseCaseProvider = deleteAddressUseCaseProvider;
    assert isAddProvider != null;
    this.isAddProvider = isAddProvider;
    assert addressInfoProvider != null;
    this.addressInfoProvider = addressInfoProvider;
  }

  /**
   * Every call makes a new presenter; nothing is cached, so repeated calls give distinct
   * instances, each bound to the view in turn.
   */
  @Override
  public ShippingAddressAddPresenter get() {
    // injectMembers runs the injector on the new instance and returns that same instance, so the
    // caller gets a presenter with mActivity set and already registered with the view.
    return MembersInjectors.injectMembers(
        shippingAddressAddPresenterMembersInjector,
        new ShippingAddressAddPresenter(
            viewProvider.get(),
            insertAddressUseCaseProvider.get(),
            updateAddressUseCaseProvider.get(),
            deleteAddressUseCaseProvider.get(),
            isAddProvider.get(),
            addressInfoProvider.get()));
  }

  /**
   * Static entry point that takes the same arguments as the constructor and returns it wrapped as
   * a Factory.
   */
  public static Factory<ShippingAddressAddPresenter> create(
      MembersInjector<ShippingAddressAddPresenter> shippingAddressAddPresenterMembersInjector,
      Provider<ShippingAddressAddContract.View> viewProvider,
      Provider<InsertAddressUseCase> insertAddressUseCaseProvider,
      Provider<UpdateAddressUseCase> updateAddressUseCaseProvider,
      Provider<UseCase> deleteAddressUseCaseProvider,
      Provider<Boolean> isAddProvider,
      Provider<ShippingAddressInfo> addressInfoProvider) {
    return new ShippingAddressAddPresenter_Factory(
        shippingAddressAddPresenterMembersInjector,
        viewProvider,
        insertAddressUseCaseProvider,
        updateAddressUseCaseProvider,
        deleteAddressUseCaseProvider,
        isAddProvider,
        addressInfoProvider);
  }
}
