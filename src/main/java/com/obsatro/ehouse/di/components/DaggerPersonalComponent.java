/*
 * Supplies the personal page fragment with its presenter. ActivityModule gives the Activity and
 * Context, and PersonalModule gives the view, the user id, the saved Bundle and a UseCase binding
 * over PersonalInfoUseCase. That use case is built from the parent ApplicationComponent's
 * executors and Retrofit helper plus the user id. Unlike a getter-style component, this one
 * exposes inject(PersonalFragment): the fragment's members injector pulls a new PersonalPresenter,
 * which in turn receives the Activity by member injection. The Builder needs all three inputs, and
 * initialize orders assignments so that each provider exists before a factory captures it.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.PersonalModule;
import com.obsatro.ehouse.di.modules.PersonalModule_ProvidePersonalInfoUseCaseFactory;
import com.obsatro.ehouse.di.modules.PersonalModule_ProvideSavedInstanceStateFactory;
import com.obsatro.ehouse.di.modules.PersonalModule_ProvideUserIdFactory;
import com.obsatro.ehouse.di.modules.PersonalModule_ProvideViewFactory;
import com.obsatro.ehouse.home.PersonalFragment;
import com.obsatro.ehouse.home.PersonalFragment_MembersInjector;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.PersonalInfoUseCase;
import com.obsatro.ehouse.model.http.interactor.PersonalInfoUseCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.PersonalPresenter;
import com.obsatro.ehouse.presenter.PersonalPresenter_Factory;
import com.obsatro.ehouse.presenter.PersonalPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.PersonalContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalComponent implements PersonalComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<PersonalPresenter> personalPresenterMembersInjector;

  private Provider<PersonalContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<String> provideUserIdProvider;

  private Provider<PersonalInfoUseCase> personalInfoUseCaseProvider;

  private Provider<UseCase> providePersonalInfoUseCaseProvider;

  /**
   * The Bundle reference returned by the module the first time is cached and reused for every
   * presenter built by this component.
   */
  private Provider<Bundle> provideSavedInstanceStateProvider;

  private Provider<PersonalPresenter> personalPresenterProvider;

  /**
   * This injector is assigned last in initialize because it needs the presenter provider, which
   * itself depends on every other binding.
   */
  private MembersInjector<PersonalFragment> personalFragmentMembersInjector;

  private DaggerPersonalComponent(Builder builder) {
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

    // The presenter's injected Activity comes from the cached provider, so it is the same object
    // activity() returns.
    this.personalPresenterMembersInjector =
        PersonalPresenter_MembersInjector.create(provideActivityProvider);

    this.provideViewProvider =
        DoubleCheck.provider(PersonalModule_ProvideViewFactory.create(builder.personalModule));

    // Each get() calls the parent component again, and a null result throws NullPointerException
    // with the message shown.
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

    // The user id is cached, so the module's String is read once and shared by every
    // PersonalInfoUseCase this component constructs.
    this.provideUserIdProvider =
        DoubleCheck.provider(PersonalModule_ProvideUserIdFactory.create(builder.personalModule));

    // noOp injects nothing after construction. All four providers must already be assigned,
    // because create captures their current values.
    this.personalInfoUseCaseProvider =
        PersonalInfoUseCase_Factory.create(
            MembersInjectors.<PersonalInfoUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideUserIdProvider);

    // DoubleCheck makes the module method run once. The concrete use case provider beneath it is
    // therefore asked only once per component.
    this.providePersonalInfoUseCaseProvider =
        DoubleCheck.provider(
            PersonalModule_ProvidePersonalInfoUseCaseFactory.create(
                builder.personalModule, personalInfoUseCaseProvider));

    this.provideSavedInstanceStateProvider =
        DoubleCheck.provider(
            PersonalModule_ProvideSavedInstanceStateFactory.create(builder.personalModule));

    // This provider is uncached, so every get() builds a new presenter from the cached view, use
    // case and Bundle.
    this.personalPresenterProvider =
        PersonalPresenter_Factory.create(
            personalPresenterMembersInjector,
            provideViewProvider,
            providePersonalInfoUseCaseProvider,
            provideSavedInstanceStateProvider);

    // Placing this line earlier would capture a null presenter provider and break inject().
    this.personalFragmentMembersInjector =
        PersonalFragment_MembersInjector.create(personalPresenterProvider);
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
  public void inject(PersonalFragment fragment) {
    // Each call injects a freshly built PersonalPresenter. Injecting the same fragment twice gives
    // it a second presenter that shares the cached view, use case and Bundle.
    personalFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private PersonalModule personalModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The inputs are checked in order. For example, omitting personalModule throws
     * IllegalStateException naming PersonalModule even if applicationComponent is also missing.
     */
    public PersonalComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (personalModule == null) {
        throw new IllegalStateException(PersonalModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder personalModule(PersonalModule personalModule) {
      // A null argument throws NullPointerException at once. A repeated call replaces the earlier
      // module.
      this.personalModule = Preconditions.checkNotNull(personalModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
