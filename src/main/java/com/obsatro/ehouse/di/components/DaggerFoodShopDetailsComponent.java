/*
 * Wires the food-shop details screen: a Builder collects an ActivityModule, a
 * FoodShopDetailsModule and an ApplicationComponent, then initialize() links providers into a
 * graph that ends in FoodShopDetailsPresenter. Activity, context, view and use case are cached
 * once per component through DoubleCheck. The executors and RetrofitHelper are fetched from the
 * ApplicationComponent on every request. The presenter provider itself is not cached, so each
 * getPresenter() call asks its factory again but reuses the cached view and use case.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.FoodShopDetailsModule;
import com.obsatro.ehouse.di.modules.FoodShopDetailsModule_ProvideFoodShopDetailsUseCaseFactory;
import com.obsatro.ehouse.di.modules.FoodShopDetailsModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.FoodShopDetailsUseCase;
import com.obsatro.ehouse.presenter.FoodShopDetailsPresenter;
import com.obsatro.ehouse.presenter.FoodShopDetailsPresenter_Factory;
import com.obsatro.ehouse.presenter.FoodShopDetailsPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.FoodShopDetailsContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFoodShopDetailsComponent implements FoodShopDetailsComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<FoodShopDetailsPresenter> foodShopDetailsPresenterMembersInjector;

  private Provider<FoodShopDetailsContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<FoodShopDetailsUseCase> provideFoodShopDetailsUseCaseProvider;

  private Provider<FoodShopDetailsPresenter> foodShopDetailsPresenterProvider;

  /**
   * build() passes this, so builder is never null on that path; the assert only runs when the JVM
   * has assertions enabled.
   */
  private DaggerFoodShopDetailsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the module's result, so every activity() call and every dependent sees
    // the same Activity instance for the life of this component.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    this.foodShopDetailsPresenterMembersInjector =
        FoodShopDetailsPresenter_MembersInjector.create();

    this.provideViewProvider =
        DoubleCheck.provider(
            FoodShopDetailsModule_ProvideViewFactory.create(builder.foodShopDetailsModule));

    // Each anonymous Factory copies builder.applicationComponent into its own field when created,
    // then delegates on every get() without caching. A null from the application component becomes
    // a NullPointerException with the message below rather than a null dependency.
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

    // Must come after the three ApplicationComponent factories above, because their field values
    // are read here; placed earlier, null providers would be handed to the factory. DoubleCheck
    // gives one FoodShopDetailsUseCase per component, shared by every presenter it produces.
    this.provideFoodShopDetailsUseCaseProvider =
        DoubleCheck.provider(
            FoodShopDetailsModule_ProvideFoodShopDetailsUseCaseFactory.create(
                builder.foodShopDetailsModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // Not wrapped in DoubleCheck: calling getPresenter() twice asks the factory twice, but both
    // requests receive the same cached view and use case from the providers above.
    this.foodShopDetailsPresenterProvider =
        FoodShopDetailsPresenter_Factory.create(
            foodShopDetailsPresenterMembersInjector,
            provideViewProvider,
            provideFoodShopDetailsUseCaseProvider);
  }

  @Override
  public Activity activity() {
    return provideActivityProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public FoodShopDetailsPresenter getPresenter() {
    return foodShopDetailsPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private FoodShopDetailsModule foodShopDetailsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Each missing dependency fails fast with its class's canonical name. For example, setting
     * only activityModule and applicationComponent makes the second check throw
     * IllegalStateException naming FoodShopDetailsModule. When several are missing, the order of
     * checks decides which one is reported.
     */
    public FoodShopDetailsComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (foodShopDetailsModule == null) {
        throw new IllegalStateException(
            FoodShopDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFoodShopDetailsComponent(this);
    }

    /**
     * checkNotNull rejects null at once with a NullPointerException, so build()'s checks only
     * catch setters never called. A second call replaces the earlier module; returns this for
     * chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder foodShopDetailsModule(FoodShopDetailsModule foodShopDetailsModule) {
      this.foodShopDetailsModule = Preconditions.checkNotNull(foodShopDetailsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
