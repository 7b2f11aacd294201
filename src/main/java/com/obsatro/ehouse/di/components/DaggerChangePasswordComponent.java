/*
 * Wires the change-password screen. build() checks that an ActivityModule, a ChangePasswordModule
 * and an ApplicationComponent were supplied, and initialize() then links providers so that
 * getPresenter() can assemble a ChangePasswordPresenter from the module's view, a
 * ChangePasswordCase and the activity. The ChangePasswordCase is made from a thread executor, a
 * post-execution thread and a RetrofitHelper, all fetched from the ApplicationComponent. Providers
 * wrapped in DoubleCheck keep the first value they produce for the life of the component. The
 * presenter provider is not wrapped, so each getPresenter() call builds a new presenter over the
 * same cached view and use case.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.ChangePasswordModule;
import com.obsatro.ehouse.di.modules.ChangePasswordModule_ProvideChangePasswordCaseFactory;
import com.obsatro.ehouse.di.modules.ChangePasswordModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.ChangePasswordCase;
import com.obsatro.ehouse.presenter.ChangePasswordPresenter;
import com.obsatro.ehouse.presenter.ChangePasswordPresenter_Factory;
import com.obsatro.ehouse.presenter.ChangePasswordPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.ChangePasswordContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangePasswordComponent implements ChangePasswordComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector;

  private Provider<ChangePasswordContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<ChangePasswordCase> provideChangePasswordCaseProvider;

  private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

  /**
   * Private, so only build() can call it, and only after its three null checks have passed. Every
   * provider field is assigned once in initialize() and never reassigned.
   */
  private DaggerChangePasswordComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Cached: the module method runs at most once, on the first get(), and every later call
    // returns that same Activity.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // Each create() call receives a field's current value, so a provider must be assigned above
    // the line that passes it on. Moving this line above the activity provider would hand the
    // injector null.
    this.changePasswordPresenterMembersInjector =
        ChangePasswordPresenter_MembersInjector.create(provideActivityProvider);

    this.provideViewProvider =
        DoubleCheck.provider(
            ChangePasswordModule_ProvideViewFactory.create(builder.changePasswordModule));

    // Not cached: every get() asks the ApplicationComponent again, so any sharing of the executor
    // is decided there. A null result throws NullPointerException with the message below.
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

    // Built once, on first request, from the three application-level providers, and then shared by
    // every presenter this component creates.
    this.provideChangePasswordCaseProvider =
        DoubleCheck.provider(
            ChangePasswordModule_ProvideChangePasswordCaseFactory.create(
                builder.changePasswordModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // Left uncached, so each get() constructs a fresh ChangePasswordPresenter. For example, two
    // getPresenter() calls yield two presenters that hold the same view and the same
    // ChangePasswordCase instance.
    this.changePasswordPresenterProvider =
        ChangePasswordPresenter_Factory.create(
            changePasswordPresenterMembersInjector,
            provideViewProvider,
            provideChangePasswordCaseProvider);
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
  public ChangePasswordPresenter getPresenter() {
    return changePasswordPresenterProvider.get();
  }

  /**
   * Each setter rejects null at once with NullPointerException. A setter may be called again to
   * replace an earlier value before build().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ChangePasswordModule changePasswordModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run in a fixed order, so when several inputs are missing the exception names
     * ActivityModule first. Each successful call returns a new component with its own caches.
     */
    public ChangePasswordComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (changePasswordModule == null) {
        throw new IllegalStateException(
            ChangePasswordModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePasswordComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder changePasswordModule(ChangePasswordModule changePasswordModule) {
      this.changePasswordModule = Preconditions.checkNotNull(changePasswordModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
