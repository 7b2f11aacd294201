/*
 * Builds the dependency graph that gives a WelfareFoodActivity its presenter. The Builder collects
 * an ActivityModule, a WelfareFoodMainModule and an ApplicationComponent, and build() refuses to
 * proceed if any is missing. initialize() then wires the providers in dependency order. Module
 * values wrapped in DoubleCheck are created once per component instance and reused. Thread
 * executors and the Retrofit helper are fetched from the application component on every request.
 * inject() passes the activity to a members injector that pulls a presenter built from the view,
 * the shopping-cart use case and the business use case.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.WelfareFoodMainModule;
import com.obsatro.ehouse.di.modules.WelfareFoodMainModule_ProvideBusCodeFactory;
import com.obsatro.ehouse.di.modules.WelfareFoodMainModule_ProvideBusinessUseCaseFactory;
import com.obsatro.ehouse.di.modules.WelfareFoodMainModule_ProvideProjectIdFactory;
import com.obsatro.ehouse.di.modules.WelfareFoodMainModule_ProvideShoppingCartNumCaseFactory;
import com.obsatro.ehouse.di.modules.WelfareFoodMainModule_ProvideUserIdFactory;
import com.obsatro.ehouse.di.modules.WelfareFoodMainModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.GetBusinessUseCase;
import com.obsatro.ehouse.model.http.interactor.GetBusinessUseCase_Factory;
import com.obsatro.ehouse.model.http.interactor.GetShoppingCartNumCase;
import com.obsatro.ehouse.model.http.interactor.GetShoppingCartNumCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.WelfareFoodMainPresenter;
import com.obsatro.ehouse.presenter.WelfareFoodMainPresenter_Factory;
import com.obsatro.ehouse.presenter.WelfareFoodMainPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.WelfareFoodMainContract;
import com.obsatro.ehouse.product.WelfareFoodActivity;
import com.obsatro.ehouse.product.WelfareFoodActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWelfareFoodMainComponent implements WelfareFoodMainComponent {
  private MembersInjector<WelfareFoodMainPresenter> welfareFoodMainPresenterMembersInjector;

  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private Provider<WelfareFoodMainContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<String> provideUserIdProvider;

  private Provider<GetShoppingCartNumCase> getShoppingCartNumCaseProvider;

  private Provider<UseCase> provideShoppingCartNumCaseProvider;

  private Provider<String> provideBusCodeProvider;

  private Provider<String> provideProjectIdProvider;

  private Provider<GetBusinessUseCase> getBusinessUseCaseProvider;

  private Provider<UseCase> provideBusinessUseCaseProvider;

  private Provider<WelfareFoodMainPresenter> welfareFoodMainPresenterProvider;

  private MembersInjector<WelfareFoodActivity> welfareFoodActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected null modules and a
   * null application component; initialize() can therefore read the builder fields without its own
   * checks.
   */
  private DaggerWelfareFoodMainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create() call captures the provider references it is given, so every
   * provider must be assigned before it is passed on. For example, getShoppingCartNumCaseProvider
   * needs the three application providers and provideUserIdProvider already set, or it would hold
   * nulls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck.provider memoizes: the first get() calls the module method and every later get()
    // returns that same instance for the life of this component.
    this.provideActivityProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // The presenter's members injector receives the memoized activity provider, so any activity it
    // injects after construction is the same instance that activity() returns.
    this.welfareFoodMainPresenterMembersInjector =
        WelfareFoodMainPresenter_MembersInjector.create(provideActivityProvider);

    this.provideViewProvider =
        DoubleCheck.provider(
            WelfareFoodMainModule_ProvideViewFactory.create(builder.welfareFoodMainModule));

    // Unlike the module bindings, these anonymous factories cache nothing and ask the application
    // component again on each get(). Any reuse therefore depends on how that component scopes the
    // executor.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // The application component is copied into a final field when the factory is created, so
          // later changes to the builder do not reach it.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            // A null from the application component fails here with a NullPointerException
            // carrying this message, instead of leaking a null executor into a use case.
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
        DoubleCheck.provider(
            WelfareFoodMainModule_ProvideUserIdFactory.create(builder.welfareFoodMainModule));

    // This factory is not memoized and uses a no-op members injector, so each get() only runs the
    // constructor. Because its sole consumer below is wrapped in DoubleCheck, the module method
    // receives it once and one shopping-cart use case serves the whole component.
    this.getShoppingCartNumCaseProvider =
        GetShoppingCartNumCase_Factory.create(
            MembersInjectors.<GetShoppingCartNumCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideUserIdProvider);

    // The module turns the concrete GetShoppingCartNumCase provider into the UseCase the presenter
    // expects; memoizing here fixes that choice for the component's lifetime.
    this.provideShoppingCartNumCaseProvider =
        DoubleCheck.provider(
            WelfareFoodMainModule_ProvideShoppingCartNumCaseFactory.create(
                builder.welfareFoodMainModule, getShoppingCartNumCaseProvider));

    this.provideBusCodeProvider =
        DoubleCheck.provider(
            WelfareFoodMainModule_ProvideBusCodeFactory.create(builder.welfareFoodMainModule));

    this.provideProjectIdProvider =
        DoubleCheck.provider(
            WelfareFoodMainModule_ProvideProjectIdFactory.create(builder.welfareFoodMainModule));

    // The business use case is assembled the same way, with the bus code and project id from the
    // module added after the shared executor, thread and Retrofit providers.
    this.getBusinessUseCaseProvider =
        GetBusinessUseCase_Factory.create(
            MembersInjectors.<GetBusinessUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideBusCodeProvider,
            provideProjectIdProvider);

    this.provideBusinessUseCaseProvider =
        DoubleCheck.provider(
            WelfareFoodMainModule_ProvideBusinessUseCaseFactory.create(
                builder.welfareFoodMainModule, getBusinessUseCaseProvider));

    // The presenter provider is left unmemoized, so the presenter itself is not cached here, while
    // the view and both use cases it receives come from memoized providers.
    this.welfareFoodMainPresenterProvider =
        WelfareFoodMainPresenter_Factory.create(
            welfareFoodMainPresenterMembersInjector,
            provideViewProvider,
            provideShoppingCartNumCaseProvider,
            provideBusinessUseCaseProvider);

    // Built last because it needs the finished presenter provider; injectMembers on an activity
    // goes through this chain to fill its presenter.
    this.welfareFoodActivityMembersInjector =
        WelfareFoodActivity_MembersInjector.create(welfareFoodMainPresenterProvider);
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
  public void inject(WelfareFoodActivity welfareFoodActivity) {
    welfareFoodActivityMembersInjector.injectMembers(welfareFoodActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private WelfareFoodMainModule welfareFoodMainModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run in a fixed order, so when several inputs are missing the exception names
     * ActivityModule first, then WelfareFoodMainModule, then ApplicationComponent.
     */
    public WelfareFoodMainComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (welfareFoodMainModule == null) {
        throw new IllegalStateException(
            WelfareFoodMainModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWelfareFoodMainComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException immediately on a null argument, so
     * an absent module shows up at the setter call rather than later in build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder welfareFoodMainModule(WelfareFoodMainModule welfareFoodMainModule) {
      this.welfareFoodMainModule = Preconditions.checkNotNull(welfareFoodMainModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
