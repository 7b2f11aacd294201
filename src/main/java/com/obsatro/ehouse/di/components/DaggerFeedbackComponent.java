/*
 * Builds the object graph for the feedback screen from an ActivityModule, a FeedbackModule and a
 * parent ApplicationComponent, all required by the Builder before build() succeeds. initialize
 * caches the Activity, Context, view and FeedBackUseCase per component instance, and it fetches
 * the executor, post-execution thread and RetrofitHelper from the parent on each request. The
 * presenter factory receives a members injector that is fed the cached Activity provider.
 * getFeedbackPresenter combines the injector, view and use case into a FeedbackPresenter.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.FeedbackModule;
import com.obsatro.ehouse.di.modules.FeedbackModule_ProvideFeedBackUseCaseFactory;
import com.obsatro.ehouse.di.modules.FeedbackModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.FeedBackUseCase;
import com.obsatro.ehouse.presenter.FeedbackPresenter;
import com.obsatro.ehouse.presenter.FeedbackPresenter_Factory;
import com.obsatro.ehouse.presenter.FeedbackPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.FeedbackContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Cached values are per instance; a new component built for another activity creates its own.
 */
public final class DaggerFeedbackComponent implements FeedbackComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Built from provideActivityProvider, so the presenter's injected members come from the cached
   * Activity rather than a new one.
   */
  private MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector;

  private Provider<FeedbackContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<FeedBackUseCase> provideFeedBackUseCaseProvider;

  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private DaggerFeedbackComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // Needs provideActivityProvider assigned first, because create captures that field's current
    // value.
    this.feedbackPresenterMembersInjector =
        FeedbackPresenter_MembersInjector.create(provideActivityProvider);

    this.provideViewProvider =
        DoubleCheck.provider(FeedbackModule_ProvideViewFactory.create(builder.feedbackModule));

    // Each get() asks the parent component for the executor, and a null result throws
    // NullPointerException with the message below.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                applicationComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.retrofitHelperProvider =
        new Factory<RetrofitHelper>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public RetrofitHelper get() {
            return Preconditions.checkNotNull(
                applicationComponent.retrofitHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The use case is built once per component from the executor, post-execution thread and
    // RetrofitHelper, then shared by every presenter.
    this.provideFeedBackUseCaseProvider =
        DoubleCheck.provider(
            FeedbackModule_ProvideFeedBackUseCaseFactory.create(
                builder.feedbackModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // Not wrapped, so each get() creates a fresh FeedbackPresenter over the same injector, view
    // and use case.
    this.feedbackPresenterProvider =
        FeedbackPresenter_Factory.create(
            feedbackPresenterMembersInjector, provideViewProvider, provideFeedBackUseCaseProvider);
  }

  @Override
  public Activity activity() {
    return provideActivityProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  /**
   * Repeated calls return different presenters that share one view and one use case.
   */
  @Override
  public FeedbackPresenter getFeedbackPresenter() {
    return feedbackPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private FeedbackModule feedbackModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Each missing input throws IllegalStateException naming its class, checked in the order
     * activity module, feedback module, parent.
     */
    public FeedbackComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (feedbackModule == null) {
        throw new IllegalStateException(FeedbackModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackComponent(this);
    }

    /**
     * Null throws NullPointerException at the setter; a later call overwrites the stored module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder feedbackModule(FeedbackModule feedbackModule) {
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
