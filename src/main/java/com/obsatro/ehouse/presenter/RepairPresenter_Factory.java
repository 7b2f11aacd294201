/*
 * Builds RepairPresenter instances for Dagger: get reads the view, the list use case, the praise
 * use case, the page size and the permission use case from their providers, constructs the
 * presenter and runs the members injector on it before returning it. create wraps the constructor
 * with the same six arguments. Every get call asks each provider again and yields a new presenter.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.IncidentListUseCase;
import com.obsatro.ehouse.model.http.interactor.PraiseOrStampUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.RepairContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RepairPresenter_Factory implements Factory<RepairPresenter> {
  private final MembersInjector<RepairPresenter> repairPresenterMembersInjector;
  private final Provider<RepairContract.View> viewProvider;
  private final Provider<IncidentListUseCase> incidentListUseCaseProvider;
  private final Provider<PraiseOrStampUseCase> praiseOrStampUseCaseProvider;
  /**
   * The Integer is unboxed into the constructor's int pageSize, so a null value would throw
   * NullPointerException inside get.
   */
  private final Provider<Integer> pageSizeProvider;
  private final Provider<UseCase> checkFunctionPermissionUseCaseProvider;

  public RepairPresenter_Factory(
      MembersInjector<RepairPresenter> repairPresenterMembersInjector,
      Provider<RepairContract.View> viewProvider,
      Provider<IncidentListUseCase> incidentListUseCaseProvider,
      Provider<PraiseOrStampUseCase> praiseOrStampUseCaseProvider,
      Provider<Integer> pageSizeProvider,
      Provider<UseCase> checkFunctionPermissionUseCaseProvider) {
    // These asserts act only when the JVM has assertions enabled.
    assert repairPresenterMembersInjector != null;
    this.repairPresenterMembersInjector = repairPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert incidentListUseCaseProvider != null;
    this.incidentListUseCaseProvider = incidentListUseCaseProvider;
    assert praiseOrStampUseCaseProvider != null;
    this.praiseOrStampUseCaseProvider = praiseOrStampUseCaseProvider;
    assert pageSizeProvider != null;
    this.pageSizeProvider = pageSizeProvider;
    assert checkFunctionPermissionUseCaseProvider != null;
    this.checkFunctionPermissionUseCaseProvider = checkFunctionPermissionUseCaseProvider;
  }

  @Override
  public RepairPresenter get() {
    // Argument order must match RepairPresenter's constructor, where pageSize comes before the
    // permission use case.
    return MembersInjectors.injectMembers(
        repairPresenterMembersInjector,
        new RepairPresenter(
            viewProvider.get(),
            incidentListUseCaseProvider.get(),
            praiseOrStampUseCaseProvider.get(),
            pageSizeProvider.get(),
            checkFunctionPermissionUseCaseProvider.get()));
  }

  public static Factory<RepairPresenter> create(
      MembersInjector<RepairPresenter> repairPresenterMembersInjector,
      Provider<RepairContract.View> viewProvider,
      Provider<IncidentListUseCase> incidentListUseCaseProvider,
      Provider<PraiseOrStampUseCase> praiseOrStampUseCaseProvider,
      Provider<Integer> pageSizeProvider,
      Provider<UseCase> checkFunctionPermissionUseCaseProvider) {
    return new RepairPresenter_Factory(
        repairPresenterMembersInjector,
        viewProvider,
        incidentListUseCaseProvider,
        praiseOrStampUseCaseProvider,
        pageSizeProvider,
        checkFunctionPermissionUseCaseProvider);
  }
}
