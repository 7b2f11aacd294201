/*
 * Wires the payment-method selection presenter. The Builder requires an ActivityModule, a
 * SelectPayMethodModule and an ApplicationComponent. initialize() creates memoised providers for
 * the module's four strings: pay id, order name, order description and pay money. It builds a
 * WechatPayUseCase from the application component's executors and retrofit helper plus the pay id
 * and order name, and exposes it as a cached UseCase. getPayMethodPresenter() combines that use
 * case, the view and the four strings, and the Activity reaches each presenter through its members
 * injector.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.SelectPayMethodModule;
import com.obsatro.ehouse.di.modules.SelectPayMethodModule_ProvideOrderDescriptionFactory;
import com.obsatro.ehouse.di.modules.SelectPayMethodModule_ProvideOrderNameFactory;
import com.obsatro.ehouse.di.modules.SelectPayMethodModule_ProvidePayIdFactory;
import com.obsatro.ehouse.di.modules.SelectPayMethodModule_ProvidePayMoneyFactory;
import com.obsatro.ehouse.di.modules.SelectPayMethodModule_ProvideViewFactory;
import com.obsatro.ehouse.di.modules.SelectPayMethodModule_ProvideWechatPayUseCaseFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.model.http.interactor.WechatPayUseCase;
import com.obsatro.ehouse.model.http.interactor.WechatPayUseCase_Factory;
import com.obsatro.ehouse.presenter.SelectPayMethodPresenter;
import com.obsatro.ehouse.presenter.SelectPayMethodPresenter_Factory;
import com.obsatro.ehouse.presenter.SelectPayMethodPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.SelectPayMethodContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectPayMethodComponent implements SelectPayMethodComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<SelectPayMethodPresenter> selectPayMethodPresenterMembersInjector;

  private Provider<SelectPayMethodContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<String> providePayIdProvider;

  private Provider<String> provideOrderNameProvider;

  private Provider<WechatPayUseCase> wechatPayUseCaseProvider;

  private Provider<UseCase> provideWechatPayUseCaseProvider;

  private Provider<String> provideOrderDescriptionProvider;

  private Provider<String> providePayMoneyProvider;

  private Provider<SelectPayMethodPresenter> selectPayMethodPresenterProvider;

  private DaggerSelectPayMethodComponent(Builder builder) {
    // This assert only runs with assertions enabled. build() always passes a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Memoised, so activity() and every presenter's injected Activity are the same object for this
    // component instance.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // Takes the cached Activity provider, so each presenter has the component's single Activity
    // injected into its members.
    this.selectPayMethodPresenterMembersInjector =
        SelectPayMethodPresenter_MembersInjector.create(provideActivityProvider);

    // DoubleCheck keeps the first view, so every presenter from this component shares it.
    this.provideViewProvider =
        DoubleCheck.provider(
            SelectPayMethodModule_ProvideViewFactory.create(builder.selectPayMethodModule));

    // Asks the application component on every get(). A null result becomes a NullPointerException
    // with this message.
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

    // Memoised, so the module is asked for the pay id at most once per component. The use case and
    // the presenter both read that same string.
    this.providePayIdProvider =
        DoubleCheck.provider(
            SelectPayMethodModule_ProvidePayIdFactory.create(builder.selectPayMethodModule));

    // Also memoised, and shared by the WechatPayUseCase and the presenter, so both see one order
    // name.
    this.provideOrderNameProvider =
        DoubleCheck.provider(
            SelectPayMethodModule_ProvideOrderNameFactory.create(builder.selectPayMethodModule));

    // Must come after the pay id and order name providers, because create() captures the provider
    // references as they are here. The no-op injector adds nothing after construction. This
    // provider is uncached and is only passed to the memoised module provider below.
    this.wechatPayUseCaseProvider =
        WechatPayUseCase_Factory.create(
            MembersInjectors.<WechatPayUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            providePayIdProvider,
            provideOrderNameProvider);

    // DoubleCheck keeps the first UseCase the module returns, so every presenter from this
    // component shares one payment use case.
    this.provideWechatPayUseCaseProvider =
        DoubleCheck.provider(
            SelectPayMethodModule_ProvideWechatPayUseCaseFactory.create(
                builder.selectPayMethodModule, wechatPayUseCaseProvider));

    // Only the presenter needs the description and the amount. They can be created in either
    // order, as long as both exist before the presenter factory is created.
    this.provideOrderDescriptionProvider =
        DoubleCheck.provider(
            SelectPayMethodModule_ProvideOrderDescriptionFactory.create(
                builder.selectPayMethodModule));

    this.providePayMoneyProvider =
        DoubleCheck.provider(
            SelectPayMethodModule_ProvidePayMoneyFactory.create(builder.selectPayMethodModule));

    // The four String providers are passed by position: description, name, pay id, money. Because
    // they share one type, swapping two would still compile while sending wrong values. The
    // provider itself is uncached.
    this.selectPayMethodPresenterProvider =
        SelectPayMethodPresenter_Factory.create(
            selectPayMethodPresenterMembersInjector,
            provideViewProvider,
            provideWechatPayUseCaseProvider,
            provideOrderDescriptionProvider,
            provideOrderNameProvider,
            providePayIdProvider,
            providePayMoneyProvider);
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
  public SelectPayMethodPresenter getPayMethodPresenter() {
    return selectPayMethodPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private SelectPayMethodModule selectPayMethodModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing dependency, checked in the order
     * activity module, screen module, application component. For example, a builder with only
     * selectPayMethodModule set reports ActivityModule.
     */
    public SelectPayMethodComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (selectPayMethodModule == null) {
        throw new IllegalStateException(
            SelectPayMethodModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectPayMethodComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * A null is rejected at once with a NullPointerException, and repeating the call replaces the
     * stored module.
     */
    public Builder selectPayMethodModule(SelectPayMethodModule selectPayMethodModule) {
      this.selectPayMethodModule = Preconditions.checkNotNull(selectPayMethodModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
