/*
 * Gives HomeFragment a HomePresenter built from three network use cases. The Builder collects an
 * ActivityModule, a HomeModule and an ApplicationComponent. initialize() builds GetHomeAd,
 * GetHomeFunction and StewardHeadUseCase from the shared executors and RetrofitHelper, and passes
 * each through a HomeModule method that exposes it as a cached UseCase. These are then combined
 * with the module's view into the presenter. inject() fills a fragment's members, while activity()
 * and context() return per-component cached values.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.HomeModule;
import com.obsatro.ehouse.di.modules.HomeModule_ProvideGetHomeAdFactory;
import com.obsatro.ehouse.di.modules.HomeModule_ProvideGetHomeFunctionFactory;
import com.obsatro.ehouse.di.modules.HomeModule_ProvideStewardHeadUseCaseFactory;
import com.obsatro.ehouse.di.modules.HomeModule_ProvideViewFactory;
import com.obsatro.ehouse.home.HomeFragment;
import com.obsatro.ehouse.home.HomeFragment_MembersInjector;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.GetHomeAd;
import com.obsatro.ehouse.model.http.interactor.GetHomeAd_Factory;
import com.obsatro.ehouse.model.http.interactor.GetHomeFunction;
import com.obsatro.ehouse.model.http.interactor.GetHomeFunction_Factory;
import com.obsatro.ehouse.model.http.interactor.StewardHeadUseCase;
import com.obsatro.ehouse.model.http.interactor.StewardHeadUseCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.HomePresenter;
import com.obsatro.ehouse.presenter.HomePresenter_Factory;
import com.obsatro.ehouse.presenter.HomePresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.HomeContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<HomePresenter> homePresenterMembersInjector;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<GetHomeAd> getHomeAdProvider;

  private Provider<UseCase> provideGetHomeAdProvider;

  private Provider<GetHomeFunction> getHomeFunctionProvider;

  private Provider<UseCase> provideGetHomeFunctionProvider;

  private Provider<StewardHeadUseCase> stewardHeadUseCaseProvider;

  private Provider<UseCase> provideStewardHeadUseCaseProvider;

  private Provider<HomeContract.View> provideViewProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  /**
   * build() passes this, so builder is non-null here; the assert only runs with JVM assertions
   * enabled.
   */
  private DaggerHomeComponent(Builder builder) {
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

    // Captures provideActivityProvider, so it must follow that assignment; the presenter's
    // injected members draw from the single cached Activity.
    this.homePresenterMembersInjector =
        HomePresenter_MembersInjector.create(provideActivityProvider);

    // ApplicationComponent is asked for executors and RetrofitHelper each time one of the three
    // use case factories runs. Whether those are shared instances is decided by the
    // ApplicationComponent, not here.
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

    // The three use cases follow one pattern: an uncached factory fed by the same three shared
    // providers, then a DoubleCheck around the module method so each is created at most once per
    // component. For example, injecting two fragments reuses the same three UseCase objects.
    this.getHomeAdProvider =
        GetHomeAd_Factory.create(
            MembersInjectors.<GetHomeAd>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider);

    // The module method receives the concrete provider and returns a UseCase; HomePresenter
    // depends on these UseCase-typed providers.
    this.provideGetHomeAdProvider =
        DoubleCheck.provider(
            HomeModule_ProvideGetHomeAdFactory.create(builder.homeModule, getHomeAdProvider));

    this.getHomeFunctionProvider =
        GetHomeFunction_Factory.create(
            MembersInjectors.<GetHomeFunction>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider);

    this.provideGetHomeFunctionProvider =
        DoubleCheck.provider(
            HomeModule_ProvideGetHomeFunctionFactory.create(
                builder.homeModule, getHomeFunctionProvider));

    this.stewardHeadUseCaseProvider =
        StewardHeadUseCase_Factory.create(
            MembersInjectors.<StewardHeadUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider);

    this.provideStewardHeadUseCaseProvider =
        DoubleCheck.provider(
            HomeModule_ProvideStewardHeadUseCaseFactory.create(
                builder.homeModule, stewardHeadUseCaseProvider));

    // View provider is uncached: each presenter creation calls HomeModule for the view again.
    this.provideViewProvider = HomeModule_ProvideViewFactory.create(builder.homeModule);

    // The argument order (injector, ad, function, steward head, view) must match
    // HomePresenter_Factory.create, and all five are assigned above. No caching, so each fragment
    // injection that asks for a presenter triggers a new factory call.
    this.homePresenterProvider =
        HomePresenter_Factory.create(
            homePresenterMembersInjector,
            provideGetHomeAdProvider,
            provideGetHomeFunctionProvider,
            provideStewardHeadUseCaseProvider,
            provideViewProvider);

    // Assigned last because it captures homePresenterProvider, which must already be set.
    this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(homePresenterProvider);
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
   * Fills the fragment's injectable members, including a presenter from homePresenterProvider;
   * those members stay unset until this is called.
   */
  @Override
  public void inject(HomeFragment fragment) {
    homeFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private HomeModule homeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run in a fixed order; for example, a builder with both modules but no
     * applicationComponent passes two checks and throws IllegalStateException naming
     * ApplicationComponent.
     */
    public HomeComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null immediately; a repeated call replaces the
     * stored module, and returns this for chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
