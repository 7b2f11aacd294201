/*
 * Builds the object graph for the change-project screen and mirrors the change-city wiring with a
 * ChangeProjectModule in place of the city module. Builder requires an ActivityModule, a
 * ChangeProjectModule and the ApplicationComponent. initialize then creates the providers in
 * dependency order: Activity and Context, the View, the application-level executors and Retrofit
 * helper, the module strings, the area-info UseCase, the location service, and finally the flags,
 * project list and default city. Values from the modules are cached per component through
 * DoubleCheck, whereas bindings taken from the ApplicationComponent are looked up on every
 * request. ChangeProjectPresenter is the only product built fresh on each call, and it draws eight
 * providers from this graph.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.ChangeProjectModule;
import com.obsatro.ehouse.di.modules.ChangeProjectModule_ProvideAreaInfoUseCaseFactory;
import com.obsatro.ehouse.di.modules.ChangeProjectModule_ProvideCodeFactory;
import com.obsatro.ehouse.di.modules.ChangeProjectModule_ProvideDefaultCityFactory;
import com.obsatro.ehouse.di.modules.ChangeProjectModule_ProvideIsFirstLoginAppFactory;
import com.obsatro.ehouse.di.modules.ChangeProjectModule_ProvideIsSelectHouseProjectFactory;
import com.obsatro.ehouse.di.modules.ChangeProjectModule_ProvideProjectListFactory;
import com.obsatro.ehouse.di.modules.ChangeProjectModule_ProvideTypeFactory;
import com.obsatro.ehouse.di.modules.ChangeProjectModule_ProvideVersionFactory;
import com.obsatro.ehouse.di.modules.ChangeProjectModule_ProvideViewFactory;
import com.obsatro.ehouse.location.LocationService;
import com.obsatro.ehouse.model.bean.AreaInfo;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.AllAreaInfoUseCase;
import com.obsatro.ehouse.model.http.interactor.AllAreaInfoUseCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.ChangeProjectPresenter;
import com.obsatro.ehouse.presenter.ChangeProjectPresenter_Factory;
import com.obsatro.ehouse.presenter.ChangeProjectPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.ChangeProjectContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerChangeProjectComponent implements ChangeProjectComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Run after the presenter's constructor; it is fed only the Activity provider, so the Activity
   * is the one value set through members rather than through the constructor.
   */
  private MembersInjector<ChangeProjectPresenter> changeProjectPresenterMembersInjector;

  private Provider<ChangeProjectContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<String> provideTypeProvider;

  private Provider<String> provideVersionProvider;

  private Provider<String> provideCodeProvider;

  /**
   * No caching here: each get constructs a new AllAreaInfoUseCase from the six providers, but only
   * provideAreaInfoUseCaseProvider reads it, and that provider keeps its result.
   */
  private Provider<AllAreaInfoUseCase> allAreaInfoUseCaseProvider;

  private Provider<UseCase> provideAreaInfoUseCaseProvider;

  private Provider<LocationService> locationServiceProvider;

  private Provider<Boolean> provideIsFirstLoginAppProvider;

  private Provider<Boolean> provideIsSelectHouseProjectProvider;

  /**
   * AreaInfo items come from the module; because the provider is DoubleCheck-wrapped, every
   * presenter from this component receives the same list object.
   */
  private Provider<List<AreaInfo>> provideProjectListProvider;

  private Provider<String> provideDefaultCityProvider;

  /**
   * Left unscoped, so getProjectPresenter constructs a fresh presenter on each call.
   */
  private Provider<ChangeProjectPresenter> changeProjectPresenterProvider;

  /**
   * The assert only fires when assertions are enabled; in practice build has already rejected any
   * missing input before this constructor runs.
   */
  private DaggerChangeProjectComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each create call stores the provider reference it receives, so a provider must be assigned
   * before any later line passes it along. The use case is wired before locationServiceProvider,
   * which is safe because the use case does not take the location service; moving
   * retrofitHelperProvider below the use-case factory line would hand it null.
   */
  private void initialize(final Builder builder) {  
    this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // Both Activity and Context come from the same ActivityModule instance and are cached
    // separately, so each module method runs at most once per component.
    this.provideContextProvider = DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));
    this.changeProjectPresenterMembersInjector = ChangeProjectPresenter_MembersInjector.create(provideActivityProvider);
    this.provideViewProvider = DoubleCheck.provider(ChangeProjectModule_ProvideViewFactory.create(builder.changeProjectModule));
    // Delegates to the ApplicationComponent on every get with no local cache; if that component
    // returns null, checkNotNull throws with the message below instead of handing null onward.
    this.threadExecutorProvider = new Factory<ThreadExecutor>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ThreadExecutor get() {  
        return Preconditions.checkNotNull(
            applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Follows the same pass-through pattern for the post-execution thread, the Retrofit helper
    // further down and the location service after the use case.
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
    // Type, version and code are module strings, each produced once and then reused by every
    // AllAreaInfoUseCase the factory builds.
    this.provideTypeProvider = DoubleCheck.provider(ChangeProjectModule_ProvideTypeFactory.create(builder.changeProjectModule));
    this.provideVersionProvider = DoubleCheck.provider(ChangeProjectModule_ProvideVersionFactory.create(builder.changeProjectModule));
    this.provideCodeProvider = DoubleCheck.provider(ChangeProjectModule_ProvideCodeFactory.create(builder.changeProjectModule));
    // The noOp injector skips field injection entirely; the use case is configured only through
    // the providers listed here.
    this.allAreaInfoUseCaseProvider = AllAreaInfoUseCase_Factory.create(MembersInjectors.<AllAreaInfoUseCase>noOp(), threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider, provideTypeProvider, provideVersionProvider, provideCodeProvider);
    // The module is given the unscoped use-case provider, and DoubleCheck stores the UseCase it
    // returns, so later presenters reuse that instance rather than triggering a new request
    // object.
    this.provideAreaInfoUseCaseProvider = DoubleCheck.provider(ChangeProjectModule_ProvideAreaInfoUseCaseFactory.create(builder.changeProjectModule, allAreaInfoUseCaseProvider));
    this.locationServiceProvider = new Factory<LocationService>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public LocationService get() {  
        return Preconditions.checkNotNull(
            applicationComponent.locationService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideIsFirstLoginAppProvider = DoubleCheck.provider(ChangeProjectModule_ProvideIsFirstLoginAppFactory.create(builder.changeProjectModule));
    this.provideIsSelectHouseProjectProvider = DoubleCheck.provider(ChangeProjectModule_ProvideIsSelectHouseProjectFactory.create(builder.changeProjectModule));
    this.provideProjectListProvider = DoubleCheck.provider(ChangeProjectModule_ProvideProjectListFactory.create(builder.changeProjectModule));
    // The default city is a single string, computed once by the module and then shared by every
    // presenter this component produces.
    this.provideDefaultCityProvider = DoubleCheck.provider(ChangeProjectModule_ProvideDefaultCityFactory.create(builder.changeProjectModule));
    // For example, calling getProjectPresenter twice gives two distinct presenters that share one
    // View, one UseCase, one project list and one default city, while each triggers its own
    // locationService() lookup.
    this.changeProjectPresenterProvider = ChangeProjectPresenter_Factory.create(changeProjectPresenterMembersInjector, provideViewProvider, provideAreaInfoUseCaseProvider, locationServiceProvider, provideIsFirstLoginAppProvider, provideIsSelectHouseProjectProvider, provideProjectListProvider, provideDefaultCityProvider);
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
   * Each call goes through the unscoped factory, so callers that need to reuse one presenter must
   * cache it themselves.
   */
  @Override
  public ChangeProjectPresenter getProjectPresenter() {  
    return changeProjectPresenterProvider.get();
  }

  /**
   * Holds the three inputs until build; calling a setter again overwrites the earlier value
   * without complaint.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ChangeProjectModule changeProjectModule;

    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    /**
     * The null checks run in a fixed order, so with every input missing the exception reports
     * ActivityModule; only when all three are present does construction proceed.
     */
    public ChangeProjectComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (changeProjectModule == null) {
        throw new IllegalStateException(ChangeProjectModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeProjectComponent(this);
    }

    /**
     * checkNotNull throws right away on null, so build's IllegalStateException is reached only for
     * an input whose setter was never called.
     */
    public Builder activityModule(ActivityModule activityModule) {  
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder changeProjectModule(ChangeProjectModule changeProjectModule) {  
      this.changeProjectModule = Preconditions.checkNotNull(changeProjectModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
