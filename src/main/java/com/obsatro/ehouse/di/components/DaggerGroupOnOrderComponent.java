/*
 * Wires the group-on order screen. From an ActivityModule, a GroupOnOrderModule and an
 * ApplicationComponent, it assembles providers once in initialize and hands out the activity, its
 * context and GroupOnOrderPresenter instances. The executor, post-execution thread, RetrofitHelper
 * and Gson are fetched from the application component on each request. Everything the
 * GroupOnOrderModule supplies is cached for this component's lifetime. The presenter provider is
 * not cached, so each getGroupOnOrderPresenter call returns a new presenter, and all of them share
 * the same cached collaborators.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.GroupOnOrderModule;
import com.obsatro.ehouse.di.modules.GroupOnOrderModule_ProvideCrazyBuyOrderUseCaseFactory;
import com.obsatro.ehouse.di.modules.GroupOnOrderModule_ProvideGroupOnOrderUseCaseFactory;
import com.obsatro.ehouse.di.modules.GroupOnOrderModule_ProvideIntentFactory;
import com.obsatro.ehouse.di.modules.GroupOnOrderModule_ProvideIsCrazybuyFactory;
import com.obsatro.ehouse.di.modules.GroupOnOrderModule_ProvideMessageIdFactory;
import com.obsatro.ehouse.di.modules.GroupOnOrderModule_ProvideShoppingCartNumCaseFactory;
import com.obsatro.ehouse.di.modules.GroupOnOrderModule_ProvideToMoneyCaseFactory;
import com.obsatro.ehouse.di.modules.GroupOnOrderModule_ProvideUserIdFactory;
import com.obsatro.ehouse.di.modules.GroupOnOrderModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.GetShoppingCartNumCase;
import com.obsatro.ehouse.model.http.interactor.GetShoppingCartNumCase_Factory;
import com.obsatro.ehouse.model.http.interactor.InteralToGroupOnMoneyCase;
import com.obsatro.ehouse.model.http.interactor.PayCrazyBuyOrderUseCase;
import com.obsatro.ehouse.model.http.interactor.PayGroupOnOrderUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.GroupOnOrderPresenter;
import com.obsatro.ehouse.presenter.GroupOnOrderPresenter_Factory;
import com.obsatro.ehouse.presenter.GroupOnOrderPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.GroupOnOrderContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGroupOnOrderComponent implements GroupOnOrderComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Passed to the presenter factory so that each new presenter gets the activity injected into its
   * members after construction.
   */
  private MembersInjector<GroupOnOrderPresenter> groupOnOrderPresenterMembersInjector;

  private Provider<GroupOnOrderContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Its only consumer is the shopping-cart count use case.
   */
  private Provider<String> provideUserIdProvider;

  private Provider<GetShoppingCartNumCase> getShoppingCartNumCaseProvider;

  private Provider<UseCase> provideShoppingCartNumCaseProvider;

  /**
   * Gson goes only to the three money and payment cases that the module builds.
   */
  private Provider<Gson> getGsonProvider;

  private Provider<InteralToGroupOnMoneyCase> provideToMoneyCaseProvider;

  private Provider<PayCrazyBuyOrderUseCase> provideCrazyBuyOrderUseCaseProvider;

  private Provider<PayGroupOnOrderUseCase> provideGroupOnOrderUseCaseProvider;

  /**
   * The intent, the flag and the message id go straight to the presenter; none of them feeds a use
   * case.
   */
  private Provider<Intent> provideIntentProvider;

  private Provider<Boolean> provideIsCrazybuyProvider;

  private Provider<String> provideMessageIdProvider;

  private Provider<GroupOnOrderPresenter> groupOnOrderPresenterProvider;

  private DaggerGroupOnOrderComponent(Builder builder) {
    // Runs only with assertions enabled; build() has already checked every input before reaching
    // here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Cached through DoubleCheck, so activity() returns one instance per component no matter how
    // often it is called.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // Must come after the activity provider is assigned, because create captures the field's value
    // at this point; reordering would pass null.
    this.groupOnOrderPresenterMembersInjector =
        GroupOnOrderPresenter_MembersInjector.create(provideActivityProvider);

    this.provideViewProvider =
            DoubleCheck.provider(GroupOnOrderModule_ProvideViewFactory.create(builder.groupOnOrderModule));

    // Delegates to the application component on every get() without caching, and turns a null
    // result into a NullPointerException with the message below.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                applicationComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.retrofitHelperProvider =
        new Factory<RetrofitHelper>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public RetrofitHelper get() {
            return Preconditions.checkNotNull(
                applicationComponent.retrofitHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The user id is computed once by the module and reused for every shopping-cart count request
    // this component serves.
    this.provideUserIdProvider =
        DoubleCheck.provider(GroupOnOrderModule_ProvideUserIdFactory.create(builder.groupOnOrderModule));

    // Unscoped, with no field injection; it is read only through the cached UseCase provider
    // below, so one instance exists per component.
    this.getShoppingCartNumCaseProvider =
        GetShoppingCartNumCase_Factory.create(
            MembersInjectors.<GetShoppingCartNumCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideUserIdProvider);

    this.provideShoppingCartNumCaseProvider =
        DoubleCheck.provider(
            GroupOnOrderModule_ProvideShoppingCartNumCaseFactory.create(
                builder.groupOnOrderModule, getShoppingCartNumCaseProvider));

    // Assigned before the three cases that need it; moving it below them would hand their
    // factories null.
    this.getGsonProvider =
        new Factory<Gson>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                applicationComponent.getGson(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // These three cases are constructed by module methods from the four infrastructure providers
    // and each is cached, so creating more presenters reuses them.
    this.provideToMoneyCaseProvider =
        DoubleCheck.provider(
            GroupOnOrderModule_ProvideToMoneyCaseFactory.create(
                builder.groupOnOrderModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider,
                getGsonProvider));

    this.provideCrazyBuyOrderUseCaseProvider =
        DoubleCheck.provider(
            GroupOnOrderModule_ProvideCrazyBuyOrderUseCaseFactory.create(
                builder.groupOnOrderModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider,
                getGsonProvider));

    this.provideGroupOnOrderUseCaseProvider =
        DoubleCheck.provider(
            GroupOnOrderModule_ProvideGroupOnOrderUseCaseFactory.create(
                builder.groupOnOrderModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider,
                getGsonProvider));

    this.provideIntentProvider =
        DoubleCheck.provider(GroupOnOrderModule_ProvideIntentFactory.create(builder.groupOnOrderModule));

    this.provideIsCrazybuyProvider =
        DoubleCheck.provider(
            GroupOnOrderModule_ProvideIsCrazybuyFactory.create(builder.groupOnOrderModule));

    this.provideMessageIdProvider =
        DoubleCheck.provider(
            GroupOnOrderModule_ProvideMessageIdFactory.create(builder.groupOnOrderModule));

    // Unscoped, so each get() builds a new presenter; for example, three getGroupOnOrderPresenter
    // calls yield three presenters but run the to-money module method only once, since every
    // provider passed here except the members injector is cached.
    this.groupOnOrderPresenterProvider =
        GroupOnOrderPresenter_Factory.create(
            groupOnOrderPresenterMembersInjector,
            provideViewProvider,
            provideShoppingCartNumCaseProvider,
            provideToMoneyCaseProvider,
            provideCrazyBuyOrderUseCaseProvider,
            provideGroupOnOrderUseCaseProvider,
            provideIntentProvider,
            provideIsCrazybuyProvider,
            provideMessageIdProvider);
  }

  @Override
  public Activity activity() {
    // Same cached Activity on every call.
    return provideActivityProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public GroupOnOrderPresenter getGroupOnOrderPresenter() {
    // Returns a new presenter on each call, so a caller that needs a single presenter should keep
    // the returned instance.
    return groupOnOrderPresenterProvider.get();
  }

  /**
   * Holds the three required inputs; the setters reject null with a NullPointerException, and
   * build() refuses any input that is left unset.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private GroupOnOrderModule groupOnOrderModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Checks the activity module, then the order module, then the application component, so the
     * first missing one in that order is the one named in the exception.
     */
    public GroupOnOrderComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (groupOnOrderModule == null) {
        throw new IllegalStateException(GroupOnOrderModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupOnOrderComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder groupOnOrderModule(GroupOnOrderModule groupOnOrderModule) {
      this.groupOnOrderModule = Preconditions.checkNotNull(groupOnOrderModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
