/*
 * Builds the object graph for the complaint list screen. The Builder collects an activity module,
 * a complaint module and an application component, and build() checks that all three are set.
 * initialize() then chains the providers, creating each one only after the providers it is handed.
 * The activity, context, view, page size, project id and use cases are each cached once per
 * component through DoubleCheck. The thread executor, post-execution thread and Retrofit helper
 * are read from the application component on every request. getPresenter() assembles a new
 * ComplainPresenter from these providers and then injects its members with the cached activity.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.ComplainModule;
import com.obsatro.ehouse.di.modules.ComplainModule_ProvideCheckFunctionPermissionUseCaseFactory;
import com.obsatro.ehouse.di.modules.ComplainModule_ProvideIncidentListUseCaseFactory;
import com.obsatro.ehouse.di.modules.ComplainModule_ProvidePageSizeFactory;
import com.obsatro.ehouse.di.modules.ComplainModule_ProvidePraiseOrStampUseCaseFactory;
import com.obsatro.ehouse.di.modules.ComplainModule_ProvideProjectIdFactory;
import com.obsatro.ehouse.di.modules.ComplainModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.CheckFunctionPermissionUseCase;
import com.obsatro.ehouse.model.http.interactor.CheckFunctionPermissionUseCase_Factory;
import com.obsatro.ehouse.model.http.interactor.IncidentListUseCase;
import com.obsatro.ehouse.model.http.interactor.PraiseOrStampUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.ComplainPresenter;
import com.obsatro.ehouse.presenter.ComplainPresenter_Factory;
import com.obsatro.ehouse.presenter.ComplainPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.ComplainContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerComplainComponent implements ComplainComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() builds a separate presenter; only the providers it
   * draws on are shared.
   */
  private Provider<ComplainPresenter> complainPresenterProvider;

  private Provider<ComplainContract.View> provideViewProvider;

  private Provider<IncidentListUseCase> provideIncidentListUseCaseProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<PraiseOrStampUseCase> providePraiseOrStampUseCaseProvider;

  private Provider<Integer> providePageSizeProvider;

  private Provider<String> provideProjectIdProvider;

  private MembersInjector<ComplainPresenter> complainPresenterMembersInjector;

  /**
   * Raw constructor-based provider; it is reached only through the module wrapper below, which
   * exposes the result as a plain UseCase.
   */
  private Provider<CheckFunctionPermissionUseCase> checkFunctionPermissionUseCaseProvider;

  private Provider<UseCase> provideCheckFunctionPermissionUseCaseProvider;

  /**
   * Private, so build() is the only caller, and initialize always receives a builder whose three
   * parts are non-null.
   */
  private DaggerComplainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));
    // Built from the DoubleCheck-wrapped activity provider, so the activity injected into every
    // presenter is the same instance that activity() returns.
    this.complainPresenterMembersInjector = ComplainPresenter_MembersInjector.create(provideActivityProvider);
    this.provideViewProvider = DoubleCheck.provider(ComplainModule_ProvideViewFactory.create(builder.complainModule));
    this.providePageSizeProvider = DoubleCheck.provider(ComplainModule_ProvidePageSizeFactory.create(builder.complainModule));
    // Holds the application component captured from the builder and asks it again on each get(),
    // with no caching here. A null reply becomes a NullPointerException carrying the message
    // below.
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
    // DoubleCheck makes the module's provide method run at most once per component. Every
    // presenter from this component therefore shares one IncidentListUseCase, and the same holds
    // for PraiseOrStampUseCase on the next line.
    this.provideIncidentListUseCaseProvider = DoubleCheck.provider(ComplainModule_ProvideIncidentListUseCaseFactory.create(builder.complainModule,threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider));
    this.providePraiseOrStampUseCaseProvider = DoubleCheck.provider(ComplainModule_ProvidePraiseOrStampUseCaseFactory.create(builder.complainModule,threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider));
    this.provideProjectIdProvider = DoubleCheck.provider(ComplainModule_ProvideProjectIdFactory.create(builder.complainModule));
    // The project id from the complaint module is passed into the permission use case's
    // constructor. The no-op members injector means no field injection follows construction.
    this.checkFunctionPermissionUseCaseProvider = CheckFunctionPermissionUseCase_Factory.create(MembersInjectors.<CheckFunctionPermissionUseCase>noOp(),threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider, provideProjectIdProvider);
    this.provideCheckFunctionPermissionUseCaseProvider = DoubleCheck.provider(ComplainModule_ProvideCheckFunctionPermissionUseCaseFactory.create(builder.complainModule,checkFunctionPermissionUseCaseProvider));
    // Assigned last because it needs the members injector and the five providers set up above.
    this.complainPresenterProvider = ComplainPresenter_Factory.create(complainPresenterMembersInjector,provideViewProvider, providePageSizeProvider, provideIncidentListUseCaseProvider, providePraiseOrStampUseCaseProvider, provideCheckFunctionPermissionUseCaseProvider);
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
  public ComplainPresenter getPresenter() {
    return complainPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private ComplainModule complainModule;

    private Builder() {}

    /**
     * Checks run in a fixed order, so when several parts are missing, only the first one
     * (activity, then complaint, then application) is reported. Calling build() again yields a
     * separate component with its own caches over the same modules.
     */
    public ComplainComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (complainModule == null) {
        throw new IllegalStateException(
            ComplainModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerComplainComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException rather than at build(). A repeated
     * call replaces the earlier module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder complainModule(ComplainModule complainModule) {
      this.complainModule = Preconditions.checkNotNull(complainModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
