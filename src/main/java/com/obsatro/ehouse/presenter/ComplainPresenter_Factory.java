/*
 * Builds ComplainPresenter instances for dependency injection. The constructor keeps one provider
 * per presenter constructor argument plus a members injector; get() asks each provider for a
 * value, constructs the presenter, then passes it to the members injector so its field and
 * injected method are handled before it is returned. create is a static shortcut to the
 * constructor, and the asserts reject null arguments only when Java assertions are enabled.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.IncidentListUseCase;
import com.obsatro.ehouse.model.http.interactor.PraiseOrStampUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.ComplainContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ComplainPresenter_Factory implements Factory<ComplainPresenter> {
  private final MembersInjector<ComplainPresenter> complainPresenterMembersInjector;
  private final Provider<ComplainContract.View> viewProvider;
  /**
   * Supplies the page size; the Integer is unboxed into the presenter's int parameter in get().
   */
  private final Provider<Integer> pageSizeProvider;
  private final Provider<IncidentListUseCase> complainListCaseProvider;
  private final Provider<PraiseOrStampUseCase> praiseOrStampUseCaseProvider;
  private final Provider<UseCase> checkFunctionPermissionUseCaseProvider;

  public ComplainPresenter_Factory(
      MembersInjector<ComplainPresenter> complainPresenterMembersInjector,
      Provider<ComplainContract.View> viewProvider,
      Provider<Integer> pageSizeProvider,
      Provider<IncidentListUseCase> complainListCaseProvider,
      Provider<PraiseOrStampUseCase> praiseOrStampUseCaseProvider,
      Provider<UseCase> checkFunctionPermissionUseCaseProvider) {
    assert complainPresenterMembersInjector != null;
    this.complainPresenterMembersInjector = complainPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert pageSizeProvider != null;
    this.pageSizeProvider = pageSizeProvider;
    assert complainListCaseProvider != null;
    this.complainListCaseProvider = complainListCaseProvider;
    assert praiseOrStampUseCaseProvider != null;
    this.praiseOrStampUseCaseProvider = praiseOrStampUseCaseProvider;
    assert checkFunctionPermissionUseCaseProvider != null;
    this.checkFunctionPermissionUseCaseProvider = checkFunctionPermissionUseCaseProvider;
  }

  @Override
  public ComplainPresenter get() {
    // Construction comes before member injection, so mActivity and the view link are in place
    // before the caller gets the presenter; the argument order must match ComplainPresenter's
    // constructor.
    return MembersInjectors.injectMembers(
        complainPresenterMembersInjector,
        new ComplainPresenter(
            viewProvider.get(),
            pageSizeProvider.get(),
            complainListCaseProvider.get(),
            praiseOrStampUseCaseProvider.get(),
            checkFunctionPermissionUseCaseProvider.get()));
  }

  /**
   * Static entry point that simply forwards all six arguments to the constructor.
   */
  public static Factory<ComplainPresenter> create(
      MembersInjector<ComplainPresenter> complainPresenterMembersInjector,
      Provider<ComplainContract.View> viewProvider,
      Provider<Integer> pageSizeProvider,
      Provider<IncidentListUseCase> complainListCaseProvider,
      Provider<PraiseOrStampUseCase> praiseOrStampUseCaseProvider,
      Provider<UseCase> checkFunctionPermissionUseCaseProvider) {
    return new ComplainPresenter_Factory(
        complainPresenterMembersInjector,
        viewProvider,
        pageSizeProvider,
        complainListCaseProvider,
        praiseOrStampUseCaseProvider,
        checkFunctionPermissionUseCaseProvider);
  }
}
