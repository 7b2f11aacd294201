/*
 * Builds the object graph for the food comment screen from an ActivityModule, a FoodCommentModule
 * and a parent ApplicationComponent, all three required before build() succeeds. initialize caches
 * the Activity, Context, view, FoodCommentCase and page size per component instance. The executor,
 * post-execution thread and RetrofitHelper are fetched from the parent on each request and used to
 * build the comment use case. getPresenter combines the injector, view, use case and page size
 * into a FoodCommentPresenter.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.FoodCommentModule;
import com.obsatro.ehouse.di.modules.FoodCommentModule_ProvideFoodCommentCaseFactory;
import com.obsatro.ehouse.di.modules.FoodCommentModule_ProvidePageSizeFactory;
import com.obsatro.ehouse.di.modules.FoodCommentModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.FoodCommentCase;
import com.obsatro.ehouse.presenter.FoodCommentPresenter;
import com.obsatro.ehouse.presenter.FoodCommentPresenter_Factory;
import com.obsatro.ehouse.presenter.FoodCommentPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.FoodCommentContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Cached values are per instance, so separate components keep separate views, use cases and page
 * sizes.
 */
public final class DaggerFoodCommentComponent implements FoodCommentComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<FoodCommentPresenter> foodCommentPresenterMembersInjector;

  private Provider<FoodCommentContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<FoodCommentCase> provideFoodCommentCaseProvider;

  /**
   * Holds the page size as an Integer. DoubleCheck reads it from the module once, so later changes
   * inside the module are not seen here.
   */
  private Provider<Integer> providePageSizeProvider;

  private Provider<FoodCommentPresenter> foodCommentPresenterProvider;

  private DaggerFoodCommentComponent(Builder builder) {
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

    // Created with no providers; the presenter factory receives it as its first argument.
    this.foodCommentPresenterMembersInjector = FoodCommentPresenter_MembersInjector.create();

    this.provideViewProvider =
        DoubleCheck.provider(FoodCommentModule_ProvideViewFactory.create(builder.foodCommentModule));

    // Not cached here: every get() asks the parent, and a null result throws NullPointerException
    // with the message below.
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

    // Must come after the three parent providers it captures. The use case is then created once
    // per component and reused.
    this.provideFoodCommentCaseProvider =
        DoubleCheck.provider(
            FoodCommentModule_ProvideFoodCommentCaseFactory.create(
                builder.foodCommentModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // The page size is cached like the other module values, so every presenter from this component
    // gets the same number.
    this.providePageSizeProvider =
        DoubleCheck.provider(FoodCommentModule_ProvidePageSizeFactory.create(builder.foodCommentModule));

    // Each get() creates a new FoodCommentPresenter, passing the injector, view, use case and page
    // size in that order.
    this.foodCommentPresenterProvider =
        FoodCommentPresenter_Factory.create(
            foodCommentPresenterMembersInjector,
            provideViewProvider,
            provideFoodCommentCaseProvider,
            providePageSizeProvider);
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
   * Calling this twice gives two presenters over the same cached view, use case and page size.
   */
  @Override
  public FoodCommentPresenter getPresenter() {
    return foodCommentPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private FoodCommentModule foodCommentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * There are no defaults. A missing activity module, food comment module or parent throws
     * IllegalStateException, checked in that order.
     */
    public FoodCommentComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (foodCommentModule == null) {
        throw new IllegalStateException(
            FoodCommentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFoodCommentComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException, and repeated calls keep only the last
     * module given.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder foodCommentModule(FoodCommentModule foodCommentModule) {
      this.foodCommentModule = Preconditions.checkNotNull(foodCommentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
