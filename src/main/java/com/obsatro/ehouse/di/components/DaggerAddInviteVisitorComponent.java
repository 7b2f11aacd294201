/*
 * Wires the objects for the add-invite-visitor screen. A Builder collects an ActivityModule, an
 * AddInviteVisitorModule and a parent ApplicationComponent, build() checks that all three are set,
 * and initialize() chains providers so each one exists before a later one takes it. Activity,
 * Context, the view and the AddInvitationUseCase are cached per component instance through
 * DoubleCheck. The thread executor, post-execution thread and RetrofitHelper are fetched from the
 * parent on each get(). getAddInviteVisitorPresenter() asks the presenter factory, which combines
 * the view, the use case and a members injector fed by the Activity provider.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.AddInviteVisitorModule;
import com.obsatro.ehouse.di.modules.AddInviteVisitorModule_ProvideAddInvitationUseCaseFactory;
import com.obsatro.ehouse.di.modules.AddInviteVisitorModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.AddInvitationUseCase;
import com.obsatro.ehouse.presenter.AddInviteVisitorPresenter;
import com.obsatro.ehouse.presenter.AddInviteVisitorPresenter_Factory;
import com.obsatro.ehouse.presenter.AddInviteVisitorPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.AddInviteVisitorContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddInviteVisitorComponent implements AddInviteVisitorComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<AddInviteVisitorPresenter> addInviteVisitorPresenterMembersInjector;

  private Provider<AddInviteVisitorContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<AddInvitationUseCase> provideAddInvitationUseCaseProvider;

  private Provider<AddInviteVisitorPresenter> addInviteVisitorPresenterProvider;

  /**
   * Only reachable from Builder.build(), so the builder arriving here has already had its three
   * dependencies checked as non-null.
   */
  private DaggerAddInviteVisitorComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes the first get() call the ActivityModule factory and return that same
    // Activity on every later call, so activity() and the members injector share one instance per
    // component.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // Must come after provideActivityProvider is assigned: Java passes the field's current value,
    // so swapping these two statements would hand the injector null.
    this.addInviteVisitorPresenterMembersInjector =
        AddInviteVisitorPresenter_MembersInjector.create(provideActivityProvider);

    this.provideViewProvider =
        DoubleCheck.provider(AddInviteVisitorModule_ProvideViewFactory.create(builder.addInviteVisitorModule));

    // Unlike the module-backed providers, these three anonymous factories cache nothing. Each
    // get() delegates to the parent component, and checkNotNull turns a null return into a
    // NullPointerException with the message below instead of letting null reach the use case.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // Copied from the builder when initialize runs, so setting a different
          // ApplicationComponent on the builder afterwards does not affect this component.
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

    // Built from the module plus the three parent-backed providers. DoubleCheck means the use case
    // is created once per component, and later get() calls return that cached object without
    // reaching the factory again.
    this.provideAddInvitationUseCaseProvider =
        DoubleCheck.provider(
            AddInviteVisitorModule_ProvideAddInvitationUseCaseFactory.create(
                builder.addInviteVisitorModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // Not wrapped in DoubleCheck, so nothing is cached at this level: each
    // getAddInviteVisitorPresenter() call goes to the presenter factory, while the view and use
    // case it receives stay the per-component cached ones.
    this.addInviteVisitorPresenterProvider =
        AddInviteVisitorPresenter_Factory.create(
            addInviteVisitorPresenterMembersInjector,
            provideViewProvider,
            provideAddInvitationUseCaseProvider);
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
  public AddInviteVisitorPresenter getAddInviteVisitorPresenter() {
    return addInviteVisitorPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AddInviteVisitorModule addInviteVisitorModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the three dependencies in this order and throws IllegalStateException on the first
     * missing one. For example, with only activityModule set, the message is
     * "com.obsatro.ehouse.di.modules.AddInviteVisitorModule must be set". The builder can be used
     * again to build another component with its own caches.
     */
    public AddInviteVisitorComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (addInviteVisitorModule == null) {
        throw new IllegalStateException(AddInviteVisitorModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddInviteVisitorComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull, so build()'s null tests only catch a setter that
     * was never called; a second call replaces the earlier module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder addInviteVisitorModule(AddInviteVisitorModule addInviteVisitorModule) {
      this.addInviteVisitorModule = Preconditions.checkNotNull(addInviteVisitorModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
