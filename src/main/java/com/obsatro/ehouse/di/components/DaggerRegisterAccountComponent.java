/*
 * Builds the object graph for the register-account screen. A Builder collects an ActivityModule, a
 * RegisterAccountModule and a parent ApplicationComponent, and build() checks all three before
 * initialize() turns them into a chain of providers. The Retrofit helper, thread executor and
 * post-execution thread are requested from the ApplicationComponent when needed. The login and
 * register use cases are built from them and cached once per component. A presenter factory joins
 * the use cases, the view and the Activity, and inject() hands a fresh presenter to each
 * InputUserInfoFragment it receives.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.RegisterAccountModule;
import com.obsatro.ehouse.di.modules.RegisterAccountModule_ProvideLoginUseCaseFactory;
import com.obsatro.ehouse.di.modules.RegisterAccountModule_ProvideRegisterAccountCaseFactory;
import com.obsatro.ehouse.di.modules.RegisterAccountModule_ProvideViewFactory;
import com.obsatro.ehouse.login.InputUserInfoFragment;
import com.obsatro.ehouse.login.InputUserInfoFragment_MembersInjector;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.LoginUseCase;
import com.obsatro.ehouse.model.http.interactor.RegisterAccountCase;
import com.obsatro.ehouse.presenter.RegisterAccountPresenter;
import com.obsatro.ehouse.presenter.RegisterAccountPresenter_Factory;
import com.obsatro.ehouse.presenter.RegisterAccountPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.RegisterAccountContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegisterAccountComponent implements RegisterAccountComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<RegisterAccountPresenter> registerAccountPresenterMembersInjector;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<LoginUseCase> provideLoginUseCaseProvider;

  private Provider<RegisterAccountCase> provideRegisterAccountCaseProvider;

  private Provider<RegisterAccountContract.View> provideViewProvider;

  private Provider<RegisterAccountPresenter> registerAccountPresenterProvider;

  /**
   * Fills the fragment's fields with presenters taken from registerAccountPresenterProvider, so it
   * is created last, after every provider it depends on.
   */
  private MembersInjector<InputUserInfoFragment> inputUserInfoFragmentMembersInjector;

  private DaggerRegisterAccountComponent(Builder builder) {
    // This check runs only when the JVM has assertions enabled; build() already passes a non-null
    // builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the providers in dependency order, because each create() call captures the provider
   * fields it receives at that moment. Moving a line above the one that assigns its input would
   * pass null and fail on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first result, so activity() and the presenter injector always see the
    // same Activity for this component.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // Receives the activity provider so that every presenter built below gets its Activity field
    // injected after construction.
    this.registerAccountPresenterMembersInjector =
        RegisterAccountPresenter_MembersInjector.create(provideActivityProvider);

    this.retrofitHelperProvider =
        new Factory<RetrofitHelper>() {
          // Captures the ApplicationComponent when initialize() runs. Each get() asks it again
          // instead of caching, and checkNotNull turns a null answer into a NullPointerException
          // carrying this message.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public RetrofitHelper get() {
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

    // Cached per component, so every presenter built here shares one LoginUseCase, created on the
    // first request from the three shared services.
    this.provideLoginUseCaseProvider =
        DoubleCheck.provider(
            RegisterAccountModule_ProvideLoginUseCaseFactory.create(
                builder.registerAccountModule,
                retrofitHelperProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Cached in the same way as the login use case. The arguments follow this factory's own
    // parameter order, which puts the Retrofit helper last instead of first.
    this.provideRegisterAccountCaseProvider =
        DoubleCheck.provider(
            RegisterAccountModule_ProvideRegisterAccountCaseFactory.create(
                builder.registerAccountModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // This provider is not wrapped in DoubleCheck, so the module's view method is called again for
    // each presenter.
    this.provideViewProvider =
        RegisterAccountModule_ProvideViewFactory.create(builder.registerAccountModule);

    // Unscoped, so every get(), and therefore every inject() call, builds a new presenter. Its use
    // cases still come from the cached providers above.
    this.registerAccountPresenterProvider =
        RegisterAccountPresenter_Factory.create(
            registerAccountPresenterMembersInjector,
            provideLoginUseCaseProvider,
            provideRegisterAccountCaseProvider,
            provideViewProvider);

    this.inputUserInfoFragmentMembersInjector =
        InputUserInfoFragment_MembersInjector.create(registerAccountPresenterProvider);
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
  public void inject(InputUserInfoFragment inputUserInfoFragment) {
    // Injecting the same fragment twice replaces its presenter with another instance that uses the
    // same use cases.
    inputUserInfoFragmentMembersInjector.injectMembers(inputUserInfoFragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private RegisterAccountModule registerAccountModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the three inputs in a fixed order and reports only the first missing one. For
     * example, with nothing set, the message names ActivityModule.
     */
    public RegisterAccountComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (registerAccountModule == null) {
        throw new IllegalStateException(
            RegisterAccountModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterAccountComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null at once, so build() can fail only for a setter that was never called. Calling
      // a setter twice keeps the last value.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder registerAccountModule(RegisterAccountModule registerAccountModule) {
      this.registerAccountModule = Preconditions.checkNotNull(registerAccountModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
