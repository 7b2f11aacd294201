/*
 * Builds the object graph for the repair-detail screen. A Builder collects an ActivityModule, a
 * RepairDetailModule and a parent ApplicationComponent, and build() checks them before
 * initialize() links the providers. The module's sub id is cached and passed to two places: the
 * RepairDetailUseCase and the presenter. The module re-exposes that use case as a plain UseCase.
 * The confirm-subscribe and operate-subscribe use cases are built from the shared services taken
 * from the ApplicationComponent. getDetailPresenter() assembles a new presenter from these on each
 * call.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.RepairDetailModule;
import com.obsatro.ehouse.di.modules.RepairDetailModule_ProvideConfirmSubscribeUseCaseFactory;
import com.obsatro.ehouse.di.modules.RepairDetailModule_ProvideOperateSubscribeUseCaseFactory;
import com.obsatro.ehouse.di.modules.RepairDetailModule_ProvideRepairDetailUseCaseFactory;
import com.obsatro.ehouse.di.modules.RepairDetailModule_ProvideSubIdFactory;
import com.obsatro.ehouse.di.modules.RepairDetailModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.ConfirmSubscribeUseCase;
import com.obsatro.ehouse.model.http.interactor.OperateSubscribeUseCase;
import com.obsatro.ehouse.model.http.interactor.RepairDetailUseCase;
import com.obsatro.ehouse.model.http.interactor.RepairDetailUseCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.RepairDetailPresenter;
import com.obsatro.ehouse.presenter.RepairDetailPresenter_Factory;
import com.obsatro.ehouse.presenter.RepairDetailPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.RepairDetailContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRepairDetailComponent implements RepairDetailComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<RepairDetailPresenter> repairDetailPresenterMembersInjector;

  private Provider<RepairDetailContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * The module's sub id is cached, so the detail use case and every presenter receive the same
   * String produced on the first request.
   */
  private Provider<String> provideSubIdProvider;

  /**
   * Unscoped, so each get() constructs a new RepairDetailUseCase. It is read only through
   * provideRepairDetailUseCaseProvider, which caches the result.
   */
  private Provider<RepairDetailUseCase> repairDetailUseCaseProvider;

  /**
   * Typed as the general UseCase, so the presenter depends on the module's view of the detail use
   * case and not on the concrete class.
   */
  private Provider<UseCase> provideRepairDetailUseCaseProvider;

  private Provider<ConfirmSubscribeUseCase> provideConfirmSubscribeUseCaseProvider;

  private Provider<OperateSubscribeUseCase> provideOperateSubscribeUseCaseProvider;

  private Provider<RepairDetailPresenter> repairDetailPresenterProvider;

  private DaggerRepairDetailComponent(Builder builder) {
    // Evaluated only with JVM assertions; build() is the sole caller.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because factories capture field values when
   * created. provideSubIdProvider must be set before repairDetailUseCaseProvider and the presenter
   * factory, or they would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The Activity is cached, so activity() and the presenter injector share one instance.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // Fills the Activity field of each RepairDetailPresenter after the presenter factory
    // constructs it.
    this.repairDetailPresenterMembersInjector =
        RepairDetailPresenter_MembersInjector.create(provideActivityProvider);

    // Cached, so all presenters from this component share one view object.
    this.provideViewProvider =
        DoubleCheck.provider(
            RepairDetailModule_ProvideViewFactory.create(builder.repairDetailModule));

    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // Requests the executor from the captured ApplicationComponent on every get(), and
          // rejects a null answer with a NullPointerException.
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

    this.provideSubIdProvider =
        DoubleCheck.provider(
            RepairDetailModule_ProvideSubIdFactory.create(builder.repairDetailModule));

    // The no-op members injector means this use case has no fields to fill after construction. The
    // sub id reaches it as a constructor argument along with the three services.
    this.repairDetailUseCaseProvider =
        RepairDetailUseCase_Factory.create(
            MembersInjectors.<RepairDetailUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideSubIdProvider);

    // The module returns the concrete use case as a UseCase, and DoubleCheck keeps that single
    // instance for the whole component.
    this.provideRepairDetailUseCaseProvider =
        DoubleCheck.provider(
            RepairDetailModule_ProvideRepairDetailUseCaseFactory.create(
                builder.repairDetailModule, repairDetailUseCaseProvider));

    // Built once from the shared services and reused; the operate-subscribe provider below works
    // the same way.
    this.provideConfirmSubscribeUseCaseProvider =
        DoubleCheck.provider(
            RepairDetailModule_ProvideConfirmSubscribeUseCaseFactory.create(
                builder.repairDetailModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    this.provideOperateSubscribeUseCaseProvider =
        DoubleCheck.provider(
            RepairDetailModule_ProvideOperateSubscribeUseCaseFactory.create(
                builder.repairDetailModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // The presenter gets the sub id directly as well as through the detail use case, and caching
    // keeps both copies equal.
    this.repairDetailPresenterProvider =
        RepairDetailPresenter_Factory.create(
            repairDetailPresenterMembersInjector,
            provideViewProvider,
            provideRepairDetailUseCaseProvider,
            provideConfirmSubscribeUseCaseProvider,
            provideOperateSubscribeUseCaseProvider,
            provideSubIdProvider);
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
  public RepairDetailPresenter getDetailPresenter() {
    // Each call builds a different presenter that shares the cached use cases, view and sub id.
    return repairDetailPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private RepairDetailModule repairDetailModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Reports the first missing input in the order activity module, detail module, application
     * component.
     */
    public RepairDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (repairDetailModule == null) {
        throw new IllegalStateException(
            RepairDetailModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRepairDetailComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws at once, so a later build() failure means only that this setter was
      // never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder repairDetailModule(RepairDetailModule repairDetailModule) {
      this.repairDetailModule = Preconditions.checkNotNull(repairDetailModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
