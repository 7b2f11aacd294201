/*
 * Builds the object graph for the subscribe screen. A Builder collects an ActivityModule, a
 * SubscribeModule and an ApplicationComponent, and build() checks all three before the private
 * constructor runs initialize once. initialize chains providers so each one can use the ones
 * before it: activity and context, the view, three services read from ApplicationComponent, the
 * list and delete use cases, the page size, the presenter, and finally the fragment's members
 * injector. inject(SubscribeFragment) pulls through that chain only when a fragment is injected.
 * Providers wrapped in DoubleCheck keep the first value they produce for the life of this
 * component.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.SubscribeModule;
import com.obsatro.ehouse.di.modules.SubscribeModule_ProvideDeleteSubscribeUseCaseFactory;
import com.obsatro.ehouse.di.modules.SubscribeModule_ProvidePageSizeFactory;
import com.obsatro.ehouse.di.modules.SubscribeModule_ProvideSubscribeListUseCaseFactory;
import com.obsatro.ehouse.di.modules.SubscribeModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.DeleteSubscribeUseCase;
import com.obsatro.ehouse.model.http.interactor.SubscribeListUseCase;
import com.obsatro.ehouse.personal.fragment.SubscribeFragment;
import com.obsatro.ehouse.personal.fragment.SubscribeFragment_MembersInjector;
import com.obsatro.ehouse.presenter.SubscribePresenter;
import com.obsatro.ehouse.presenter.SubscribePresenter_Factory;
import com.obsatro.ehouse.presenter.SubscribePresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.SubscribeContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements SubscribeComponent. The constructor is private, so instances come only from
 * Builder.build(), which rejects an incomplete builder.
 */
public final class DaggerSubscribeComponent implements SubscribeComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Injects the Activity into a presenter's members. It is handed to the presenter factory below
   * rather than used directly.
   */
  private MembersInjector<SubscribePresenter> subscribePresenterMembersInjector;

  private Provider<SubscribeContract.View> provideViewProvider;

  /**
   * This field and the next two read ApplicationComponent on every get(). They cache nothing
   * themselves; caching happens in the use-case providers that consume them.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<SubscribeListUseCase> provideSubscribeListUseCaseProvider;

  private Provider<DeleteSubscribeUseCase> provideDeleteSubscribeUseCaseProvider;

  private Provider<Integer> providePageSizeProvider;

  /**
   * This is the only presenter source for the fragment injector, so every SubscribeFragment
   * injected here gets its presenter from this provider.
   */
  private Provider<SubscribePresenter> subscribePresenterProvider;

  private MembersInjector<SubscribeFragment> subscribeFragmentMembersInjector;

  /**
   * The assert has effect only when assertions are enabled. build() always passes itself, so
   * builder is never null in practice.
   */
  private DaggerSubscribeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each field is read at the moment it is passed to a later create(). If
   * subscribePresenterProvider were assigned before the use-case providers, its factory would
   * receive null references.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    this.subscribePresenterMembersInjector =
        SubscribePresenter_MembersInjector.create(provideActivityProvider);

    this.provideViewProvider =
        DoubleCheck.provider(SubscribeModule_ProvideViewFactory.create(builder.subscribeModule));

    // This anonymous factory captures the builder's ApplicationComponent. Later changes to the
    // builder do not reach it.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            // If the application component returns null, checkNotNull throws NullPointerException
            // with this message.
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

    // The first get() builds the list use case. Every later get() on this component returns that
    // same instance, so all presenters made here share one list use case.
    this.provideSubscribeListUseCaseProvider =
        DoubleCheck.provider(
            SubscribeModule_ProvideSubscribeListUseCaseFactory.create(
                builder.subscribeModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // This one is cached the same way and gets the same three service providers in the same order
    // as the list use case, so both use cases draw from one executor source.
    this.provideDeleteSubscribeUseCaseProvider =
        DoubleCheck.provider(
            SubscribeModule_ProvideDeleteSubscribeUseCaseFactory.create(
                builder.subscribeModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // The page size is computed by the module once and then reused for every presenter.
    this.providePageSizeProvider =
        DoubleCheck.provider(
            SubscribeModule_ProvidePageSizeFactory.create(builder.subscribeModule));

    // This provider is not wrapped in DoubleCheck, so the component keeps no presenter of its own.
    // Whatever the factory returns on each get() goes straight to the fragment injector.
    this.subscribePresenterProvider =
        SubscribePresenter_Factory.create(
            subscribePresenterMembersInjector,
            provideViewProvider,
            provideSubscribeListUseCaseProvider,
            provideDeleteSubscribeUseCaseProvider,
            providePageSizeProvider);

    this.subscribeFragmentMembersInjector =
        SubscribeFragment_MembersInjector.create(subscribePresenterProvider);
  }

  /**
   * Both activity() and context() come from the same ActivityModule, which returns one Activity
   * for both. Each provider caches its value separately.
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
   * Sets the fragment's injected members, which reaches subscribePresenterProvider and through it
   * the cached use cases and view.
   */
  @Override
  public void inject(SubscribeFragment fragment) {
    subscribeFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private SubscribeModule subscribeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The checks run in a fixed order, so when several parts are missing the exception names the
     * first. For example, with only applicationComponent set, it reports ActivityModule.
     */
    public SubscribeComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (subscribeModule == null) {
        throw new IllegalStateException(SubscribeModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubscribeComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException rather than waiting for build(). Calling it
     * again replaces the earlier module. It returns this so calls can be chained.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder subscribeModule(SubscribeModule subscribeModule) {
      this.subscribeModule = Preconditions.checkNotNull(subscribeModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
