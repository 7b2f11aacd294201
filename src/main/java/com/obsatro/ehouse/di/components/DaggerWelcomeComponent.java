/*
 * Wires the welcome screen's dependencies and returns its presenter, activity and context. The
 * Builder gathers an ActivityModule, a WelcomeModule and an ApplicationComponent, and build()
 * requires all three. The constructor then runs initialize() once to connect the providers. Type,
 * version, the push flag, push info and the update and login use cases are cached per component
 * through DoubleCheck. The contract view, executors, Retrofit helper and Gson are fetched again on
 * every request, and getWelcomePresenter() makes a new presenter on each call.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.WelcomeModule;
import com.obsatro.ehouse.di.modules.WelcomeModule_ProvideLoginUseCaseFactory;
import com.obsatro.ehouse.di.modules.WelcomeModule_ProvidePushInfoFactory;
import com.obsatro.ehouse.di.modules.WelcomeModule_ProvideStartFromPushFactory;
import com.obsatro.ehouse.di.modules.WelcomeModule_ProvideTypeFactory;
import com.obsatro.ehouse.di.modules.WelcomeModule_ProvideUpdateCaseFactory;
import com.obsatro.ehouse.di.modules.WelcomeModule_ProvideUpdateContractViewFactory;
import com.obsatro.ehouse.di.modules.WelcomeModule_ProvideVersionFactory;
import com.obsatro.ehouse.model.bean.PushInfo;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.LoginUseCase;
import com.obsatro.ehouse.model.http.interactor.UpdateCase;
import com.obsatro.ehouse.model.http.interactor.UpdateCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.WelcomePresenter;
import com.obsatro.ehouse.presenter.WelcomePresenter_Factory;
import com.obsatro.ehouse.presenter.WelcomePresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.WelcomeContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWelcomeComponent implements WelcomeComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<WelcomePresenter> welcomePresenterMembersInjector;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<String> provideTypeProvider;

  private Provider<String> provideVersionProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Unscoped: each get() builds a new UpdateCase, and only the module-provided wrapper below is
   * cached.
   */
  private Provider<UpdateCase> updateCaseProvider;

  private Provider<UseCase> provideUpdateCaseProvider;

  private Provider<LoginUseCase> provideLoginUseCaseProvider;

  private Provider<WelcomeContract.View> provideUpdateContractViewProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<Boolean> provideStartFromPushProvider;

  private Provider<PushInfo> providePushInfoProvider;

  private Provider<WelcomePresenter> welcomePresenterProvider;

  /**
   * Called only from Builder.build() after all inputs are checked. The assert is active only when
   * assertions are enabled.
   */
  private DaggerWelcomeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before any factory that consumes them, since each factory receives the
   * field's value at call time. Reordering these lines could hand a factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Cached by DoubleCheck, so activity() and every presenter's members injector share one
    // Activity.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    this.welcomePresenterMembersInjector =
        WelcomePresenter_MembersInjector.create(provideActivityProvider);

    this.retrofitHelperProvider =
        new Factory<RetrofitHelper>() {
          // Holds the ApplicationComponent as it was when initialize() ran. Later changes to the
          // builder do not reach this provider.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public RetrofitHelper get() {
            // Delegates on every get(), with no caching. A null from the ApplicationComponent
            // throws NullPointerException with this message.
            return Preconditions.checkNotNull(
                applicationComponent.retrofitHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Type and version are read from WelcomeModule once and reused for the component's lifetime.
    this.provideTypeProvider =
        DoubleCheck.provider(WelcomeModule_ProvideTypeFactory.create(builder.welcomeModule));

    this.provideVersionProvider =
        DoubleCheck.provider(WelcomeModule_ProvideVersionFactory.create(builder.welcomeModule));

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

    // Arguments must follow the UpdateCase_Factory parameter order. The two String providers are
    // type then version, and swapping them would still compile because both are Provider<String>.
    // noOp() skips field injection on UpdateCase.
    this.updateCaseProvider =
        UpdateCase_Factory.create(
            MembersInjectors.<UpdateCase>noOp(),
            retrofitHelperProvider,
            provideTypeProvider,
            provideVersionProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // DoubleCheck calls the module method once, so every presenter from this component gets the
    // same update use case.
    this.provideUpdateCaseProvider =
        DoubleCheck.provider(
            WelcomeModule_ProvideUpdateCaseFactory.create(
                builder.welcomeModule, updateCaseProvider));

    // Cached login use case built from the Retrofit helper and the two executor providers.
    this.provideLoginUseCaseProvider =
        DoubleCheck.provider(
            WelcomeModule_ProvideLoginUseCaseFactory.create(
                builder.welcomeModule,
                retrofitHelperProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // The only WelcomeModule provider without DoubleCheck, so the module is asked for the view
    // each time a presenter is built.
    this.provideUpdateContractViewProvider =
        WelcomeModule_ProvideUpdateContractViewFactory.create(builder.welcomeModule);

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

    // The start-from-push flag and the push info are each computed on first use and then reused.
    this.provideStartFromPushProvider =
        DoubleCheck.provider(WelcomeModule_ProvideStartFromPushFactory.create(builder.welcomeModule));

    this.providePushInfoProvider =
        DoubleCheck.provider(WelcomeModule_ProvidePushInfoFactory.create(builder.welcomeModule));

    // Unscoped, so each get() creates a presenter. For example, two calls give two presenters that
    // share the same update and login use cases but may receive different views.
    this.welcomePresenterProvider =
        WelcomePresenter_Factory.create(
            welcomePresenterMembersInjector,
            provideUpdateCaseProvider,
            provideLoginUseCaseProvider,
            provideUpdateContractViewProvider,
            getGsonProvider,
            provideStartFromPushProvider,
            providePushInfoProvider);
  }

  /**
   * Returns the cached Activity, identical on every call.
   */
  @Override
  public Activity activity() {
    return provideActivityProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  /**
   * Returns a new presenter on every call, so callers should hold on to the one they use.
   */
  @Override
  public WelcomePresenter getWelcomePresenter() {
    return welcomePresenterProvider.get();
  }

  /**
   * All three inputs are required. Each setter rejects null immediately, and setting one again
   * overwrites the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private WelcomeModule welcomeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Inputs are checked in a fixed order, so only the first missing one is reported. Every call
     * produces an independent component with its own cached instances.
     */
    public WelcomeComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (welcomeModule == null) {
        throw new IllegalStateException(
            WelcomeModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWelcomeComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder welcomeModule(WelcomeModule welcomeModule) {
      this.welcomeModule = Preconditions.checkNotNull(welcomeModule);
      return this;
    }

    /**
     * Supplies the executors, Retrofit helper and Gson, which the component fetches from it on
     * each request.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
