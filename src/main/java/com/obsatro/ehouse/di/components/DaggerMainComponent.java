/*
 * Builds the object graph for the home screen, and hands a MainPresenter to HomeActivity through
 * inject. initialize turns the three Builder inputs into a chain of Providers, each built from
 * providers assigned before it, and ends in the HomeActivity members injector. Values owned by the
 * application component are fetched from it again on every get(). Module values are wrapped in
 * DoubleCheck, so each is computed once per component instance and then shared; the type and
 * version strings, for example, reach both the area-info and update use cases as the same values.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.MainModule;
import com.obsatro.ehouse.di.modules.MainModule_ProvideAppUpdateBeanFactory;
import com.obsatro.ehouse.di.modules.MainModule_ProvideAreaInfoUseCaseFactory;
import com.obsatro.ehouse.di.modules.MainModule_ProvideBindGeTuiUseCaseFactory;
import com.obsatro.ehouse.di.modules.MainModule_ProvideClientIdFactory;
import com.obsatro.ehouse.di.modules.MainModule_ProvideCodeFactory;
import com.obsatro.ehouse.di.modules.MainModule_ProvidePushInfoFactory;
import com.obsatro.ehouse.di.modules.MainModule_ProvideStartFromPushFactory;
import com.obsatro.ehouse.di.modules.MainModule_ProvideSuccessFactory;
import com.obsatro.ehouse.di.modules.MainModule_ProvideTypeFactory;
import com.obsatro.ehouse.di.modules.MainModule_ProvideUpdateCaseFactory;
import com.obsatro.ehouse.di.modules.MainModule_ProvideUserIdFactory;
import com.obsatro.ehouse.di.modules.MainModule_ProvideVersionFactory;
import com.obsatro.ehouse.di.modules.MainModule_ProvideViewFactory;
import com.obsatro.ehouse.home.HomeActivity;
import com.obsatro.ehouse.home.HomeActivity_MembersInjector;
import com.obsatro.ehouse.location.LocationService;
import com.obsatro.ehouse.model.bean.AppUpdateBean;
import com.obsatro.ehouse.model.bean.PushInfo;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.AllAreaInfoUseCase;
import com.obsatro.ehouse.model.http.interactor.AllAreaInfoUseCase_Factory;
import com.obsatro.ehouse.model.http.interactor.BindGeTuiUseCase;
import com.obsatro.ehouse.model.http.interactor.BindGeTuiUseCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UpdateCase;
import com.obsatro.ehouse.model.http.interactor.UpdateCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.MainPresenter;
import com.obsatro.ehouse.presenter.MainPresenter_Factory;
import com.obsatro.ehouse.presenter.MainPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.MainContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
  /**
   * Every provider and injector field below is assigned exactly once, by initialize during
   * construction, and is only read afterwards.
   */
  private Provider<Gson> getGsonProvider;

  private Provider<LocationService> locationServiceProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<String> provideTypeProvider;

  private Provider<String> provideVersionProvider;

  private Provider<String> provideCodeProvider;

  private Provider<AllAreaInfoUseCase> allAreaInfoUseCaseProvider;

  private Provider<UseCase> provideAreaInfoUseCaseProvider;

  private Provider<String> provideUserIdProvider;

  private Provider<String> provideClientIdProvider;

  private Provider<BindGeTuiUseCase> bindGeTuiUseCaseProvider;

  private Provider<UseCase> provideBindGeTuiUseCaseProvider;

  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private Provider<UpdateCase> updateCaseProvider;

  private Provider<UseCase> provideUpdateCaseProvider;

  private Provider<AppUpdateBean> provideAppUpdateBeanProvider;

  private Provider<Boolean> provideSuccessProvider;

  private Provider<Boolean> provideStartFromPushProvider;

  private Provider<PushInfo> providePushInfoProvider;

  /**
   * Fills MainPresenter's injected members after construction, using the cached Activity.
   */
  private MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private Provider<MainContract.View> provideViewProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  /**
   * Backs inject(HomeActivity); it draws its presenter from mainPresenterProvider.
   */
  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  /**
   * Only Builder.build() reaches this constructor, after checking that all three inputs are set;
   * the assert runs only when JVM assertions are enabled.
   */
  private DaggerMainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getGsonProvider =
        new Factory<Gson>() {
          // The application component is copied from the builder when this factory is created, so
          // later builder calls do not change it.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Gson get() {
            // Nothing is cached: every get() calls the application component again. A null result
            // throws NullPointerException with this message instead of passing null on.
            return Preconditions.checkNotNull(
                applicationComponent.getGson(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.locationServiceProvider =
        new Factory<LocationService>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public LocationService get() {
            return Preconditions.checkNotNull(
                applicationComponent.locationService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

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

    // DoubleCheck memoizes: the first get() calls the module and later calls return that same
    // value, so AllAreaInfoUseCase and UpdateCase share one type string per component.
    this.provideTypeProvider =
        DoubleCheck.provider(MainModule_ProvideTypeFactory.create(builder.mainModule));

    this.provideVersionProvider =
        DoubleCheck.provider(MainModule_ProvideVersionFactory.create(builder.mainModule));

    this.provideCodeProvider =
        DoubleCheck.provider(MainModule_ProvideCodeFactory.create(builder.mainModule));

    this.allAreaInfoUseCaseProvider =
        AllAreaInfoUseCase_Factory.create(
            MembersInjectors.<AllAreaInfoUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideTypeProvider,
            provideVersionProvider,
            provideCodeProvider);

    this.provideAreaInfoUseCaseProvider =
        DoubleCheck.provider(
            MainModule_ProvideAreaInfoUseCaseFactory.create(
                builder.mainModule, allAreaInfoUseCaseProvider));

    this.provideUserIdProvider =
        DoubleCheck.provider(MainModule_ProvideUserIdFactory.create(builder.mainModule));

    this.provideClientIdProvider =
        DoubleCheck.provider(MainModule_ProvideClientIdFactory.create(builder.mainModule));

    this.bindGeTuiUseCaseProvider =
        BindGeTuiUseCase_Factory.create(
            MembersInjectors.<BindGeTuiUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideUserIdProvider,
            provideClientIdProvider);

    this.provideBindGeTuiUseCaseProvider =
        DoubleCheck.provider(
            MainModule_ProvideBindGeTuiUseCaseFactory.create(
                builder.mainModule, bindGeTuiUseCaseProvider));

    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    this.updateCaseProvider =
        UpdateCase_Factory.create(
            MembersInjectors.<UpdateCase>noOp(),
            retrofitHelperProvider,
            provideTypeProvider,
            provideVersionProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.provideUpdateCaseProvider =
        DoubleCheck.provider(
            MainModule_ProvideUpdateCaseFactory.create(builder.mainModule, updateCaseProvider));

    this.provideAppUpdateBeanProvider =
        DoubleCheck.provider(MainModule_ProvideAppUpdateBeanFactory.create(builder.mainModule));

    this.provideSuccessProvider =
        DoubleCheck.provider(MainModule_ProvideSuccessFactory.create(builder.mainModule));

    this.provideStartFromPushProvider =
        DoubleCheck.provider(MainModule_ProvideStartFromPushFactory.create(builder.mainModule));

    this.providePushInfoProvider =
        DoubleCheck.provider(MainModule_ProvidePushInfoFactory.create(builder.mainModule));

    // Gets the same cached Activity that activity() returns.
    this.mainPresenterMembersInjector =
        MainPresenter_MembersInjector.create(provideActivityProvider);

    // Unlike the other MainModule providers this one is not wrapped in DoubleCheck, so the module
    // is asked for the view on each get().
    this.provideViewProvider = MainModule_ProvideViewFactory.create(builder.mainModule);

    this.mainPresenterProvider =
        MainPresenter_Factory.create(
            mainPresenterMembersInjector,
            provideViewProvider,
            provideAreaInfoUseCaseProvider,
            locationServiceProvider,
            provideUpdateCaseProvider,
            provideBindGeTuiUseCaseProvider,
            provideAppUpdateBeanProvider,
            provideSuccessProvider,
            provideStartFromPushProvider,
            providePushInfoProvider,
            getGsonProvider);

    // Assigned last because it needs mainPresenterProvider.
    this.homeActivityMembersInjector = HomeActivity_MembersInjector.create(mainPresenterProvider);
  }

  @Override
  public Activity activity() {
    // Returns the cached Activity, the same instance on every call.
    return provideActivityProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    // Each call fills the activity's injected members from mainPresenterProvider, which this
    // component does not cache.
    homeActivityMembersInjector.injectMembers(homeActivity);
  }

  /**
   * Collects the three required inputs. Setters may be called in any order, and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private MainModule mainModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run in the order activity module, main module, application component. With both
     * modules unset, only ActivityModule is named in the IllegalStateException.
     */
    public MainComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws NullPointerException right away, so build() can fail only on inputs
      // never set.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
