/*
 * Builds FoodCommentPresenter instances. get() reads the view, the FoodCommentCase and the page
 * size from their providers, constructs the presenter, and runs the members injector on it before
 * returning it. The providers are fixed at construction and reused by every call, and create() is
 * the static form of the constructor with the same argument order.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.FoodCommentCase;
import com.obsatro.ehouse.presenter.contract.FoodCommentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FoodCommentPresenter_Factory implements Factory<FoodCommentPresenter> {
  private final MembersInjector<FoodCommentPresenter> foodCommentPresenterMembersInjector;

  private final Provider<FoodCommentContract.View> viewProvider;

  private final Provider<FoodCommentCase> foodCommentCaseProvider;

  /**
   * The page size comes in boxed as an Integer and is unboxed when get() passes it to the
   * presenter's int parameter, so a provider that returns null throws a NullPointerException
   * there.
   */
  private final Provider<Integer> pageSizeProvider;

  public FoodCommentPresenter_Factory(
      MembersInjector<FoodCommentPresenter> foodCommentPresenterMembersInjector,
      Provider<FoodCommentContract.View> viewProvider,
      Provider<FoodCommentCase> foodCommentCaseProvider,
      Provider<Integer> pageSizeProvider) {
    // These assert checks run only when assertions are enabled; otherwise a null argument is
    // stored and fails later in get().
    assert foodCommentPresenterMembersInjector != null;
    this.foodCommentPresenterMembersInjector = foodCommentPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert foodCommentCaseProvider != null;
    this.foodCommentCaseProvider = foodCommentCaseProvider;
    assert pageSizeProvider != null;
    this.pageSizeProvider = pageSizeProvider;
  }

  @Override
  public FoodCommentPresenter get() {
    // Injection runs after construction, so setPresenter registers a presenter whose pageSize and
    // list are already initialised.
    return MembersInjectors.injectMembers(
        foodCommentPresenterMembersInjector,
        new FoodCommentPresenter(
            viewProvider.get(), foodCommentCaseProvider.get(), pageSizeProvider.get()));
  }

  public static Factory<FoodCommentPresenter> create(
      MembersInjector<FoodCommentPresenter> foodCommentPresenterMembersInjector,
      Provider<FoodCommentContract.View> viewProvider,
      Provider<FoodCommentCase> foodCommentCaseProvider,
      Provider<Integer> pageSizeProvider) {
    // Forwards all four arguments unchanged to the constructor.
    return new FoodCommentPresenter_Factory(
        foodCommentPresenterMembersInjector, viewProvider, foodCommentCaseProvider, pageSizeProvider);
  }
}
