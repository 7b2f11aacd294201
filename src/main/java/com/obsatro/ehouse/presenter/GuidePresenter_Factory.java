/*
 * Creates GuidePresenter instances for Dagger. Each get call reads the five providers, calls the
 * constructor, then runs the members injector, which fills the Activity field and calls the
 * injected setPresenter method before the instance is returned. The static create method wraps the
 * same six arguments.
 */
package com.obsatro.ehouse.presenter;

import com.google.gson.Gson;
import com.obsatro.ehouse.model.bean.AppUpdateBean;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.GuideContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GuidePresenter_Factory implements Factory<GuidePresenter> {
  private final MembersInjector<GuidePresenter> guidePresenterMembersInjector;
  private final Provider<GuideContract.View> viewProvider;
  private final Provider<UseCase> updateUseCaseProvider;
  private final Provider<AppUpdateBean> appUpdateBeanProvider;
  /**
   * The Boolean is unboxed into the constructor's boolean parameter, so a provider returning null
   * would throw NullPointerException in get.
   */
  private final Provider<Boolean> checkUpdateSuccessProvider;
  private final Provider<Gson> gsonProvider;

  public GuidePresenter_Factory(
      MembersInjector<GuidePresenter> guidePresenterMembersInjector,
      Provider<GuideContract.View> viewProvider,
      Provider<UseCase> updateUseCaseProvider,
      Provider<AppUpdateBean> appUpdateBeanProvider,
      Provider<Boolean> checkUpdateSuccessProvider,
      Provider<Gson> gsonProvider) {
    // These checks are skipped unless Java assertions are enabled.
    assert guidePresenterMembersInjector != null;
    this.guidePresenterMembersInjector = guidePresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert updateUseCaseProvider != null;
    this.updateUseCaseProvider = updateUseCaseProvider;
    assert appUpdateBeanProvider != null;
    this.appUpdateBeanProvider = appUpdateBeanProvider;
    assert checkUpdateSuccessProvider != null;
    this.checkUpdateSuccessProvider = checkUpdateSuccessProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GuidePresenter get() {
    // Members are injected only after the constructor finishes, so mActivity is still null while
    // the constructor runs.
    return MembersInjectors.injectMembers(
        guidePresenterMembersInjector,
        new GuidePresenter(
            viewProvider.get(),
            updateUseCaseProvider.get(),
            appUpdateBeanProvider.get(),
            checkUpdateSuccessProvider.get(),
            gsonProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor.
   */
  public static Factory<GuidePresenter> create(
      MembersInjector<GuidePresenter> guidePresenterMembersInjector,
      Provider<GuideContract.View> viewProvider,
      Provider<UseCase> updateUseCaseProvider,
      Provider<AppUpdateBean> appUpdateBeanProvider,
      Provider<Boolean> checkUpdateSuccessProvider,
      Provider<Gson> gsonProvider) {
    return new GuidePresenter_Factory(
        guidePresenterMembersInjector,
        viewProvider,
        updateUseCaseProvider,
        appUpdateBeanProvider,
        checkUpdateSuccessProvider,
        gsonProvider);
  }
}
