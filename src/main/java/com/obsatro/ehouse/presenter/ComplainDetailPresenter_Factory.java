/*
 * Builds ComplainDetailPresenter instances for Dagger. get takes one value from each of the five
 * providers and passes them to the constructor in the order view, praise/stamp, detail, evaluate
 * template and add appraisal. It then runs the members injector on the new object before returning
 * it. Because of this order, mActivity is still null inside the constructor, and setPresenter runs
 * only on the finished presenter.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.AddAppraisalUseCase;
import com.obsatro.ehouse.model.http.interactor.EvaluateTemplateUseCase;
import com.obsatro.ehouse.model.http.interactor.PraiseOrStampUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.ComplainDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ComplainDetailPresenter_Factory implements Factory<ComplainDetailPresenter> {
  private final MembersInjector<ComplainDetailPresenter> complainDetailPresenterMembersInjector;
  private final Provider<ComplainDetailContract.View> viewProvider;
  private final Provider<PraiseOrStampUseCase> praiseOrStampUseCaseProvider;
  private final Provider<UseCase> detailUseCaseProvider;
  private final Provider<EvaluateTemplateUseCase> evaluateTemplateUseCaseProvider;
  private final Provider<AddAppraisalUseCase> addAppraisalUseCaseProvider;

  public ComplainDetailPresenter_Factory(
      MembersInjector<ComplainDetailPresenter> complainDetailPresenterMembersInjector,
      Provider<ComplainDetailContract.View> viewProvider,
      Provider<PraiseOrStampUseCase> praiseOrStampUseCaseProvider,
      Provider<UseCase> detailUseCaseProvider,
      Provider<EvaluateTemplateUseCase> evaluateTemplateUseCaseProvider,
      Provider<AddAppraisalUseCase> addAppraisalUseCaseProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is
    // accepted here and fails only when get calls it.
    assert complainDetailPresenterMembersInjector != null;
    this.complainDetailPresenterMembersInjector = complainDetailPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert praiseOrStampUseCaseProvider != null;
    this.praiseOrStampUseCaseProvider = praiseOrStampUseCaseProvider;
    assert detailUseCaseProvider != null;
    this.detailUseCaseProvider = detailUseCaseProvider;
    assert evaluateTemplateUseCaseProvider != null;
    this.evaluateTemplateUseCaseProvider = evaluateTemplateUseCaseProvider;
    assert addAppraisalUseCaseProvider != null;
    this.addAppraisalUseCaseProvider = addAppraisalUseCaseProvider;
  }

  @Override
  public ComplainDetailPresenter get() {
    // Every call builds a new presenter and asks each provider again; whether the use cases are
    // shared depends on those providers.
    return MembersInjectors.injectMembers(
        complainDetailPresenterMembersInjector,
        new ComplainDetailPresenter(
            viewProvider.get(),
            praiseOrStampUseCaseProvider.get(),
            detailUseCaseProvider.get(),
            evaluateTemplateUseCaseProvider.get(),
            addAppraisalUseCaseProvider.get()));
  }

  /**
   * Static entry point that only forwards its arguments to the constructor.
   */
  public static Factory<ComplainDetailPresenter> create(
      MembersInjector<ComplainDetailPresenter> complainDetailPresenterMembersInjector,
      Provider<ComplainDetailContract.View> viewProvider,
      Provider<PraiseOrStampUseCase> praiseOrStampUseCaseProvider,
      Provider<UseCase> detailUseCaseProvider,
      Provider<EvaluateTemplateUseCase> evaluateTemplateUseCaseProvider,
      Provider<AddAppraisalUseCase> addAppraisalUseCaseProvider) {
    return new ComplainDetailPresenter_Factory(
        complainDetailPresenterMembersInjector,
        viewProvider,
        praiseOrStampUseCaseProvider,
        detailUseCaseProvider,
        evaluateTemplateUseCaseProvider,
        addAppraisalUseCaseProvider);
  }
}
