/*
 * Wires the guide screen's GuidePresenter from an ActivityModule, a GuideModule and an
 * ApplicationComponent gathered by the Builder. initialize() turns the module's type and version
 * strings, with RetrofitHelper and the two executors, into an UpdateCase exposed as a cached
 * UseCase. The module also supplies an AppUpdateBean, a Boolean success flag and the view, while
 * the ApplicationComponent supplies Gson. getGuidePresenter() returns a presenter assembled from
 * these; activity() and context() return the cached Activity and Context.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.GuideModule;
import com.obsatro.ehouse.di.modules.GuideModule_ProvideAppUpdateBeanFactory;
import com.obsatro.ehouse.di.modules.GuideModule_ProvideSuccessFactory;
import com.obsatro.ehouse.di.modules.GuideModule_ProvideTypeFactory;
import com.obsatro.ehouse.di.modules.GuideModule_ProvideUpdateCaseFactory;
import com.obsatro.ehouse.di.modules.GuideModule_ProvideUpdateContractViewFactory;
import com.obsatro.ehouse.di.modules.GuideModule_ProvideVersionFactory;
import com.obsatro.ehouse.model.bean.AppUpdateBean;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.UpdateCase;
import com.obsatro.ehouse.model.http.interactor.UpdateCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.GuidePresenter;
import com.obsatro.ehouse.presenter.GuidePresenter_Factory;
import com.obsatro.ehouse.presenter.GuidePresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.GuideContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGuideComponent implements GuideComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<GuidePresenter> guidePresenterMembersInjector;

  private Provider<GuideContract.View> provideUpdateContractViewProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<String> provideTypeProvider;

  private Provider<String> provideVersionProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<UpdateCase> updateCaseProvider;

  private Provider<UseCase> provideUpdateCaseProvider;

  private Provider<AppUpdateBean> provideAppUpdateBeanProvider;

  private Provider<Boolean> provideSuccessProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<GuidePresenter> guidePresenterProvider;

  /**
   * Reached only through build(), which has already verified all three dependencies, so
   * initialize() reads them without null checks.
   */
  private DaggerGuideComponent(Builder builder) {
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

    // Captures provideActivityProvider, so that field must be assigned first; otherwise null would
    // be stored in the injector.
    this.guidePresenterMembersInjector =
        GuidePresenter_MembersInjector.create(provideActivityProvider);

    // Unlike the other module bindings here, the view provider has no DoubleCheck, so each
    // presenter request calls the GuideModule method again instead of reusing a stored view.
    this.provideUpdateContractViewProvider =
        GuideModule_ProvideUpdateContractViewFactory.create(builder.guideModule);

    // Copies builder.applicationComponent at creation and asks it for RetrofitHelper on every
    // get(); a null result throws NullPointerException with the message shown.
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

    // Type and version are memoized, so every UpdateCase made from them sees the values from the
    // first module call.
    this.provideTypeProvider =
        DoubleCheck.provider(GuideModule_ProvideTypeFactory.create(builder.guideModule));

    this.provideVersionProvider =
        DoubleCheck.provider(GuideModule_ProvideVersionFactory.create(builder.guideModule));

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

    // The argument order (RetrofitHelper, type, version, then executors) differs from the other
    // use cases and must match UpdateCase's constructor. Every provider passed must already be
    // assigned above; noOp() skips member injection.
    this.updateCaseProvider =
        UpdateCase_Factory.create(
            MembersInjectors.<UpdateCase>noOp(),
            retrofitHelperProvider,
            provideTypeProvider,
            provideVersionProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Caching here means one UpdateCase per component, even though updateCaseProvider alone
    // creates anew on each get(); all presenters share it.
    this.provideUpdateCaseProvider =
        DoubleCheck.provider(
            GuideModule_ProvideUpdateCaseFactory.create(builder.guideModule, updateCaseProvider));

    this.provideAppUpdateBeanProvider =
        DoubleCheck.provider(GuideModule_ProvideAppUpdateBeanFactory.create(builder.guideModule));

    // Memoized: the first Boolean the module returns is fixed for this component's life, and later
    // module calls are never made for new presenters.
    this.provideSuccessProvider =
        DoubleCheck.provider(GuideModule_ProvideSuccessFactory.create(builder.guideModule));

    // Not cached locally; each get() asks the ApplicationComponent for Gson, and a null result
    // throws.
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

    // Not cached: each getGuidePresenter() call goes to the factory, which receives the same
    // memoized use case, bean and flag but a freshly requested view.
    this.guidePresenterProvider =
        GuidePresenter_Factory.create(
            guidePresenterMembersInjector,
            provideUpdateContractViewProvider,
            provideUpdateCaseProvider,
            provideAppUpdateBeanProvider,
            provideSuccessProvider,
            getGsonProvider);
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
  public GuidePresenter getGuidePresenter() {
    return guidePresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private GuideModule guideModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * For example, a builder given activityModule and applicationComponent but no guideModule
     * fails on the second check with IllegalStateException naming GuideModule.
     */
    public GuideComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (guideModule == null) {
        throw new IllegalStateException(GuideModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGuideComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null at once, so build() only detects setters
     * never called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder guideModule(GuideModule guideModule) {
      this.guideModule = Preconditions.checkNotNull(guideModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
