/*
 * Assembles the objects behind the phone-number input screen. A Builder collects an
 * ActivityModule, a RequsetAuthCodeModule and an ApplicationComponent, build() checks that all
 * three are set, and initialize() wires the providers in dependency order. The retrofit helper and
 * both executors come from the application component and feed the RequestAuthCodeCase provider.
 * That case and the view reach each RequsetAuthCodePresenter, and inject() hands presenters to an
 * InputPhoneNumberFragment.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.RequsetAuthCodeModule;
import com.obsatro.ehouse.di.modules.RequsetAuthCodeModule_ProdiveViewFactory;
import com.obsatro.ehouse.di.modules.RequsetAuthCodeModule_ProvideRequestAuthCodeCaseFactory;
import com.obsatro.ehouse.login.InputPhoneNumberFragment;
import com.obsatro.ehouse.login.InputPhoneNumberFragment_MembersInjector;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.RequestAuthCodeCase;
import com.obsatro.ehouse.presenter.RequsetAuthCodePresenter;
import com.obsatro.ehouse.presenter.RequsetAuthCodePresenter_Factory;
import com.obsatro.ehouse.presenter.RequsetAuthCodePresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.RequsetAuthCodeContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRequsetAuthCodeComponent implements RequsetAuthCodeComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<RequsetAuthCodePresenter> requsetAuthCodePresenterMembersInjector;

  private Provider<RequsetAuthCodeContract.View> prodiveViewProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RequestAuthCodeCase> provideRequestAuthCodeCaseProvider;

  private Provider<RequsetAuthCodePresenter> requsetAuthCodePresenterProvider;

  private MembersInjector<InputPhoneNumberFragment> inputPhoneNumberFragmentMembersInjector;

  private DaggerRequsetAuthCodeComponent(Builder builder) {
    // The assert runs only when the JVM has assertions enabled. The constructor is private and
    // build() always passes itself, so the check documents the rule rather than guarding it.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck keeps the module's first result, so every activity() call and every presenter
    // built by this component instance share one Activity.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // Receives the cached Activity provider, so each presenter built later has that same Activity
    // injected into its members.
    this.requsetAuthCodePresenterMembersInjector =
        RequsetAuthCodePresenter_MembersInjector.create(provideActivityProvider);

    // Not wrapped in DoubleCheck, so each presenter request asks the module for the view again
    // instead of reusing a stored one.
    this.prodiveViewProvider =
        RequsetAuthCodeModule_ProdiveViewFactory.create(builder.requsetAuthCodeModule);

    // Each get() asks the application component again, with no caching. A null from it fails at
    // once with a NullPointerException carrying this message, instead of reaching the use case.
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

    // Follows the same pass-through pattern as the retrofit helper, so the executor is looked up
    // on every get().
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

    // DoubleCheck makes the first get() build the use case from the three application-level
    // objects, and every later request, including every new presenter, reuses that one
    // RequestAuthCodeCase. The three providers above must be assigned first, because create()
    // captures their references as they stand here and would otherwise receive null.
    this.provideRequestAuthCodeCaseProvider =
        DoubleCheck.provider(
            RequsetAuthCodeModule_ProvideRequestAuthCodeCaseFactory.create(
                builder.requsetAuthCodeModule,
                retrofitHelperProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Not cached, so each get() goes through the factory again. It combines the members injector,
    // the uncached view and the shared use case.
    this.requsetAuthCodePresenterProvider =
        RequsetAuthCodePresenter_Factory.create(
            requsetAuthCodePresenterMembersInjector,
            prodiveViewProvider,
            provideRequestAuthCodeCaseProvider);

    this.inputPhoneNumberFragmentMembersInjector =
        InputPhoneNumberFragment_MembersInjector.create(requsetAuthCodePresenterProvider);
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
  public void inject(InputPhoneNumberFragment inputPhoneNumberFragment) {
    inputPhoneNumberFragmentMembersInjector.injectMembers(inputPhoneNumberFragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private RequsetAuthCodeModule requsetAuthCodeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The checks run in a fixed order. For example, a builder given only activityModule fails on
     * the RequsetAuthCodeModule check first, with that class's canonical name plus " must be set"
     * as the message.
     */
    public RequsetAuthCodeComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (requsetAuthCodeModule == null) {
        throw new IllegalStateException(
            RequsetAuthCodeModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRequsetAuthCodeComponent(this);
    }

    /**
     * A null argument is rejected here with a NullPointerException, so build() only ever sees a
     * module that was never set. Calling this again replaces the earlier value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder requsetAuthCodeModule(RequsetAuthCodeModule requsetAuthCodeModule) {
      this.requsetAuthCodeModule = Preconditions.checkNotNull(requsetAuthCodeModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
