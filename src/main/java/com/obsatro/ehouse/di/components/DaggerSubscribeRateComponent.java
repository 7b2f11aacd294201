/*
 * Builds the object graph for the subscribe-rate screen and hands out its presenter, activity and
 * context. A Builder collects an ActivityModule, a SubscribeRateModule and an
 * ApplicationComponent. build() checks all three and passes itself to the constructor, which wires
 * every provider once in initialize(). Screen-level values and use cases are wrapped in
 * DoubleCheck, so each is created at most once per component instance, while executors, the
 * Retrofit helper and Gson are fetched from the ApplicationComponent on every request. Each
 * getRatePresenter() call builds a new presenter around those cached pieces.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.SubscribeRateModule;
import com.obsatro.ehouse.di.modules.SubscribeRateModule_ProvideAddAppraisalUseCaseFactory;
import com.obsatro.ehouse.di.modules.SubscribeRateModule_ProvideBusIdFactory;
import com.obsatro.ehouse.di.modules.SubscribeRateModule_ProvideEvaluateTemplateUseCaseFactory;
import com.obsatro.ehouse.di.modules.SubscribeRateModule_ProvideIsComplainFactory;
import com.obsatro.ehouse.di.modules.SubscribeRateModule_ProvideUploadHeadUseCaseFactory;
import com.obsatro.ehouse.di.modules.SubscribeRateModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.AddAppraisalUseCase;
import com.obsatro.ehouse.model.http.interactor.EvaluateTemplateUseCase;
import com.obsatro.ehouse.model.http.interactor.EvaluateTemplateUseCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UploadImageUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.SubscribeRatePresenter;
import com.obsatro.ehouse.presenter.SubscribeRatePresenter_Factory;
import com.obsatro.ehouse.presenter.SubscribeRatePresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.SubscribeRateContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSubscribeRateComponent implements SubscribeRateComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<SubscribeRatePresenter> subscribeRatePresenterMembersInjector;

  private Provider<SubscribeRateContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<String> provideBusIdProvider;

  /**
   * Unscoped: every get() constructs a new EvaluateTemplateUseCase, and only the module-provided
   * wrapper below caches its result.
   */
  private Provider<EvaluateTemplateUseCase> evaluateTemplateUseCaseProvider;

  private Provider<UseCase> provideEvaluateTemplateUseCaseProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<AddAppraisalUseCase> provideAddAppraisalUseCaseProvider;

  private Provider<UploadImageUseCase> provideUploadHeadUseCaseProvider;

  private Provider<Boolean> provideIsComplainProvider;

  private Provider<SubscribeRatePresenter> subscribeRatePresenterProvider;

  /**
   * Reached only from Builder.build(), which has already rejected missing inputs. The assert runs
   * only when the VM has assertions enabled.
   */
  private DaggerSubscribeRateComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Field order matters here. Each provider is assigned before it is passed to a later factory,
   * because a factory receives the field's value at the moment of the call. Moving a line below
   * its first use would pass null into that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first result, so activity() and the presenter's members injector see
    // the same Activity for the life of this component.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // Handed to the presenter factory below so that every new presenter gets its members filled
    // from the cached Activity provider.
    this.subscribeRatePresenterMembersInjector =
        SubscribeRatePresenter_MembersInjector.create(provideActivityProvider);

    this.provideViewProvider =
        DoubleCheck.provider(
            SubscribeRateModule_ProvideViewFactory.create(builder.subscribeRateModule));

    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // Captures the ApplicationComponent when initialize() runs, so replacing it on the
          // builder afterwards does not affect this provider.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            // Not cached: each get() asks the ApplicationComponent again. A null answer throws
            // NullPointerException with this message instead of reaching a use case.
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

    // The bus id string is read from SubscribeRateModule once and then reused by every
    // EvaluateTemplateUseCase built here.
    this.provideBusIdProvider =
        DoubleCheck.provider(
            SubscribeRateModule_ProvideBusIdFactory.create(builder.subscribeRateModule));

    // noOp() means no field injection runs on the new use case. It gets everything through the
    // constructor, from the three app-level providers and the cached bus id.
    this.evaluateTemplateUseCaseProvider =
        EvaluateTemplateUseCase_Factory.create(
            MembersInjectors.<EvaluateTemplateUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideBusIdProvider);

    // The module receives the unscoped provider, but DoubleCheck calls the module method only
    // once, so its result is shared by every presenter from this component.
    this.provideEvaluateTemplateUseCaseProvider =
        DoubleCheck.provider(
            SubscribeRateModule_ProvideEvaluateTemplateUseCaseFactory.create(
                builder.subscribeRateModule, evaluateTemplateUseCaseProvider));

    this.getGsonProvider =
        new Factory<Gson>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                applicationComponent.getGson(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Cached, so all presenters from this component share the one AddAppraisalUseCase the module
    // returns first. Unlike the upload use case, it also takes the Gson provider.
    this.provideAddAppraisalUseCaseProvider =
        DoubleCheck.provider(
            SubscribeRateModule_ProvideAddAppraisalUseCaseFactory.create(
                builder.subscribeRateModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider,
                getGsonProvider));

    this.provideUploadHeadUseCaseProvider =
        DoubleCheck.provider(
            SubscribeRateModule_ProvideUploadHeadUseCaseFactory.create(
                builder.subscribeRateModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // The Boolean flag from SubscribeRateModule is computed on first use and then reused.
    this.provideIsComplainProvider =
        DoubleCheck.provider(
            SubscribeRateModule_ProvideIsComplainFactory.create(builder.subscribeRateModule));

    // Not wrapped in DoubleCheck, so two get() calls yield two presenters. Both still receive the
    // same view, use cases and flag, because those providers are cached.
    this.subscribeRatePresenterProvider =
        SubscribeRatePresenter_Factory.create(
            subscribeRatePresenterMembersInjector,
            provideViewProvider,
            provideEvaluateTemplateUseCaseProvider,
            provideAddAppraisalUseCaseProvider,
            provideUploadHeadUseCaseProvider,
            provideIsComplainProvider);
  }

  /**
   * Returns the same Activity on every call, since provideActivityProvider is cached.
   */
  @Override
  public Activity activity() {
    return provideActivityProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  /**
   * Returns a fresh presenter on each call, so a caller that needs a single presenter per screen
   * must keep the returned instance.
   */
  @Override
  public SubscribeRatePresenter getRatePresenter() {
    return subscribeRatePresenterProvider.get();
  }

  /**
   * Each input must be set before build(). Setters reject null right away with
   * NullPointerException, and a second call to the same setter replaces the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private SubscribeRateModule subscribeRateModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the inputs in a fixed order, so if several are missing the error names only the
     * first, e.g. ActivityModule. Each call creates a separate component with its own cached
     * instances.
     */
    public SubscribeRateComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (subscribeRateModule == null) {
        throw new IllegalStateException(
            SubscribeRateModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubscribeRateComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder subscribeRateModule(SubscribeRateModule subscribeRateModule) {
      this.subscribeRateModule = Preconditions.checkNotNull(subscribeRateModule);
      return this;
    }

    /**
     * Source of the executors, Retrofit helper and Gson, which are looked up on it at each request
     * rather than cached in the component.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
