/*
 * Builds the object graph for the subscription-detail screen. It follows the same pattern as the
 * trolley component: a Builder demands an ActivityModule, a SubscribeDetailModule and a parent
 * ApplicationComponent, and initialize() links providers in dependency order. Executors and
 * RetrofitHelper come from the ApplicationComponent on every request, while the subscribe id, the
 * view and four use cases are cached per component instance. getDetailPresenter() pulls a
 * SubscribeDetailPresenter through this graph and then injects the cached Activity into it.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.SubscribeDetailModule;
import com.obsatro.ehouse.di.modules.SubscribeDetailModule_ProvideCancelSubscribeUseCaseFactory;
import com.obsatro.ehouse.di.modules.SubscribeDetailModule_ProvideConfirmSubscribeUseCaseFactory;
import com.obsatro.ehouse.di.modules.SubscribeDetailModule_ProvideDetailUseCaseFactory;
import com.obsatro.ehouse.di.modules.SubscribeDetailModule_ProvideOperateSubscribeUseCaseFactory;
import com.obsatro.ehouse.di.modules.SubscribeDetailModule_ProvideSubscribeIdFactory;
import com.obsatro.ehouse.di.modules.SubscribeDetailModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.CancelSubscribeUseCase;
import com.obsatro.ehouse.model.http.interactor.ConfirmSubscribeUseCase;
import com.obsatro.ehouse.model.http.interactor.OperateSubscribeUseCase;
import com.obsatro.ehouse.model.http.interactor.SubscribeDetailUseCase;
import com.obsatro.ehouse.model.http.interactor.SubscribeDetailUseCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.SubscribeDetailPresenter;
import com.obsatro.ehouse.presenter.SubscribeDetailPresenter_Factory;
import com.obsatro.ehouse.presenter.SubscribeDetailPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.SubscribeDetailContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSubscribeDetailComponent implements SubscribeDetailComponent {
  /**
   * DoubleCheck-wrapped providers hold one value per component instance; the three
   * application-level providers and the two constructor factories return whatever they produce on
   * each call.
   */
  private Provider<Activity> provideActivityProvider;
  private Provider<Context> provideContextProvider;
  private Provider<SubscribeDetailContract.View> provideViewProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<RetrofitHelper> retrofitHelperProvider;
  private Provider<String> provideSubscribeIdProvider;
  private Provider<SubscribeDetailUseCase> subscribeDetailUseCaseProvider;
  private Provider<UseCase> provideDetailUseCaseProvider;
  private Provider<CancelSubscribeUseCase> provideCancelSubscribeUseCaseProvider;
  private Provider<ConfirmSubscribeUseCase> provideConfirmSubscribeUseCaseProvider;
  private Provider<OperateSubscribeUseCase> provideOperateSubscribeUseCaseProvider;
  private MembersInjector<SubscribeDetailPresenter> subscribeDetailPresenterMembersInjector;
  private Provider<SubscribeDetailPresenter> subscribeDetailPresenterProvider;

  /**
   * The assert is a no-op unless the JVM has assertions enabled; build() has already checked every
   * module for null.
   */
  private DaggerSubscribeDetailComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each provider has to be assigned before the line that passes it on, because a factory keeps
   * the provider object it is given.
   */
  private void initialize(final Builder builder) {  
    this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    this.provideContextProvider = DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));
    // The injector holds the provider rather than an Activity, so the activity is fetched, once
    // and then cached, only when a presenter is injected.
    this.subscribeDetailPresenterMembersInjector = SubscribeDetailPresenter_MembersInjector.create(provideActivityProvider);
    this.provideViewProvider = DoubleCheck.provider(SubscribeDetailModule_ProvideViewFactory.create(builder.subscribeDetailModule));
    // Every get() asks the parent component again; nothing is cached at this level.
    this.threadExecutorProvider = new Factory<ThreadExecutor>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ThreadExecutor get() {    
        // A null from the parent component fails here with NullPointerException rather than
        // reaching a use case.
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
    // The subscribe id comes from the module once and is cached, so every detail use case in this
    // component works on that one id.
    this.provideSubscribeIdProvider = DoubleCheck.provider(SubscribeDetailModule_ProvideSubscribeIdFactory.create(builder.subscribeDetailModule));
    // This factory makes a new SubscribeDetailUseCase on each get(); the no-op injector means
    // nothing is injected after construction.
    this.subscribeDetailUseCaseProvider =
        SubscribeDetailUseCase_Factory.create(
            MembersInjectors.<SubscribeDetailUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideSubscribeIdProvider);
    // Wrapping the module method in DoubleCheck turns the uncached factory above into a single
    // shared detail UseCase.
    this.provideDetailUseCaseProvider = DoubleCheck.provider(SubscribeDetailModule_ProvideDetailUseCaseFactory.create(builder.subscribeDetailModule, subscribeDetailUseCaseProvider));
    // The cancel, confirm and operate cases are built inside the module from the same three
    // application-level providers and take no subscribe id. Each is cached separately.
    this.provideCancelSubscribeUseCaseProvider = DoubleCheck.provider(SubscribeDetailModule_ProvideCancelSubscribeUseCaseFactory.create(builder.subscribeDetailModule, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider));
    this.provideConfirmSubscribeUseCaseProvider = DoubleCheck.provider(SubscribeDetailModule_ProvideConfirmSubscribeUseCaseFactory.create(builder.subscribeDetailModule, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider));
    this.provideOperateSubscribeUseCaseProvider = DoubleCheck.provider(SubscribeDetailModule_ProvideOperateSubscribeUseCaseFactory.create(builder.subscribeDetailModule, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider));
    // This presenter provider is not cached. Each getDetailPresenter() call builds a new presenter
    // that shares the four cached use cases and the view.
    this.subscribeDetailPresenterProvider = SubscribeDetailPresenter_Factory.create(subscribeDetailPresenterMembersInjector, provideViewProvider, provideDetailUseCaseProvider, provideCancelSubscribeUseCaseProvider, provideConfirmSubscribeUseCaseProvider, provideOperateSubscribeUseCaseProvider);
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
  public SubscribeDetailPresenter getDetailPresenter() {  
    // Repeated calls give distinct presenters over the same shared use cases and view.
    return subscribeDetailPresenterProvider.get();
  }

  /**
   * Setters throw NullPointerException for null arguments; calling one again replaces the earlier
   * value.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;
    private SubscribeDetailModule subscribeDetailModule;
    private ActivityModule activityModule;
  
    private Builder() {}
  
    /**
     * Checks run in a fixed order: activity module, detail module, then application component.
     * Only the first missing one is reported.
     */
    public SubscribeDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (subscribeDetailModule == null) {
        throw new IllegalStateException(SubscribeDetailModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubscribeDetailComponent(this);
    }
  
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  
    public Builder subscribeDetailModule(SubscribeDetailModule subscribeDetailModule) {
      this.subscribeDetailModule = Preconditions.checkNotNull(subscribeDetailModule);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
