/*
 * Supplies SettingPresenter instances. get() builds one from the view and use-case providers, then
 * passes it through the members injector. The returned presenter therefore already has mActivity
 * set and has registered itself with the view. Each call creates a new presenter.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.SettingContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final MembersInjector<SettingPresenter> settingPresenterMembersInjector;

  private final Provider<SettingContract.View> viewProvider;

  private final Provider<UseCase> updateCaseProvider;

  public SettingPresenter_Factory(
      MembersInjector<SettingPresenter> settingPresenterMembersInjector,
      Provider<SettingContract.View> viewProvider,
      Provider<UseCase> updateCaseProvider) {
    // Checked only when Java assertions are enabled.
    assert settingPresenterMembersInjector != null;
    this.settingPresenterMembersInjector = settingPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert updateCaseProvider != null;
    this.updateCaseProvider = updateCaseProvider;
  }

  @Override
  public SettingPresenter get() {
    // Member injection must follow construction, since it works on the finished instance and calls
    // setPresenter on it.
    return MembersInjectors.injectMembers(
        settingPresenterMembersInjector,
        new SettingPresenter(viewProvider.get(), updateCaseProvider.get()));
  }

  public static Factory<SettingPresenter> create(
      MembersInjector<SettingPresenter> settingPresenterMembersInjector,
      Provider<SettingContract.View> viewProvider,
      Provider<UseCase> updateCaseProvider) {
    return new SettingPresenter_Factory(
        settingPresenterMembersInjector, viewProvider, updateCaseProvider);
  }
}
