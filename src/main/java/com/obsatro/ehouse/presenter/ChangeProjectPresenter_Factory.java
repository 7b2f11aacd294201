/*
 * Builds a ChangeProjectPresenter by pulling every constructor argument from its provider on each
 * get() call and then running members injection on the new instance, which covers the presenter's
 * @Inject field and method. Construction therefore always comes before field and method injection,
 * which is why the presenter cannot use mActivity in its constructor. The static create method
 * gives the same result as calling the constructor.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.location.LocationService;
import com.obsatro.ehouse.model.bean.AreaInfo;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.ChangeProjectContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class ChangeProjectPresenter_Factory implements Factory<ChangeProjectPresenter> {
  /**
   * Applied to each new presenter after construction to fill its annotated field and call its
   * annotated method.
   */
  private final MembersInjector<ChangeProjectPresenter> changeProjectPresenterMembersInjector;

  private final Provider<ChangeProjectContract.View> viewProvider;

  private final Provider<UseCase> allAreaInfoUseCaseProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<Boolean> isFirstLoginAppProvider;

  private final Provider<Boolean> isSelectHouseProjectProvider;

  private final Provider<List<AreaInfo>> areaInfosProvider;

  private final Provider<String> defaultCityProvider;

  /**
   * Every argument must be non-null, but the asserts check this only when assertions are enabled,
   * so otherwise a null is accepted and fails later inside get().
   */
  public ChangeProjectPresenter_Factory(
      MembersInjector<ChangeProjectPresenter> changeProjectPresenterMembersInjector,
      Provider<ChangeProjectContract.View> viewProvider,
      Provider<UseCase> allAreaInfoUseCaseProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<Boolean> isFirstLoginAppProvider,
      Provider<Boolean> isSelectHouseProjectProvider,
      Provider<List<AreaInfo>> areaInfosProvider,
      Provider<String> defaultCityProvider) {
    assert changeProjectPresenterMembersInjector != null;
    this.changeProjectPresenterMembersInjector = changeProjectPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert allAreaInfoUseCaseProvider != null;
    this.allAreaInfoUseCaseProvider = allAreaInfoUseCaseProvider;
    assert locationServiceProvider != null;
    this.locationServiceProvider = locationServiceProvider;
    assert isFirstLoginAppProvider != null;
    this.isFirstLoginAppProvider = isFirstLoginAppProvider;
    assert isSelectHouseProjectProvider != null;
    this.isSelectHouseProjectProvider = isSelectHouseProjectProvider;
    assert areaInfosProvider != null;
    this.areaInfosProvider = areaInfosProvider;
    assert defaultCityProvider != null;
    this.defaultCityProvider = defaultCityProvider;
  }

  @Override
  public ChangeProjectPresenter get() {
    // A new presenter is built on every call, with fresh values from every provider. The argument
    // order must match the presenter's constructor, and because the two Boolean providers share a
    // type, swapping them would still compile but exchange the first-login and select-house flags.
    return MembersInjectors.injectMembers(
        changeProjectPresenterMembersInjector,
        new ChangeProjectPresenter(
            viewProvider.get(),
            allAreaInfoUseCaseProvider.get(),
            locationServiceProvider.get(),
            isFirstLoginAppProvider.get(),
            isSelectHouseProjectProvider.get(),
            areaInfosProvider.get(),
            defaultCityProvider.get()));
  }

  /**
   * Takes the same arguments as the constructor and returns the new instance typed as a Factory.
   */
  public static Factory<ChangeProjectPresenter> create(
      MembersInjector<ChangeProjectPresenter> changeProjectPresenterMembersInjector,
      Provider<ChangeProjectContract.View> viewProvider,
      Provider<UseCase> allAreaInfoUseCaseProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<Boolean> isFirstLoginAppProvider,
      Provider<Boolean> isSelectHouseProjectProvider,
      Provider<List<AreaInfo>> areaInfosProvider,
      Provider<String> defaultCityProvider) {
    return new ChangeProjectPresenter_Factory(
        changeProjectPresenterMembersInjector,
        viewProvider,
        allAreaInfoUseCaseProvider,
        locationServiceProvider,
        isFirstLoginAppProvider,
        isSelectHouseProjectProvider,
        areaInfosProvider,
        defaultCityProvider);
  }
}
