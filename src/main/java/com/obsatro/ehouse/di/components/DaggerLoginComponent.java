/*
 * Builds the object graph behind LoginPresenter from an ActivityModule, a LoginModule and an
 * ApplicationComponent gathered by Builder. initialize runs once and links providers in dependency
 * order, ending with a presenter factory that takes a view and a LoginUseCase. The Activity,
 * Context and use case are wrapped in DoubleCheck and computed at most once per component. The
 * view provider and the application-component lookups are not cached here and are resolved anew on
 * each use. build refuses to proceed until all three parts are set.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.LoginModule;
import com.obsatro.ehouse.di.modules.LoginModule_ProvideLoginUseCaseFactory;
import com.obsatro.ehouse.di.modules.LoginModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.LoginUseCase;
import com.obsatro.ehouse.presenter.LoginPresenter;
import com.obsatro.ehouse.presenter.LoginPresenter_Factory;
import com.obsatro.ehouse.presenter.LoginPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.LoginContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Cached once per component; activity() and the presenter's members injector get the same
   * Activity.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Fills the presenter's Activity-typed members once the factory has constructed it.
   */
  private MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  /**
   * Unlike the other cached values, this view provider has no DoubleCheck wrapper, so each
   * presenter construction calls the module's view method again.
   */
  private Provider<LoginContract.View> provideViewProvider;

  /**
   * Along with the two executor providers, asks the application component on every get().
   */
  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Built once from the module with the Retrofit helper and executors resolved at its first get().
   */
  private Provider<LoginUseCase> provideLoginUseCaseProvider;

  /**
   * Not cached, so each getLoginPresenter() call goes through the factory again.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private DaggerLoginComponent(Builder builder) {
    // Evaluated only when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the providers' current field values, so the Retrofit and executor
   * providers must be assigned before the use case factory that takes them; otherwise it would
   * hold null and fail on first resolution.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    this.loginPresenterMembersInjector =
        LoginPresenter_MembersInjector.create(provideActivityProvider);

    // Plain factory with no DoubleCheck wrapper, so caching the view is left to the module.
    this.provideViewProvider =
        LoginModule_ProvideViewFactory.create(builder.loginModule);

    this.retrofitHelperProvider =
        new Factory<RetrofitHelper>() {
          // Reads the application component from the builder during initialize; build has already
          // checked it.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public RetrofitHelper get() {
            // A null from the application component turns into a NullPointerException with this
            // message when a consumer resolves it.
            return Preconditions.checkNotNull(
                applicationComponent.retrofitHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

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

    // Argument order is module, Retrofit helper, thread executor, post-execution thread, matching
    // the module factory's create signature.
    this.provideLoginUseCaseProvider =
        DoubleCheck.provider(
            LoginModule_ProvideLoginUseCaseFactory.create(
                builder.loginModule,
                retrofitHelperProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            loginPresenterMembersInjector, provideViewProvider, provideLoginUseCaseProvider);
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
  public LoginPresenter getLoginPresenter() {
    // Each call resolves through the uncached presenter provider, which in turn re-resolves the
    // uncached view.
    return loginPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private LoginModule loginModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run in a fixed order and only the first missing part is reported. The builder is not
     * reset, so a second build() yields another component over the same modules.
     */
    public LoginComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected with a NullPointerException right here; calling the setter again
      // overwrites the earlier value.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
