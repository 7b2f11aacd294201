/*
 * Builds the object graph for the change-city screen. Builder collects an ActivityModule, a
 * ChangeCityModule and the ApplicationComponent, build checks that all three are set, and the
 * constructor wires every provider once in initialize. Module-provided values are wrapped in
 * DoubleCheck, so each is created at most once per component instance, while the executor,
 * Retrofit and location bindings are fetched from the ApplicationComponent on every request.
 * ChangeCityPresenter sits at the end of the chain: it is built from the View, the city list, the
 * location service, two flags and the area-info UseCase, which is itself assembled from the
 * executors, the Retrofit helper and three strings.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.ChangeCityModule;
import com.obsatro.ehouse.di.modules.ChangeCityModule_ProvideAreaInfoUseCaseFactory;
import com.obsatro.ehouse.di.modules.ChangeCityModule_ProvideCityListFactory;
import com.obsatro.ehouse.di.modules.ChangeCityModule_ProvideCodeFactory;
import com.obsatro.ehouse.di.modules.ChangeCityModule_ProvideIsFirstLoginAppFactory;
import com.obsatro.ehouse.di.modules.ChangeCityModule_ProvideIsSelecHouseCityFactory;
import com.obsatro.ehouse.di.modules.ChangeCityModule_ProvideTypeFactory;
import com.obsatro.ehouse.di.modules.ChangeCityModule_ProvideVersionFactory;
import com.obsatro.ehouse.di.modules.ChangeCityModule_ProvideViewFactory;
import com.obsatro.ehouse.location.LocationService;
import com.obsatro.ehouse.model.bean.AreaNode;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.AllAreaInfoUseCase;
import com.obsatro.ehouse.model.http.interactor.AllAreaInfoUseCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.ChangeCityPresenter;
import com.obsatro.ehouse.presenter.ChangeCityPresenter_Factory;
import com.obsatro.ehouse.presenter.ChangeCityPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.ChangeCityContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerChangeCityComponent implements ChangeCityComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  /**
   * The presenter factory applies this after construction; it is handed only the Activity
   * provider, so the Activity is the only dependency injected through members.
   */
  private MembersInjector<ChangeCityPresenter> changeCityPresenterMembersInjector;

  private Provider<ChangeCityContract.View> provideViewProvider;

  private Provider<List<AreaNode>> provideCityListProvider;

  private Provider<LocationService> locationServiceProvider;

  private Provider<Boolean> provideIsFirstLoginAppProvider;

  private Provider<Boolean> provideIsSelecHouseCityProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<String> provideTypeProvider;

  private Provider<String> provideVersionProvider;

  private Provider<String> provideCodeProvider;

  /**
   * Unscoped, so every get builds a fresh AllAreaInfoUseCase; it is read only through
   * provideAreaInfoUseCaseProvider, which caches the one result.
   */
  private Provider<AllAreaInfoUseCase> allAreaInfoUseCaseProvider;

  private Provider<UseCase> provideAreaInfoUseCaseProvider;

  /**
   * Unscoped, so each getCityPresenter call yields a new presenter.
   */
  private Provider<ChangeCityPresenter> changeCityPresenterProvider;

  private DaggerChangeCityComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here. Each create call captures the provider object it is handed, so a
   * dependency must be assigned before the line that uses it. Moving the threadExecutorProvider
   * assignment below allAreaInfoUseCaseProvider, for example, would pass null into the use-case
   * factory.
   */
  private void initialize(final Builder builder) {  
    // DoubleCheck caches the first result, so activity() and the presenter's members injection see
    // the same Activity for the life of this component.
    this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    this.provideContextProvider = DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));
    this.changeCityPresenterMembersInjector = ChangeCityPresenter_MembersInjector.create(provideActivityProvider);
    this.provideViewProvider = DoubleCheck.provider(ChangeCityModule_ProvideViewFactory.create(builder.changeCityModule));
    this.provideCityListProvider = DoubleCheck.provider(ChangeCityModule_ProvideCityListFactory.create(builder.changeCityModule));
    // Not cached: every get calls through to the ApplicationComponent, so that component's scoping
    // decides whether the same LocationService comes back; a null return fails with the message
    // below.
    this.locationServiceProvider = new Factory<LocationService>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public LocationService get() {  
        return Preconditions.checkNotNull(
            applicationComponent.locationService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideIsFirstLoginAppProvider = DoubleCheck.provider(ChangeCityModule_ProvideIsFirstLoginAppFactory.create(builder.changeCityModule));
    this.provideIsSelecHouseCityProvider = DoubleCheck.provider(ChangeCityModule_ProvideIsSelecHouseCityFactory.create(builder.changeCityModule));
    // Uses the same delegating pattern as the location provider, here for the thread executor, the
    // post-execution thread and the Retrofit helper that the use case needs.
    this.threadExecutorProvider = new Factory<ThreadExecutor>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ThreadExecutor get() {  
        return Preconditions.checkNotNull(
            applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.postExecutionThreadProvider = new Factory<PostExecutionThread>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public PostExecutionThread get() {  
        return Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.retrofitHelperProvider = new Factory<RetrofitHelper>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public RetrofitHelper get() {  
        return Preconditions.checkNotNull(
            applicationComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Type, version and code are strings supplied by the module; each is computed once per
    // component and shared by every AllAreaInfoUseCase built here.
    this.provideTypeProvider = DoubleCheck.provider(ChangeCityModule_ProvideTypeFactory.create(builder.changeCityModule));
    this.provideVersionProvider = DoubleCheck.provider(ChangeCityModule_ProvideVersionFactory.create(builder.changeCityModule));
    this.provideCodeProvider = DoubleCheck.provider(ChangeCityModule_ProvideCodeFactory.create(builder.changeCityModule));
    // The noOp members injector means the use case gets no field injection, so everything it needs
    // arrives through the six providers passed here.
    this.allAreaInfoUseCaseProvider = AllAreaInfoUseCase_Factory.create(MembersInjectors.<AllAreaInfoUseCase>noOp(), threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider, provideTypeProvider, provideVersionProvider, provideCodeProvider);
    // The module receives the unscoped use-case provider, and DoubleCheck keeps whatever UseCase
    // the module returns, so all presenters from this component share one UseCase.
    this.provideAreaInfoUseCaseProvider = DoubleCheck.provider(ChangeCityModule_ProvideAreaInfoUseCaseFactory.create(builder.changeCityModule, allAreaInfoUseCaseProvider));
    // For example, two getCityPresenter calls give two presenters that share the same View, city
    // list, flags and UseCase, while the LocationService is requested from the
    // ApplicationComponent again each time.
    this.changeCityPresenterProvider = ChangeCityPresenter_Factory.create(changeCityPresenterMembersInjector, provideViewProvider, provideCityListProvider, locationServiceProvider, provideIsFirstLoginAppProvider, provideIsSelecHouseCityProvider, provideAreaInfoUseCaseProvider);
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
   * Returns a new presenter on each call; a caller that wants a single presenter for the screen
   * must keep the first result.
   */
  @Override
  public ChangeCityPresenter getCityPresenter() {  
    return changeCityPresenterProvider.get();
  }

  /**
   * Setters can be called in any order, and a later call for the same input replaces the earlier
   * one.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ChangeCityModule changeCityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    /**
     * The checks run in a fixed order, so when several inputs are missing the exception names
     * ActivityModule first, then ChangeCityModule, then ApplicationComponent.
     */
    public ChangeCityComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (changeCityModule == null) {
        throw new IllegalStateException(ChangeCityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeCityComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull instead of letting the failure surface later in
     * build.
     */
    public Builder activityModule(ActivityModule activityModule) {  
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder changeCityModule(ChangeCityModule changeCityModule) {  
      this.changeCityModule = Preconditions.checkNotNull(changeCityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
