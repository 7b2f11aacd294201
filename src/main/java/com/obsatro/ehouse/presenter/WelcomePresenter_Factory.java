/*
 * Builds WelcomePresenter instances for dependency injection. get asks six providers for the
 * update use case, the login use case, the view, the Gson instance, the from-push flag and the
 * push info, passes them to the constructor in that order, then applies the members injector so
 * mActivity is set. Providers are queried again on every call. create is a static shortcut that
 * takes the same arguments as the constructor.
 */
package com.obsatro.ehouse.presenter;

import com.google.gson.Gson;
import com.obsatro.ehouse.model.bean.PushInfo;
import com.obsatro.ehouse.model.http.interactor.LoginUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.WelcomeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  private final MembersInjector<WelcomePresenter> welcomePresenterMembersInjector;
  private final Provider<UseCase> updateUseCaseProvider;
  private final Provider<LoginUseCase> loginUseCaseProvider;
  private final Provider<WelcomeContract.View> viewProvider;
  private final Provider<Gson> gsonProvider;
  /**
   * Boxed here, but the constructor takes a primitive boolean, so a provider returning null throws
   * NullPointerException on unboxing inside get.
   */
  private final Provider<Boolean> fromPushProvider;
  private final Provider<PushInfo> pushInfoProvider;

  public WelcomePresenter_Factory(
      MembersInjector<WelcomePresenter> welcomePresenterMembersInjector,
      Provider<UseCase> updateUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<WelcomeContract.View> viewProvider,
      Provider<Gson> gsonProvider,
      Provider<Boolean> fromPushProvider,
      Provider<PushInfo> pushInfoProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider fails on the
    // first get.
    assert welcomePresenterMembersInjector != null;
    this.welcomePresenterMembersInjector = welcomePresenterMembersInjector;
    assert updateUseCaseProvider != null;
    this.updateUseCaseProvider = updateUseCaseProvider;
    assert loginUseCaseProvider != null;
    this.loginUseCaseProvider = loginUseCaseProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert fromPushProvider != null;
    this.fromPushProvider = fromPushProvider;
    assert pushInfoProvider != null;
    this.pushInfoProvider = pushInfoProvider;
  }

  @Override
  public WelcomePresenter get() {
    // The constructor does not use mActivity, so setting it afterwards through the injector is
    // enough before start runs.
    return MembersInjectors.injectMembers(
        welcomePresenterMembersInjector,
        new WelcomePresenter(
            updateUseCaseProvider.get(),
            loginUseCaseProvider.get(),
            viewProvider.get(),
            gsonProvider.get(),
            fromPushProvider.get(),
            pushInfoProvider.get()));
  }

  /**
   * Returns the Factory interface type instead of the concrete class.
   */
  public static Factory<WelcomePresenter> create(
      MembersInjector<WelcomePresenter> welcomePresenterMembersInjector,
      Provider<UseCase> updateUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<WelcomeContract.View> viewProvider,
      Provider<Gson> gsonProvider,
      Provider<Boolean> fromPushProvider,
      Provider<PushInfo> pushInfoProvider) {
    return new WelcomePresenter_Factory(
        welcomePresenterMembersInjector,
        updateUseCaseProvider,
        loginUseCaseProvider,
        viewProvider,
        gsonProvider,
        fromPushProvider,
        pushInfoProvider);
  }
}
