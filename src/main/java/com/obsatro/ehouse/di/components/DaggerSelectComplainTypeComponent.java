/*
 * Builds the objects behind the complaint-type selection presenter. The Builder requires an
 * ActivityModule, a SelectComplainTypeModule and an ApplicationComponent. initialize() then chains
 * the providers: the application component's executors and retrofit helper feed a
 * ComplainTypeUseCase, and the module republishes it as a cached UseCase.
 * getComplainTypePresenter() combines that use case with the cached view, while Activity and
 * Context come from memoised ActivityModule providers.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.SelectComplainTypeModule;
import com.obsatro.ehouse.di.modules.SelectComplainTypeModule_ProvideComplainTypeUseCaseFactory;
import com.obsatro.ehouse.di.modules.SelectComplainTypeModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.ComplainTypeUseCase;
import com.obsatro.ehouse.model.http.interactor.ComplainTypeUseCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.SelectComplainTypePresenter;
import com.obsatro.ehouse.presenter.SelectComplainTypePresenter_Factory;
import com.obsatro.ehouse.presenter.SelectComplainTypePresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.SelectComplainTypeContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectComplainTypeComponent implements SelectComplainTypeComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<SelectComplainTypePresenter> selectComplainTypePresenterMembersInjector;

  private Provider<SelectComplainTypeContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<ComplainTypeUseCase> complainTypeUseCaseProvider;

  private Provider<UseCase> provideComplainTypeUseCaseProvider;

  private Provider<SelectComplainTypePresenter> selectComplainTypePresenterProvider;

  private DaggerSelectComplainTypeComponent(Builder builder) {
    // The assert only fires when assertions are enabled. build() is the sole caller and always
    // passes itself.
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

    // Created with no arguments, so the presenter's members injector receives no providers from
    // this component. The Activity is not handed to the presenter here.
    this.selectComplainTypePresenterMembersInjector =
        SelectComplainTypePresenter_MembersInjector.create();

    // DoubleCheck keeps the module's first view, so every presenter from this component gets the
    // same view instance.
    this.provideViewProvider =
        DoubleCheck.provider(
            SelectComplainTypeModule_ProvideViewFactory.create(builder.selectComplainTypeModule));

    // Looked up on every get() with no caching. A null from the application component raises a
    // NullPointerException with this message.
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

    // The no-op members injector adds nothing after construction, so all of the use case's inputs
    // arrive through these three providers, which must already be assigned. This provider is
    // uncached itself and is only handed to the memoised module provider below.
    this.complainTypeUseCaseProvider =
        ComplainTypeUseCase_Factory.create(
            MembersInjectors.<ComplainTypeUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider);

    // The module exposes the concrete ComplainTypeUseCase as the UseCase type the presenter takes.
    // DoubleCheck keeps the first result, so all presenters from this component share one use
    // case. Moving this line above complainTypeUseCaseProvider would hand create() a null.
    this.provideComplainTypeUseCaseProvider =
        DoubleCheck.provider(
            SelectComplainTypeModule_ProvideComplainTypeUseCaseFactory.create(
                builder.selectComplainTypeModule, complainTypeUseCaseProvider));

    // Uncached, so each request asks the presenter factory again. The resulting presenters still
    // share the cached view and use case.
    this.selectComplainTypePresenterProvider =
        SelectComplainTypePresenter_Factory.create(
            selectComplainTypePresenterMembersInjector,
            provideViewProvider,
            provideComplainTypeUseCaseProvider);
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
  public SelectComplainTypePresenter getComplainTypePresenter() {
    return selectComplainTypePresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private SelectComplainTypeModule selectComplainTypeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for the first missing dependency, checking the activity module,
     * then the screen module, then the application component. For example, setting only
     * applicationComponent reports ActivityModule as missing.
     */
    public SelectComplainTypeComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (selectComplainTypeModule == null) {
        throw new IllegalStateException(
            SelectComplainTypeModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectComplainTypeComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * A null is refused immediately with a NullPointerException, and a second call overwrites the
     * earlier module.
     */
    public Builder selectComplainTypeModule(SelectComplainTypeModule selectComplainTypeModule) {
      this.selectComplainTypeModule = Preconditions.checkNotNull(selectComplainTypeModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
