/*
 * Dagger factory that builds ShippingAddressPresenter from four providers: view, pick mode, list
 * use case and page size. Each get() call makes a new instance from fresh provider values. It then
 * runs the members injector on it, which registers the presenter with its view.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.AddressListUseCase;
import com.obsatro.ehouse.presenter.contract.ShippingAddressContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShippingAddressPresenter_Factory implements Factory<ShippingAddressPresenter> {
  private final MembersInjector<ShippingAddressPresenter> shippingAddressPresenterMembersInjector;
  private final Provider<ShippingAddressContract.View> viewProvider;
  private final Provider<Boolean> isPickAddrProvider;
  private final Provider<AddressListUseCase> addressListUseCaseProvider;
  /**
   * A boxed Integer unboxed into the int page size; a null value throws NullPointerException in
   * get().
   */
  private final Provider<Integer> pageSizeProvider;

  public ShippingAddressPresenter_Factory(
      MembersInjector<ShippingAddressPresenter> shippingAddressPresenterMembersInjector,
      Provider<ShippingAddressContract.View> viewProvider,
      Provider<Boolean> isPickAddrProvider,
      Provider<AddressListUseCase> addressListUseCaseProvider,
      Provider<Integer> pageSizeProvider) {
    // These null checks only fire when the JVM runs with assertions enabled.
    assert shippingAddressPresenterMembersInjector != null;
    this.shippingAddressPresenterMembersInjector = shippingAddressPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert isPickAddrProvider != null;
    this.isPickAddrProvider = isPickAddrProvider;
    assert addressListUseCaseProvider != null;
    this.addressListUseCaseProvider = addressListUseCaseProvider;
    assert pageSizeProvider != null;
    this.pageSizeProvider = pageSizeProvider;
  }

  /**
   * Constructs the presenter and then injects it, so the view always receives a fully built
   * presenter.
   */
  @Override
  public ShippingAddressPresenter get() {
    return MembersInjectors.injectMembers(
        shippingAddressPresenterMembersInjector,
        new ShippingAddressPresenter(
            viewProvider.get(),
            isPickAddrProvider.get(),
            addressListUseCaseProvider.get(),
            pageSizeProvider.get()));
  }

  /**
   * Static entry point that mirrors the constructor.
   */
  public static Factory<ShippingAddressPresenter> create(
      MembersInjector<ShippingAddressPresenter> shippingAddressPresenterMembersInjector,
      Provider<ShippingAddressContract.View> viewProvider,
      Provider<Boolean> isPickAddrProvider,
      Provider<AddressListUseCase> addressListUseCaseProvider,
      Provider<Integer> pageSizeProvider) {
    return new ShippingAddressPresenter_Factory(
        shippingAddressPresenterMembersInjector,
        viewProvider,
        isPickAddrProvider,
        addressListUseCaseProvider,
        pageSizeProvider);
  }
}
