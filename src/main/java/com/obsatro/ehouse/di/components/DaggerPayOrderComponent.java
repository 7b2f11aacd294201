/*
 * Wires the object graph for the food-order payment screen. A Builder collects an ActivityModule,
 * a PayOrderModule and a parent ApplicationComponent, build() checks that all three are present,
 * and initialize() links them into javax.inject providers. The thread executor, post-execution
 * thread, Retrofit helper and Gson are fetched from the parent on every request. The activity,
 * context, view, user id, intent and the three use cases are memoized with DoubleCheck, so one
 * component hands out a single value of each. getOrderPresenter() builds a new FoodOrderPresenter
 * from those providers on each call.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.PayOrderModule;
import com.obsatro.ehouse.di.modules.PayOrderModule_ProvideIntentFactory;
import com.obsatro.ehouse.di.modules.PayOrderModule_ProvidePayOrderUseCaseFactory;
import com.obsatro.ehouse.di.modules.PayOrderModule_ProvideShoppingCartNumCaseFactory;
import com.obsatro.ehouse.di.modules.PayOrderModule_ProvideToMoneyCaseFactory;
import com.obsatro.ehouse.di.modules.PayOrderModule_ProvideUserIdFactory;
import com.obsatro.ehouse.di.modules.PayOrderModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.GetShoppingCartNumCase;
import com.obsatro.ehouse.model.http.interactor.GetShoppingCartNumCase_Factory;
import com.obsatro.ehouse.model.http.interactor.InteralToMoneyCase;
import com.obsatro.ehouse.model.http.interactor.PayOrderUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.FoodOrderPresenter;
import com.obsatro.ehouse.presenter.FoodOrderPresenter_Factory;
import com.obsatro.ehouse.presenter.FoodOrderPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.FoodOrderContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The constructor is private, so instances come only from builder().build(). Every provider field
 * is assigned once in initialize() and never reassigned.
 */
public final class DaggerPayOrderComponent implements PayOrderComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  /**
   * The presenter factory applies this injector to fill the presenter's injected members from the
   * cached activity provider.
   */
  private MembersInjector<FoodOrderPresenter> foodOrderPresenterMembersInjector;

  private Provider<FoodOrderContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<String> provideUserIdProvider;

  private Provider<GetShoppingCartNumCase> getShoppingCartNumCaseProvider;

  /**
   * This field is typed as the general UseCase, so the presenter gets the cart-count case through
   * the module's binding rather than as a GetShoppingCartNumCase.
   */
  private Provider<UseCase> provideShoppingCartNumCaseProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<InteralToMoneyCase> provideToMoneyCaseProvider;

  private Provider<PayOrderUseCase> providePayOrderUseCaseProvider;

  private Provider<Intent> provideIntentProvider;

  private Provider<FoodOrderPresenter> foodOrderPresenterProvider;

  private DaggerPayOrderComponent(Builder builder) {
    // The assert runs only when assertions are enabled. Otherwise a null builder fails on the
    // first field read in initialize().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is passed by value into the factories created after it, so it must be assigned
   * before any statement that uses it. For example, moving the thread executor assignment below
   * the cart-count factory would hand that factory a null provider.
   */
  private void initialize(final Builder builder) {
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    this.foodOrderPresenterMembersInjector =
        FoodOrderPresenter_MembersInjector.create(provideActivityProvider);

    this.provideViewProvider =
        DoubleCheck.provider(PayOrderModule_ProvideViewFactory.create(builder.payOrderModule));

    // This provider is not cached. Each get() asks the parent component again, so any reuse of the
    // executor depends on ApplicationComponent.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // The parent is read from the builder once, here, so setting a different parent on the
          // builder after build() does not reach this component.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            // A null from the parent becomes a NullPointerException with this message when a
            // dependent object is first built, not when build() runs.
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

    this.provideUserIdProvider =
        DoubleCheck.provider(PayOrderModule_ProvideUserIdFactory.create(builder.payOrderModule));

    // This factory is unscoped and has a no-op members injector. In this component it is read only
    // through the cached provider below, so the module's UseCase binding is computed at most once.
    this.getShoppingCartNumCaseProvider =
        GetShoppingCartNumCase_Factory.create(
            MembersInjectors.<GetShoppingCartNumCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideUserIdProvider);

    this.provideShoppingCartNumCaseProvider =
        DoubleCheck.provider(
            PayOrderModule_ProvideShoppingCartNumCaseFactory.create(
                builder.payOrderModule, getShoppingCartNumCaseProvider));

    this.getGsonProvider =
        new Factory<Gson>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                applicationComponent.getGson(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The money-conversion and pay-order cases take the same four inputs but have separate cached
    // providers, so each module method runs once per component.
    this.provideToMoneyCaseProvider =
        DoubleCheck.provider(
            PayOrderModule_ProvideToMoneyCaseFactory.create(
                builder.payOrderModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider,
                getGsonProvider));

    this.providePayOrderUseCaseProvider =
        DoubleCheck.provider(
            PayOrderModule_ProvidePayOrderUseCaseFactory.create(
                builder.payOrderModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider,
                getGsonProvider));

    this.provideIntentProvider =
        DoubleCheck.provider(PayOrderModule_ProvideIntentFactory.create(builder.payOrderModule));

    // This provider is left unscoped, so every getOrderPresenter() call constructs a fresh
    // presenter. Because its inputs are cached providers, presenters from one component share the
    // same view, use cases and intent.
    this.foodOrderPresenterProvider =
        FoodOrderPresenter_Factory.create(
            foodOrderPresenterMembersInjector,
            provideViewProvider,
            provideShoppingCartNumCaseProvider,
            provideToMoneyCaseProvider,
            providePayOrderUseCaseProvider,
            provideIntentProvider);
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
  public FoodOrderPresenter getOrderPresenter() {
    // Each call yields a new presenter. A caller that needs the same presenter again must keep
    // this reference.
    return foodOrderPresenterProvider.get();
  }

  /**
   * The setters may be called in any order and repeated; the last non-null value wins.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private PayOrderModule payOrderModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The inputs are checked in this order: activity module, pay-order module, application
     * component. The exception names the first one missing; for example, with only the activity
     * module set, the message names PayOrderModule.
     */
    public PayOrderComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (payOrderModule == null) {
        throw new IllegalStateException(PayOrderModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayOrderComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument is rejected at once with a NullPointerException, so build() can fail only
      // for an input that was never set.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder payOrderModule(PayOrderModule payOrderModule) {
      this.payOrderModule = Preconditions.checkNotNull(payOrderModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
