/*
 * Builds the object graph that injects a LifeFragment. The Builder collects an ActivityModule, a
 * HomeLifeModule and an ApplicationComponent, and initialize wires providers into one chain: the
 * parent's Gson, thread executor, post-execution thread and RetrofitHelper feed a HomeLifeCase,
 * HomeLifeModule exposes that case as a UseCase, and the UseCase goes to the HomeLifePeresenter
 * handed to the fragment. Providers wrapped with DoubleCheck return one cached instance per
 * component, and the rest are asked again on every request. All wiring runs in the constructor, so
 * the component is complete as soon as build returns.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.HomeLifeModule;
import com.obsatro.ehouse.di.modules.HomeLifeModule_ProvideHomeLifeCaseFactory;
import com.obsatro.ehouse.di.modules.HomeLifeModule_ProvideViewFactory;
import com.obsatro.ehouse.home.LifeFragment;
import com.obsatro.ehouse.home.LifeFragment_MembersInjector;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.HomeLifeCase;
import com.obsatro.ehouse.model.http.interactor.HomeLifeCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.HomeLifePeresenter;
import com.obsatro.ehouse.presenter.HomeLifePeresenter_Factory;
import com.obsatro.ehouse.presenter.HomeLifePeresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.HomeLifeContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeLifeComponent implements HomeLifeComponent {
  /**
   * Memoized through DoubleCheck, so activity() and the presenter's members injector see the same
   * Activity for the life of this component.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Gson> getGsonProvider;

  private MembersInjector<HomeLifePeresenter> homeLifePeresenterMembersInjector;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<HomeLifeCase> homeLifeCaseProvider;

  private Provider<UseCase> provideHomeLifeCaseProvider;

  private Provider<HomeLifeContract.View> provideViewProvider;

  private Provider<HomeLifePeresenter> homeLifePeresenterProvider;

  private MembersInjector<LifeFragment> lifeFragmentMembersInjector;

  /**
   * Private so that only Builder.build, after checking all three inputs, can construct the
   * component; the assert only takes effect when assertions are enabled.
   */
  private DaggerHomeLifeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here: each create call receives the current value of the provider
   * fields passed to it, so a provider must be assigned before a later line hands it on. For
   * example, moving homeLifePeresenterMembersInjector above getGsonProvider would give it a null
   * provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    this.getGsonProvider =
        new Factory<Gson>() {
          // Read from the builder when this anonymous factory is created, so changing the builder
          // afterwards does not affect this component.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Gson get() {
            // Asks the parent again on every get(), with no caching here, and throws a
            // NullPointerException with this message if the parent returns null.
            return Preconditions.checkNotNull(
                applicationComponent.getGson(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Gives the presenter's injectable members the cached Activity and the parent's Gson;
    // HomeLifePeresenter_Factory below receives this injector.
    this.homeLifePeresenterMembersInjector =
        HomeLifePeresenter_MembersInjector.create(provideActivityProvider, getGsonProvider);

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

    // noOp means no fields of HomeLifeCase are injected, so only its factory receives the three
    // parent-backed providers. This provider has no DoubleCheck wrapper, and the caching happens
    // one step later.
    this.homeLifeCaseProvider =
        HomeLifeCase_Factory.create(
            MembersInjectors.<HomeLifeCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider);

    // Wrapped in DoubleCheck, so the module's UseCase is built once per component and every
    // presenter from this component shares it.
    this.provideHomeLifeCaseProvider =
        DoubleCheck.provider(
            HomeLifeModule_ProvideHomeLifeCaseFactory.create(
                builder.homeLifeModule, homeLifeCaseProvider));

    // Not memoized, so HomeLifeModule is asked for the view each time a presenter is built.
    this.provideViewProvider =
        HomeLifeModule_ProvideViewFactory.create(builder.homeLifeModule);

    this.homeLifePeresenterProvider =
        HomeLifePeresenter_Factory.create(
            homeLifePeresenterMembersInjector, provideHomeLifeCaseProvider, provideViewProvider);

    // The presenter reaches the fragment only along this path. The injector pulls from
    // homeLifePeresenterProvider, which this component does not cache.
    this.lifeFragmentMembersInjector =
        LifeFragment_MembersInjector.create(homeLifePeresenterProvider);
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
  public void inject(LifeFragment fragment) {
    // This component keeps no cached presenter, so repeated injections do not share one through
    // this component.
    lifeFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private HomeLifeModule homeLifeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks activityModule, homeLifeModule and applicationComponent in that order and throws
     * IllegalStateException naming the first one missing. The setters reject null, so a field is
     * null here only if its setter was never called.
     */
    public HomeLifeComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (homeLifeModule == null) {
        throw new IllegalStateException(HomeLifeModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeLifeComponent(this);
    }

    /**
     * Each setter throws NullPointerException on null and returns this for chaining; a second call
     * replaces the earlier value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder homeLifeModule(HomeLifeModule homeLifeModule) {
      this.homeLifeModule = Preconditions.checkNotNull(homeLifeModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
