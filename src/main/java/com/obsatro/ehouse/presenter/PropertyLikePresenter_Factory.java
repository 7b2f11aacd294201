/*
 * Dagger factory for PropertyLikePresenter. Each get() takes the view, both named chart use cases,
 * the praise use case and the type id from their providers. It builds a new presenter through the
 * constructor, runs the members injector on it and returns it. Because injection follows
 * construction, mActivity and the view's presenter link are set only after the constructor
 * finishes. Each get() call builds a separate presenter.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.PraisePropertyPersonCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.PropertyLikeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PropertyLikePresenter_Factory implements Factory<PropertyLikePresenter> {
  /**
   * Applies field and method injection to each new presenter, in the order the members injector
   * uses.
   */
  private final MembersInjector<PropertyLikePresenter> propertyLikePresenterMembersInjector;

  private final Provider<PropertyLikeContract.View> viewProvider;

  /**
   * Both chart providers have the same type, UseCase, so callers must pass them in constructor
   * order: line chart first, then bar chart.
   */
  private final Provider<UseCase> lineChartDetailCaseProvider;

  private final Provider<UseCase> barChartDetailCaseProvider;

  private final Provider<PraisePropertyPersonCase> praisePropertyPersonCaseProvider;

  private final Provider<String> typeIdProvider;

  public PropertyLikePresenter_Factory(
      MembersInjector<PropertyLikePresenter> propertyLikePresenterMembersInjector,
      Provider<PropertyLikeContract.View> viewProvider,
      Provider<UseCase> lineChartDetailCaseProvider,
      Provider<UseCase> barChartDetailCaseProvider,
      Provider<PraisePropertyPersonCase> praisePropertyPersonCaseProvider,
      Provider<String> typeIdProvider) {

    // These asserts run only when Java assertions are enabled; otherwise a null provider is
    // accepted here and fails on the first get().
    assert propertyLikePresenterMembersInjector != null;
    this.propertyLikePresenterMembersInjector = propertyLikePresenterMembersInjector;

    assert viewProvider != null;
    this.viewProvider = viewProvider;

    assert lineChartDetailCaseProvider != null;
    this.lineChartDetailCaseProvider = lineChartDetailCaseProvider;

    assert barChartDetailCaseProvider != null;
    this.barChartDetailCaseProvider = barChartDetailCaseProvider;

    assert praisePropertyPersonCaseProvider != null;
    this.praisePropertyPersonCaseProvider = praisePropertyPersonCaseProvider;

    assert typeIdProvider != null;
    this.typeIdProvider = typeIdProvider;
  }

  @Override
  public PropertyLikePresenter get() {
    return MembersInjectors.injectMembers(
        propertyLikePresenterMembersInjector,
        new PropertyLikePresenter(
            viewProvider.get(),
            lineChartDetailCaseProvider.get(),
            barChartDetailCaseProvider.get(),
            praisePropertyPersonCaseProvider.get(),
            typeIdProvider.get()));
  }

  /**
   * Static entry point that takes the same arguments in the same order as the constructor.
   */
  public static Factory<PropertyLikePresenter> create(
      MembersInjector<PropertyLikePresenter> propertyLikePresenterMembersInjector,
      Provider<PropertyLikeContract.View> viewProvider,
      Provider<UseCase> lineChartDetailCaseProvider,
      Provider<UseCase> barChartDetailCaseProvider,
      Provider<PraisePropertyPersonCase> praisePropertyPersonCaseProvider,
      Provider<String> typeIdProvider) {
    return new PropertyLikePresenter_Factory(
        propertyLikePresenterMembersInjector,
        viewProvider,
        lineChartDetailCaseProvider,
        barChartDetailCaseProvider,
        praisePropertyPersonCaseProvider,
        typeIdProvider);
  }
}
