/*
 * Builds the pass-code screen's object graph and exposes a PassCodePresenter through
 * getPassCodePresenter() instead of injecting an activity. Gson, the thread executor, the
 * post-execution thread and the Retrofit helper come from the application component on every
 * get(). The project id, both pass-code use cases, the view, the Activity and the Context come
 * from modules and are cached per component by DoubleCheck. initialize wires these in dependency
 * order, and the Builder needs all three inputs before build().
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.PassCodeModule;
import com.obsatro.ehouse.di.modules.PassCodeModule_ProvidePassCodePermissionUseCaseFactory;
import com.obsatro.ehouse.di.modules.PassCodeModule_ProvideProjectIdFactory;
import com.obsatro.ehouse.di.modules.PassCodeModule_ProvideRefreshPassCodeUseCaseFactory;
import com.obsatro.ehouse.di.modules.PassCodeModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.CheckPassCodePermissionUseCase;
import com.obsatro.ehouse.model.http.interactor.CheckPassCodePermissionUseCase_Factory;
import com.obsatro.ehouse.model.http.interactor.RefreshPassCodeUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.PassCodePresenter;
import com.obsatro.ehouse.presenter.PassCodePresenter_Factory;
import com.obsatro.ehouse.presenter.PassCodePresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.PassCodeContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPassCodeComponent implements PassCodeComponent {
  private Provider<Gson> getGsonProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<String> provideProjectIdProvider;

  private Provider<CheckPassCodePermissionUseCase> checkPassCodePermissionUseCaseProvider;

  private Provider<UseCase> providePassCodePermissionUseCaseProvider;

  private Provider<RefreshPassCodeUseCase> provideRefreshPassCodeUseCaseProvider;

  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private Provider<PassCodeContract.View> provideViewProvider;

  /**
   * Fills the presenter's injected members after construction, using the cached Activity.
   */
  private MembersInjector<PassCodePresenter> passCodePresenterMembersInjector;

  /**
   * Unscoped, so each get() asks the factory for a presenter rather than returning a stored one.
   */
  private Provider<PassCodePresenter> passCodePresenterProvider;

  private DaggerPassCodeComponent(Builder builder) {
    // Reached only from Builder.build(); the assert runs only when JVM assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getGsonProvider =
        new Factory<Gson>() {
          // Snapshot of the builder's application component, taken when this factory is created.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Gson get() {
            // Not cached: every get() calls the application component, and a null result throws
            // NullPointerException with this message.
            return Preconditions.checkNotNull(
                applicationComponent.getGson(),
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

    // Cached project id, passed to the permission-check use case.
    this.provideProjectIdProvider =
        DoubleCheck.provider(PassCodeModule_ProvideProjectIdFactory.create(builder.passCodeModule));

    this.checkPassCodePermissionUseCaseProvider =
        CheckPassCodePermissionUseCase_Factory.create(
            MembersInjectors.<CheckPassCodePermissionUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideProjectIdProvider);

    this.providePassCodePermissionUseCaseProvider =
        DoubleCheck.provider(
            PassCodeModule_ProvidePassCodePermissionUseCaseFactory.create(
                builder.passCodeModule, checkPassCodePermissionUseCaseProvider));

    this.provideRefreshPassCodeUseCaseProvider =
        DoubleCheck.provider(
            PassCodeModule_ProvideRefreshPassCodeUseCaseFactory.create(
                builder.passCodeModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // Scoped here, unlike in the home component, so every presenter from this component receives
    // the same view object.
    this.provideViewProvider =
        DoubleCheck.provider(PassCodeModule_ProvideViewFactory.create(builder.passCodeModule));

    this.passCodePresenterMembersInjector =
        PassCodePresenter_MembersInjector.create(provideActivityProvider);

    this.passCodePresenterProvider =
        PassCodePresenter_Factory.create(
            passCodePresenterMembersInjector,
            provideViewProvider,
            providePassCodePermissionUseCaseProvider,
            provideRefreshPassCodeUseCaseProvider,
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
  public PassCodePresenter getPassCodePresenter() {
    // Each call goes through the unscoped presenter provider; the view and use cases it gets are
    // the shared cached ones.
    return passCodePresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private PassCodeModule passCodeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run in the order activity module, pass-code module, application component. The first
     * unset input is the one named in the IllegalStateException.
     */
    public PassCodeComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (passCodeModule == null) {
        throw new IllegalStateException(PassCodeModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPassCodeComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder passCodeModule(PassCodeModule passCodeModule) {
      // A null argument throws NullPointerException at once rather than at build().
      this.passCodeModule = Preconditions.checkNotNull(passCodeModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
