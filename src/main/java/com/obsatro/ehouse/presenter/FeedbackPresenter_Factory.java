/*
 * Creates FeedbackPresenter objects. get() builds one from the view and use-case providers, then
 * passes it through the members injector before returning it. The injector shown for this
 * presenter sets mActivity and registers the presenter with its view. The providers and injector
 * are fixed at construction, and create() is the static equivalent of the constructor.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.FeedBackUseCase;
import com.obsatro.ehouse.presenter.contract.FeedbackContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector;

  private final Provider<FeedbackContract.View> viewProvider;

  private final Provider<FeedBackUseCase> feedBackUseCaseProvider;

  public FeedbackPresenter_Factory(
      MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector,
      Provider<FeedbackContract.View> viewProvider,
      Provider<FeedBackUseCase> feedBackUseCaseProvider) {
    // These assert checks run only when assertions are enabled; otherwise a null argument is
    // stored and fails later in get() with a NullPointerException.
    assert feedbackPresenterMembersInjector != null;
    this.feedbackPresenterMembersInjector = feedbackPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert feedBackUseCaseProvider != null;
    this.feedBackUseCaseProvider = feedBackUseCaseProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // Construction comes first and injection second, so setPresenter hands the view an object
    // whose final fields are already assigned.
    return MembersInjectors.injectMembers(
        feedbackPresenterMembersInjector,
        new FeedbackPresenter(viewProvider.get(), feedBackUseCaseProvider.get()));
  }

  public static Factory<FeedbackPresenter> create(
      MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector,
      Provider<FeedbackContract.View> viewProvider,
      Provider<FeedBackUseCase> feedBackUseCaseProvider) {
    return new FeedbackPresenter_Factory(
        feedbackPresenterMembersInjector, viewProvider, feedBackUseCaseProvider);
  }
}
