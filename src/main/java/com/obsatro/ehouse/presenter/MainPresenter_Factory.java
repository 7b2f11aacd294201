/*
 * Builds MainPresenter instances for Dagger from one Provider per constructor argument plus a
 * MembersInjector for field injection. Each get() call pulls a fresh value from every provider,
 * constructs the presenter, and then hands it to the members injector before returning it.
 * Constructor arguments are therefore in place before injected fields such as the activity are
 * set. The static create method wires these providers together, and the factory keeps no state
 * beyond them.
 */
package com.obsatro.ehouse.presenter;

import com.google.gson.Gson;
import com.obsatro.ehouse.location.LocationService;
import com.obsatro.ehouse.model.bean.AppUpdateBean;
import com.obsatro.ehouse.model.bean.PushInfo;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.MainContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * Runs after construction in get(); for MainPresenter it sets the injected activity field, as
   * MainPresenter_MembersInjector shows.
   */
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;
  private final Provider<MainContract.View> viewProvider;
  /**
   * The three Provider<UseCase> fields share one type, so only their position in the MainPresenter
   * constructor call tells them apart. Reordering arguments here or in create would still compile
   * but would feed the wrong use case.
   */
  private final Provider<UseCase> allAreaInfoUseCaseProvider;
  private final Provider<LocationService> locationServiceProvider;
  private final Provider<UseCase> updateUseCaseProvider;
  private final Provider<UseCase> bindGeTuiUseCaseProvider;
  private final Provider<AppUpdateBean> appUpdateBeanProvider;
  /**
   * Like the use case providers, the two Boolean providers are told apart only by argument
   * position.
   */
  private final Provider<Boolean> checkUpdateSuccessProvider;
  private final Provider<Boolean> startFromPushProvider;
  private final Provider<PushInfo> pushInfoProvider;
  private final Provider<Gson> gsonProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<MainContract.View> viewProvider,
      Provider<UseCase> allAreaInfoUseCaseProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<UseCase> updateUseCaseProvider,
      Provider<UseCase> bindGeTuiUseCaseProvider,
      Provider<AppUpdateBean> appUpdateBeanProvider,
      Provider<Boolean> checkUpdateSuccessProvider,
      Provider<Boolean> startFromPushProvider,
      Provider<PushInfo> pushInfoProvider,
      Provider<Gson> gsonProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later with a NullPointerException inside get().
    assert mainPresenterMembersInjector != null;
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert allAreaInfoUseCaseProvider != null;
    this.allAreaInfoUseCaseProvider = allAreaInfoUseCaseProvider;
    assert locationServiceProvider != null;
    this.locationServiceProvider = locationServiceProvider;
    assert updateUseCaseProvider != null;
    this.updateUseCaseProvider = updateUseCaseProvider;
    assert bindGeTuiUseCaseProvider != null;
    this.bindGeTuiUseCaseProvider = bindGeTuiUseCaseProvider;
    assert appUpdateBeanProvider != null;
    this.appUpdateBeanProvider = appUpdateBeanProvider;
    assert checkUpdateSuccessProvider != null;
    this.checkUpdateSuccessProvider = checkUpdateSuccessProvider;
    assert startFromPushProvider != null;
    this.startFromPushProvider = startFromPushProvider;
    assert pushInfoProvider != null;
    this.pushInfoProvider = pushInfoProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MainPresenter get() {
    // Each call creates a new presenter rather than reusing one, querying the providers in
    // constructor-parameter order. injectMembers returns the same instance once its fields are
    // filled.
    return MembersInjectors.injectMembers(
        mainPresenterMembersInjector,
        new MainPresenter(
            viewProvider.get(),
            allAreaInfoUseCaseProvider.get(),
            locationServiceProvider.get(),
            updateUseCaseProvider.get(),
            bindGeTuiUseCaseProvider.get(),
            appUpdateBeanProvider.get(),
            checkUpdateSuccessProvider.get(),
            startFromPushProvider.get(),
            pushInfoProvider.get(),
            gsonProvider.get()));
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<MainContract.View> viewProvider,
      Provider<UseCase> allAreaInfoUseCaseProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<UseCase> updateUseCaseProvider,
      Provider<UseCase> bindGeTuiUseCaseProvider,
      Provider<AppUpdateBean> appUpdateBeanProvider,
      Provider<Boolean> checkUpdateSuccessProvider,
      Provider<Boolean> startFromPushProvider,
      Provider<PushInfo> pushInfoProvider,
      Provider<Gson> gsonProvider) {
    // Equivalent to calling the constructor; the argument order must match it exactly.
    return new MainPresenter_Factory(
        mainPresenterMembersInjector,
        viewProvider,
        allAreaInfoUseCaseProvider,
        locationServiceProvider,
        updateUseCaseProvider,
        bindGeTuiUseCaseProvider,
        appUpdateBeanProvider,
        checkUpdateSuccessProvider,
        startFromPushProvider,
        pushInfoProvider,
        gsonProvider);
  }
}
