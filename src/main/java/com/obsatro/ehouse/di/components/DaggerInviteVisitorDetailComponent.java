/*
 * Builds the object graph behind InviteVisitorDetailPresenter from three parts collected by
 * Builder: an ActivityModule, an InviteVisitorDetailModule and an ApplicationComponent. The
 * private constructor runs initialize once, which chains providers so that getDetailPresenter can
 * assemble a presenter from a view, a use case and a WXShareUtil. Values supplied by the two
 * modules are wrapped in DoubleCheck, so each is computed at most once per component and reused
 * afterwards. The executors and the Retrofit helper are fetched from the application component
 * again on every resolution. build refuses to run until all three parts are set.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.InviteVisitorDetailModule;
import com.obsatro.ehouse.di.modules.InviteVisitorDetailModule_ProvideInviteVisitorDetailUseCaseFactory;
import com.obsatro.ehouse.di.modules.InviteVisitorDetailModule_ProvideSubIdFactory;
import com.obsatro.ehouse.di.modules.InviteVisitorDetailModule_ProvideViewFactory;
import com.obsatro.ehouse.di.modules.InviteVisitorDetailModule_ProvideWXShareUtilFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.InviteVisitorDetailUseCase;
import com.obsatro.ehouse.model.http.interactor.InviteVisitorDetailUseCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.InviteVisitorDetailPresenter;
import com.obsatro.ehouse.presenter.InviteVisitorDetailPresenter_Factory;
import com.obsatro.ehouse.presenter.InviteVisitorDetailPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.InviteVisitorDetailContract;
import com.obsatro.ehouse.util.WXShareUtil;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInviteVisitorDetailComponent implements InviteVisitorDetailComponent {
  /**
   * Cached for the life of this component and shared by activity() and the presenter's members
   * injector, so both see the same Activity object.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Runs after the presenter factory constructs a presenter and fills its injected members from
   * provideActivityProvider.
   */
  private MembersInjector<InviteVisitorDetailPresenter> inviteVisitorDetailPresenterMembersInjector;

  private Provider<InviteVisitorDetailContract.View> provideViewProvider;

  /**
   * This provider and the next two are not cached here; each get() asks the application component
   * again, so whether they share one instance depends on that component.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * String from the module, computed once and then reused; it is the last constructor input of the
   * concrete use case.
   */
  private Provider<String> provideSubIdProvider;

  /**
   * No caching at this level, but the only consumer is the DoubleCheck provider below, so within
   * this class it is resolved at most once per component.
   */
  private Provider<InviteVisitorDetailUseCase> inviteVisitorDetailUseCaseProvider;

  /**
   * Hands the use case to the presenter under the UseCase type; the module method receives the
   * concrete provider and decides what to return.
   */
  private Provider<UseCase> provideInviteVisitorDetailUseCaseProvider;

  private Provider<WXShareUtil> provideWXShareUtilProvider;

  /**
   * Not wrapped in DoubleCheck, so every getDetailPresenter() call goes through the factory again
   * instead of returning a stored presenter.
   */
  private Provider<InviteVisitorDetailPresenter> inviteVisitorDetailPresenterProvider;

  private DaggerInviteVisitorDetailComponent(Builder builder) {
    // Only checked when the JVM runs with assertions enabled; build() is the sole caller and
    // always passes itself.
    assert builder != null;
    initialize(builder);
  }

  /**
   * The only way to obtain a Builder, since its constructor is private; every call starts with all
   * three parts unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives the value a provider field holds at that moment, so the fields must
   * be assigned before their consumers. For example, moving the provideSubIdProvider assignment
   * below the use case factory would pass null into it, and the error would only show when the use
   * case is first resolved.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // Depends on provideActivityProvider, which therefore has to be assigned first.
    this.inviteVisitorDetailPresenterMembersInjector =
        InviteVisitorDetailPresenter_MembersInjector.create(provideActivityProvider);

    this.provideViewProvider =
        DoubleCheck.provider(InviteVisitorDetailModule_ProvideViewFactory.create(builder.inviteVisitorDetailModule));

    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // Reads the application component from the builder while initialize runs; the build
          // checks guarantee it is non-null at this point.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            // If the application component returns null, a NullPointerException with this message
            // is thrown when a consumer resolves the value, not when the component is built.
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
        DoubleCheck.provider(InviteVisitorDetailModule_ProvideSubIdFactory.create(builder.inviteVisitorDetailModule));

    // noOp means the use case gets no member injection, so all of its inputs come through the
    // constructor: thread executor, post-execution thread, Retrofit helper and sub id, in that
    // order.
    this.inviteVisitorDetailUseCaseProvider =
        InviteVisitorDetailUseCase_Factory.create(
            MembersInjectors.<InviteVisitorDetailUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideSubIdProvider);

    this.provideInviteVisitorDetailUseCaseProvider =
        DoubleCheck.provider(
            InviteVisitorDetailModule_ProvideInviteVisitorDetailUseCaseFactory.create(
                builder.inviteVisitorDetailModule, inviteVisitorDetailUseCaseProvider));

    // Share helper from the module, computed once per component.
    this.provideWXShareUtilProvider =
        DoubleCheck.provider(InviteVisitorDetailModule_ProvideWXShareUtilFactory.create(builder.inviteVisitorDetailModule));

    this.inviteVisitorDetailPresenterProvider =
        InviteVisitorDetailPresenter_Factory.create(
            inviteVisitorDetailPresenterMembersInjector,
            provideViewProvider,
            provideInviteVisitorDetailUseCaseProvider,
            provideWXShareUtilProvider);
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
  public InviteVisitorDetailPresenter getDetailPresenter() {
    // Resolves through the uncached presenter provider, so two calls do not return a presenter
    // stored by this class.
    return inviteVisitorDetailPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private InviteVisitorDetailModule inviteVisitorDetailModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The three parts are checked in a fixed order and only the first missing one is reported.
     * With nothing set, the message names ActivityModule. The builder keeps its fields, so a
     * second build() returns another component that uses the same modules.
     */
    public InviteVisitorDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (inviteVisitorDetailModule == null) {
        throw new IllegalStateException(InviteVisitorDetailModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInviteVisitorDetailComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected here with a NullPointerException, so build's checks only catch parts that
      // were never set; calling a setter again replaces the earlier value.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder inviteVisitorDetailModule(InviteVisitorDetailModule inviteVisitorDetailModule) {
      this.inviteVisitorDetailModule = Preconditions.checkNotNull(inviteVisitorDetailModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
