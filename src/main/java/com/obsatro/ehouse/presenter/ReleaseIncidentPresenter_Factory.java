/*
 * Dagger factory that builds a new ReleaseIncidentPresenter on each get call. It pulls the view,
 * both use cases and the isRepair flag from their providers and calls the injected constructor. It
 * then runs the members injector on the result, so mActivity is set and setPresenter has run
 * before the presenter is handed out.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.ReleaseIncidentUseCase;
import com.obsatro.ehouse.model.http.interactor.UploadImageUseCase;
import com.obsatro.ehouse.presenter.contract.ReleaseIncidentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReleaseIncidentPresenter_Factory implements Factory<ReleaseIncidentPresenter> {
  private final MembersInjector<ReleaseIncidentPresenter> releaseIncidentPresenterMembersInjector;

  private final Provider<ReleaseIncidentContract.View> viewProvider;

  private final Provider<ReleaseIncidentUseCase> releaseIncidentUseCaseProvider;

  private final Provider<UploadImageUseCase> uploadImageUseCaseProvider;

  /**
   * Supplies the boxed flag that the constructor receives as a plain boolean, so a null from this
   * provider fails on unboxing.
   */
  private final Provider<Boolean> isRepairProvider;

  public ReleaseIncidentPresenter_Factory(
      MembersInjector<ReleaseIncidentPresenter> releaseIncidentPresenterMembersInjector,
      Provider<ReleaseIncidentContract.View> viewProvider,
      Provider<ReleaseIncidentUseCase> releaseIncidentUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<Boolean> isRepairProvider) {
    // These checks run only when Java assertions are enabled. Without them, a null provider fails
    // at its first use in get instead.
    assert releaseIncidentPresenterMembersInjector != null;
    this.releaseIncidentPresenterMembersInjector = releaseIncidentPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert releaseIncidentUseCaseProvider != null;
    this.releaseIncidentUseCaseProvider = releaseIncidentUseCaseProvider;
    assert uploadImageUseCaseProvider != null;
    this.uploadImageUseCaseProvider = uploadImageUseCaseProvider;
    assert isRepairProvider != null;
    this.isRepairProvider = isRepairProvider;
  }

  @Override
  public ReleaseIncidentPresenter get() {
    return MembersInjectors.injectMembers(
        releaseIncidentPresenterMembersInjector,
        new ReleaseIncidentPresenter(
            viewProvider.get(),
            releaseIncidentUseCaseProvider.get(),
            uploadImageUseCaseProvider.get(),
            isRepairProvider.get()));
  }

  /**
   * A static route to the constructor with the same five arguments.
   */
  public static Factory<ReleaseIncidentPresenter> create(
      MembersInjector<ReleaseIncidentPresenter> releaseIncidentPresenterMembersInjector,
      Provider<ReleaseIncidentContract.View> viewProvider,
      Provider<ReleaseIncidentUseCase> releaseIncidentUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<Boolean> isRepairProvider) {
    return new ReleaseIncidentPresenter_Factory(
        releaseIncidentPresenterMembersInjector,
        viewProvider,
        releaseIncidentUseCaseProvider,
        uploadImageUseCaseProvider,
        isRepairProvider);
  }
}
