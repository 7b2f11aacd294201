/*
 * Builds the object graph for the repair-list screen. A Builder collects an ActivityModule, a
 * RepairModule and a parent ApplicationComponent, and build() checks them before initialize()
 * links the providers. The shared services come from the ApplicationComponent and feed the
 * incident-list and praise-or-stamp use cases, which are cached per component. The module also
 * supplies a page size and a project id. The project id goes into a permission-check use case that
 * the module re-exposes as a plain UseCase. getPresenter() assembles a new RepairPresenter from
 * these pieces on each call.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.RepairModule;
import com.obsatro.ehouse.di.modules.RepairModule_ProvideCheckFunctionPermissionUseCaseFactory;
import com.obsatro.ehouse.di.modules.RepairModule_ProvideIncidentListUseCaseFactory;
import com.obsatro.ehouse.di.modules.RepairModule_ProvidePageSizeFactory;
import com.obsatro.ehouse.di.modules.RepairModule_ProvidePraiseOrStampUseCaseFactory;
import com.obsatro.ehouse.di.modules.RepairModule_ProvideProjectIdFactory;
import com.obsatro.ehouse.di.modules.RepairModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.CheckFunctionPermissionUseCase;
import com.obsatro.ehouse.model.http.interactor.CheckFunctionPermissionUseCase_Factory;
import com.obsatro.ehouse.model.http.interactor.IncidentListUseCase;
import com.obsatro.ehouse.model.http.interactor.PraiseOrStampUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.RepairPresenter;
import com.obsatro.ehouse.presenter.RepairPresenter_Factory;
import com.obsatro.ehouse.presenter.RepairPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.RepairContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRepairComponent implements RepairComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<RepairPresenter> repairPresenterMembersInjector;

  private Provider<RepairContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<IncidentListUseCase> provideIncidentListUseCaseProvider;

  private Provider<PraiseOrStampUseCase> providePraiseOrStampUseCaseProvider;

  /**
   * The module's page size, cached after the first request so every presenter from this component
   * uses the same value.
   */
  private Provider<Integer> providePageSizeProvider;

  /**
   * The module's project id, cached so the permission-check use case is built with the value read
   * on the first request.
   */
  private Provider<String> provideProjectIdProvider;

  /**
   * Unscoped, so each get() constructs a new CheckFunctionPermissionUseCase. It is read only
   * through provideCheckFunctionPermissionUseCaseProvider, whose caching means it is asked once
   * per component.
   */
  private Provider<CheckFunctionPermissionUseCase> checkFunctionPermissionUseCaseProvider;

  /**
   * Typed as the general UseCase, so the presenter receives the permission check through the
   * module method and not the concrete class.
   */
  private Provider<UseCase> provideCheckFunctionPermissionUseCaseProvider;

  private Provider<RepairPresenter> repairPresenterProvider;

  private DaggerRepairComponent(Builder builder) {
    // Active only with JVM assertions; build() always supplies the builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures provider fields when it is created. For example,
   * checkFunctionPermissionUseCaseProvider needs provideProjectIdProvider already assigned, and
   * the presenter factory, created last, needs six of the fields above.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The Activity is cached, so activity() and the presenter injector share one instance.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // Sets the Activity field on each RepairPresenter after the presenter factory constructs it.
    this.repairPresenterMembersInjector =
        RepairPresenter_MembersInjector.create(provideActivityProvider);

    // Cached, so every presenter from this component talks to the same view.
    this.provideViewProvider =
        DoubleCheck.provider(RepairModule_ProvideViewFactory.create(builder.repairModule));

    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // Requests the executor from the ApplicationComponent on every get(). A null answer
          // becomes a NullPointerException with this message.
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

    // Built once from the three shared services and reused by every presenter of this component.
    this.provideIncidentListUseCaseProvider =
        DoubleCheck.provider(
            RepairModule_ProvideIncidentListUseCaseFactory.create(
                builder.repairModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // Cached like the incident-list use case, with arguments in the same order.
    this.providePraiseOrStampUseCaseProvider =
        DoubleCheck.provider(
            RepairModule_ProvidePraiseOrStampUseCaseFactory.create(
                builder.repairModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    this.providePageSizeProvider =
        DoubleCheck.provider(RepairModule_ProvidePageSizeFactory.create(builder.repairModule));

    this.provideProjectIdProvider =
        DoubleCheck.provider(RepairModule_ProvideProjectIdFactory.create(builder.repairModule));

    // Uses a no-op members injector because this use case gets everything through its constructor:
    // the three services and the project id.
    this.checkFunctionPermissionUseCaseProvider =
        CheckFunctionPermissionUseCase_Factory.create(
            MembersInjectors.<CheckFunctionPermissionUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideProjectIdProvider);

    // The module receives the concrete provider and returns the use case as a UseCase. DoubleCheck
    // caches that result, so one permission check serves the whole component.
    this.provideCheckFunctionPermissionUseCaseProvider =
        DoubleCheck.provider(
            RepairModule_ProvideCheckFunctionPermissionUseCaseFactory.create(
                builder.repairModule, checkFunctionPermissionUseCaseProvider));

    // The argument order must match the presenter factory: injector, view, list use case, praise
    // use case, page size, then permission check.
    this.repairPresenterProvider =
        RepairPresenter_Factory.create(
            repairPresenterMembersInjector,
            provideViewProvider,
            provideIncidentListUseCaseProvider,
            providePraiseOrStampUseCaseProvider,
            providePageSizeProvider,
            provideCheckFunctionPermissionUseCaseProvider);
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
  public RepairPresenter getPresenter() {
    // Each call returns a different presenter backed by the same cached use cases, view and page
    // size.
    return repairPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private RepairModule repairModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Reports the first missing input in the order activity module, repair module, application
     * component.
     */
    public RepairComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (repairModule == null) {
        throw new IllegalStateException(RepairModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRepairComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws immediately, so build() fails only for a setter that was never
      // called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder repairModule(RepairModule repairModule) {
      this.repairModule = Preconditions.checkNotNull(repairModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
