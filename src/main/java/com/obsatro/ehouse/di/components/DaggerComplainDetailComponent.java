/*
 * Builds the object graph for the complaint detail screen, in the same shape as the list
 * component. The Builder requires an activity module, a detail module and an application component
 * before build() constructs the component. initialize() then creates the providers in dependency
 * order. The activity, context, view, sub id and the use cases are cached once per component. The
 * thread executor, post-execution thread, Retrofit helper and Gson are fetched from the
 * application component on every request. getDetailPresenter() assembles a new
 * ComplainDetailPresenter each time and then injects its members with the cached activity.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.ComplainDetailModule;
import com.obsatro.ehouse.di.modules.ComplainDetailModule_ProvideAddAppraisalUseCaseFactory;
import com.obsatro.ehouse.di.modules.ComplainDetailModule_ProvideDetailUseCaseFactory;
import com.obsatro.ehouse.di.modules.ComplainDetailModule_ProvideEvaluateTemplateUseCaseFactory;
import com.obsatro.ehouse.di.modules.ComplainDetailModule_ProvidePraiseOrStampUseCaseFactory;
import com.obsatro.ehouse.di.modules.ComplainDetailModule_ProvideSubIdFactory;
import com.obsatro.ehouse.di.modules.ComplainDetailModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.AddAppraisalUseCase;
import com.obsatro.ehouse.model.http.interactor.ComplainDetailUseCase;
import com.obsatro.ehouse.model.http.interactor.ComplainDetailUseCase_Factory;
import com.obsatro.ehouse.model.http.interactor.EvaluateTemplateUseCase;
import com.obsatro.ehouse.model.http.interactor.PraiseOrStampUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.ComplainDetailPresenter;
import com.obsatro.ehouse.presenter.ComplainDetailPresenter_Factory;
import com.obsatro.ehouse.presenter.ComplainDetailPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.ComplainDetailContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerComplainDetailComponent implements ComplainDetailComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Unscoped: each call to getDetailPresenter() yields a separate presenter that shares the cached
   * use cases.
   */
  private Provider<ComplainDetailPresenter> complainDetailPresenterProvider;

  private MembersInjector<ComplainDetailPresenter> complainDetailPresenterMembersInjector;

  private Provider<ComplainDetailContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<PraiseOrStampUseCase> providePraiseOrStampUseCaseProvider;

  private Provider<String> provideSubIdProvider;

  private Provider<ComplainDetailUseCase> complainDetailUseCaseProvider;

  private Provider<UseCase> provideDetailUseCaseProvider;

  private Provider<EvaluateTemplateUseCase> provideEvaluateTemplateUseCaseProvider;

  /**
   * Supplies the application-wide Gson instance, which only the add-appraisal use case consumes.
   */
  private Provider<Gson> getGsonProvider;

  private Provider<AddAppraisalUseCase> provideAddAppraisalUseCaseProvider;

  /**
   * Only build() calls this, after confirming all three builder parts are set.
   */
  private DaggerComplainDetailComponent(Builder builder) {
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
    // Uses the cached activity provider, so each presenter is injected with the same Activity that
    // activity() returns.
    this.complainDetailPresenterMembersInjector = ComplainDetailPresenter_MembersInjector.create(provideActivityProvider);
    this.provideViewProvider = DoubleCheck.provider(ComplainDetailModule_ProvideViewFactory.create(builder.complainDetailModule));
    // Each anonymous factory keeps the builder's application component and forwards every get() to
    // it. A null result throws a NullPointerException with the message below instead of being
    // passed on.
    this.threadExecutorProvider = new Factory<ThreadExecutor>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public ThreadExecutor get() {
        return Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method");
      }
    };
    this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public PostExecutionThread get() {
        return Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
      }
    };
    this.retrofitHelperProvider = new Factory<RetrofitHelper>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public RetrofitHelper get() {
        return Preconditions.checkNotNull(
            applicationComponent.retrofitHelper(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // DoubleCheck makes the module build this use case at most once per component, and every
    // presenter from this component shares it.
    this.providePraiseOrStampUseCaseProvider = DoubleCheck.provider(ComplainDetailModule_ProvidePraiseOrStampUseCaseFactory.create(builder.complainDetailModule, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider));
    this.provideSubIdProvider = DoubleCheck.provider(ComplainDetailModule_ProvideSubIdFactory.create(builder.complainDetailModule));
    // The sub id from the detail module reaches the use case through its constructor. The no-op
    // injector performs no field injection afterwards.
    this.complainDetailUseCaseProvider = ComplainDetailUseCase_Factory.create(MembersInjectors.<ComplainDetailUseCase>noOp(), threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider, provideSubIdProvider);
    // Caches the module's result, so repeated presenter creation reuses one detail use case.
    this.provideDetailUseCaseProvider = DoubleCheck.provider(ComplainDetailModule_ProvideDetailUseCaseFactory.create(builder.complainDetailModule, complainDetailUseCaseProvider));
    this.provideEvaluateTemplateUseCaseProvider = DoubleCheck.provider(ComplainDetailModule_ProvideEvaluateTemplateUseCaseFactory.create(builder.complainDetailModule, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider));
    // Forwards to the application component on every call with no caching here; a null reply
    // raises a NullPointerException.
    this.getGsonProvider = new Factory<Gson>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public Gson get() {
        return Preconditions.checkNotNull(
            applicationComponent.getGson(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // This use case takes the Gson provider in addition to the three shared application-level
    // providers.
    this.provideAddAppraisalUseCaseProvider = DoubleCheck.provider(ComplainDetailModule_ProvideAddAppraisalUseCaseFactory.create(builder.complainDetailModule, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider, getGsonProvider));
    // Created last because it consumes the members injector and four use-case providers plus the
    // view provider, all assigned above.
    this.complainDetailPresenterProvider = ComplainDetailPresenter_Factory.create(complainDetailPresenterMembersInjector, provideViewProvider, providePraiseOrStampUseCaseProvider, provideDetailUseCaseProvider, provideEvaluateTemplateUseCaseProvider, provideAddAppraisalUseCaseProvider);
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
   * Builds a new presenter per call. Its constructor arguments come from the cached providers, and
   * the activity member is injected afterwards.
   */
  @Override
  public ComplainDetailPresenter getDetailPresenter() {
    return complainDetailPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private ComplainDetailModule complainDetailModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Reports only the first missing part, checked in the order activity, detail module,
     * application component. Each successful call creates a separate component with fresh caches.
     */
    public ComplainDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (complainDetailModule == null) {
        throw new IllegalStateException(ComplainDetailModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerComplainDetailComponent(this);
    }

    /**
     * A null argument fails immediately through checkNotNull. Calling it twice keeps the later
     * module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null check as the other setters; without a detail module, build() throws
     * IllegalStateException.
     */
    public Builder complainDetailModule(ComplainDetailModule complainDetailModule) {
      this.complainDetailModule = Preconditions.checkNotNull(complainDetailModule);
      return this;
    }

    /**
     * The stored component backs every application-level provider created in initialize.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
