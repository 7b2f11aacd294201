/*
 * Builds PassCodePresenter instances for Dagger. get asks the providers for the view, the
 * permission use case, the refresh use case and Gson, and passes all four to the constructor. It
 * then runs the members injector, which supplies the Activity and calls setPresenter. The Activity
 * therefore reaches the presenter only through member injection and never through its constructor.
 * The static create method takes the same five arguments and returns a new factory, and no
 * presenter is cached, so every get builds a new one.
 */
package com.obsatro.ehouse.presenter;

import com.google.gson.Gson;
import com.obsatro.ehouse.model.http.interactor.RefreshPassCodeUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.PassCodeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PassCodePresenter_Factory implements Factory<PassCodePresenter> {
  private final MembersInjector<PassCodePresenter> passCodePresenterMembersInjector;
  private final Provider<PassCodeContract.View> viewProvider;
  private final Provider<UseCase> checkPassCodePermissionUseCaseProvider;
  private final Provider<RefreshPassCodeUseCase> refreshPassCodeUseCaseProvider;
  private final Provider<Gson> gsonProvider;

  public PassCodePresenter_Factory(
      MembersInjector<PassCodePresenter> passCodePresenterMembersInjector,
      Provider<PassCodeContract.View> viewProvider,
      Provider<UseCase> checkPassCodePermissionUseCaseProvider,
      Provider<RefreshPassCodeUseCase> refreshPassCodeUseCaseProvider,
      Provider<Gson> gsonProvider) {
    // These asserts only take effect when JVM assertions are enabled; otherwise a null provider is
    // accepted and only fails later, inside get.
    assert passCodePresenterMembersInjector != null;
    this.passCodePresenterMembersInjector = passCodePresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert checkPassCodePermissionUseCaseProvider != null;
    this.checkPassCodePermissionUseCaseProvider = checkPassCodePermissionUseCaseProvider;
    assert refreshPassCodeUseCaseProvider != null;
    this.refreshPassCodeUseCaseProvider = refreshPassCodeUseCaseProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PassCodePresenter get() {
    // The constructor runs before member injection, so mActivity is still null while the
    // constructor executes. The instance is returned only after both steps.
    return MembersInjectors.injectMembers(
        passCodePresenterMembersInjector,
        new PassCodePresenter(
            viewProvider.get(),
            checkPassCodePermissionUseCaseProvider.get(),
            refreshPassCodeUseCaseProvider.get(),
            gsonProvider.get()));
  }

  public static Factory<PassCodePresenter> create(
      MembersInjector<PassCodePresenter> passCodePresenterMembersInjector,
      Provider<PassCodeContract.View> viewProvider,
      Provider<UseCase> checkPassCodePermissionUseCaseProvider,
      Provider<RefreshPassCodeUseCase> refreshPassCodeUseCaseProvider,
      Provider<Gson> gsonProvider) {
    // Stores the five arguments unchanged; no provider is called until get.
    return new PassCodePresenter_Factory(
        passCodePresenterMembersInjector,
        viewProvider,
        checkPassCodePermissionUseCaseProvider,
        refreshPassCodeUseCaseProvider,
        gsonProvider);
  }
}
