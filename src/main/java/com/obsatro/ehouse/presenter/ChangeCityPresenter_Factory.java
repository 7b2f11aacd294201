/*
 * Builds a ChangeCityPresenter for Dagger each time get() is called. It takes one value from each
 * of six providers, unboxes the two Boolean flags and calls the presenter's constructor. It then
 * passes the new object to the members injector, which fills in the remaining members before get()
 * returns it. The injector and providers are fixed when the factory is made, and create() is the
 * static way to build one.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.location.LocationService;
import com.obsatro.ehouse.model.bean.AreaNode;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.ChangeCityContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class ChangeCityPresenter_Factory implements Factory<ChangeCityPresenter> {
  private final MembersInjector<ChangeCityPresenter> changeCityPresenterMembersInjector;
  
  private final Provider<ChangeCityContract.View> viewProvider;
  
  private final Provider<List<AreaNode>> listCityProvider;
  
  private final Provider<LocationService> locationServiceProvider;
  
  /**
   * Unboxed with booleanValue() in get(), so a provider that yields null makes get() throw
   * NullPointerException.
   */
  private final Provider<Boolean> isFirstLoginAppProvider;
  
  /**
   * Passed to the constructor right after isFirstLoginAppProvider. The two Boolean flags are told
   * apart only by position.
   */
  private final Provider<Boolean> isSelecHouseCityProvider;
  
  private final Provider<UseCase> allAreaInfoUseCaseProvider;
  
  /**
   * Parameter order must match create() and the constructor call in get(). The two
   * Provider<Boolean> arguments have the same type, so swapping them would still compile but would
   * hand the presenter its flags in the wrong order.
   */
  public ChangeCityPresenter_Factory(MembersInjector<ChangeCityPresenter> changeCityPresenterMembersInjector, Provider<ChangeCityContract.View> viewProvider, Provider<List<AreaNode>> listCityProvider, Provider<LocationService> locationServiceProvider, Provider<Boolean> isFirstLoginAppProvider, Provider<Boolean> isSelecHouseCityProvider, Provider<UseCase> allAreaInfoUseCaseProvider) {
    assert changeCityPresenterMembersInjector != null;
    this.changeCityPresenterMembersInjector = changeCityPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert listCityProvider != null;
    this.listCityProvider = listCityProvider;
    assert locationServiceProvider != null;
    this.locationServiceProvider = locationServiceProvider;
    assert isFirstLoginAppProvider != null;
    this.isFirstLoginAppProvider = isFirstLoginAppProvider;
    assert isSelecHouseCityProvider != null;
    this.isSelecHouseCityProvider = isSelecHouseCityProvider;
    assert allAreaInfoUseCaseProvider != null;
    this.allAreaInfoUseCaseProvider = allAreaInfoUseCaseProvider;
  }
  
  @Override
  public ChangeCityPresenter get() {
    // Constructor injection happens first and member injection second, so injected members are set
    // on a fully built object. The providers are asked again on every call, so whether instances
    // are shared depends on how the providers are scoped, not on this factory.
    return MembersInjectors.injectMembers(this.changeCityPresenterMembersInjector, new ChangeCityPresenter(this.viewProvider.get(), this.listCityProvider.get(), this.locationServiceProvider.get(), this.isFirstLoginAppProvider.get().booleanValue(), this.isSelecHouseCityProvider.get().booleanValue(), this.allAreaInfoUseCaseProvider.get()));
  }
  
  /**
   * Static entry point equal to calling the constructor. It keeps the same argument order.
   */
  public static Factory<ChangeCityPresenter> create(MembersInjector<ChangeCityPresenter> changeCityPresenterMembersInjector, Provider<ChangeCityContract.View> viewProvider, Provider<List<AreaNode>> listCityProvider, Provider<LocationService> locationServiceProvider, Provider<Boolean> isFirstLoginAppProvider, Provider<Boolean> isSelecHouseCityProvider, Provider<UseCase> allAreaInfoUseCaseProvider) {
    return new ChangeCityPresenter_Factory(changeCityPresenterMembersInjector, viewProvider, listCityProvider, locationServiceProvider, isFirstLoginAppProvider, isSelecHouseCityProvider, allAreaInfoUseCaseProvider);
  }
}
