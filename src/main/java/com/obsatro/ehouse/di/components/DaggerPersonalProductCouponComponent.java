/*
 * Wires the product coupon fragment's objects from an ActivityModule, a
 * PersonalProductCouponModule and an ApplicationComponent held by the Builder. initialize() builds
 * Providers in dependency order, ending in a presenter provider and a fragment members injector
 * that inject() uses. A PersonalProductCouponCase is handed to the module, which returns it as a
 * plain UseCase, while the delete case comes straight from the module. The Activity, Context, view
 * and both use cases are cached per component; the executor, post-execution thread and
 * RetrofitHelper are fetched from the ApplicationComponent on each request.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.PersonalProductCouponModule;
import com.obsatro.ehouse.di.modules.PersonalProductCouponModule_ProvideDeletePersonalProductCouponCaseFactory;
import com.obsatro.ehouse.di.modules.PersonalProductCouponModule_ProvideProductCouponCaseFactory;
import com.obsatro.ehouse.di.modules.PersonalProductCouponModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.DeletePersonalProductCouponCase;
import com.obsatro.ehouse.model.http.interactor.PersonalProductCouponCase;
import com.obsatro.ehouse.model.http.interactor.PersonalProductCouponCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.personal.fragment.PersonalProductCouponFragment;
import com.obsatro.ehouse.personal.fragment.PersonalProductCouponFragment_MembersInjector;
import com.obsatro.ehouse.presenter.PersonalProductCouponPresenter;
import com.obsatro.ehouse.presenter.PersonalProductCouponPresenter_Factory;
import com.obsatro.ehouse.presenter.PersonalProductCouponPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.PersonalProductCouponContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalProductCouponComponent implements PersonalProductCouponComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  /**
   * The presenter factory passes each new presenter through this injector, which is supplied with
   * the cached Activity provider only.
   */
  private MembersInjector<PersonalProductCouponPresenter>
      personalProductCouponPresenterMembersInjector;

  private Provider<PersonalProductCouponContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Not cached on its own; its single consumer is wrapped in DoubleCheck, so one
   * PersonalProductCouponCase is made per component along that route.
   */
  private Provider<PersonalProductCouponCase> personalProductCouponCaseProvider;

  /**
   * Exposed under the UseCase base type, which is how the presenter factory receives the listing
   * use case.
   */
  private Provider<UseCase> provideProductCouponCaseProvider;

  private Provider<DeletePersonalProductCouponCase> provideDeletePersonalProductCouponCaseProvider;

  /**
   * Unscoped: each get() creates a new PersonalProductCouponPresenter over the same cached view
   * and use cases.
   */
  private Provider<PersonalProductCouponPresenter> personalProductCouponPresenterProvider;

  private MembersInjector<PersonalProductCouponFragment>
      personalProductCouponFragmentMembersInjector;

  private DaggerPersonalProductCouponComponent(Builder builder) {
    // Runs only with assertions enabled; the private constructor can only be reached through
    // Builder.build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each step passes earlier fields into a factory, so reordering would hand null providers
   * forward; the fragment injector has to come after the presenter provider it wraps.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck stores the first Activity the module returns and hands back that same object on
    // every later get().
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    this.personalProductCouponPresenterMembersInjector =
        PersonalProductCouponPresenter_MembersInjector.create(provideActivityProvider);

    this.provideViewProvider =
        DoubleCheck.provider(
            PersonalProductCouponModule_ProvideViewFactory.create(
                builder.personalProductCouponModule));

    // Forwards every get() to the ApplicationComponent without caching and throws a
    // NullPointerException with this message on a null result.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // Read from the Builder when this Factory is created; later setter calls on the Builder
          // are not seen.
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

    // noOp() skips member injection, so the case is set up only through its constructor from the
    // three application-level values.
    this.personalProductCouponCaseProvider =
        PersonalProductCouponCase_Factory.create(
            MembersInjectors.<PersonalProductCouponCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider);

    // Passes the case provider into the module, which returns the case under the UseCase type;
    // DoubleCheck keeps that result for the component's lifetime.
    this.provideProductCouponCaseProvider =
        DoubleCheck.provider(
            PersonalProductCouponModule_ProvideProductCouponCaseFactory.create(
                builder.personalProductCouponModule, personalProductCouponCaseProvider));

    // The delete case is built by the module from the same three application providers and cached
    // separately from the listing case.
    this.provideDeletePersonalProductCouponCaseProvider =
        DoubleCheck.provider(
            PersonalProductCouponModule_ProvideDeletePersonalProductCouponCaseFactory.create(
                builder.personalProductCouponModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    this.personalProductCouponPresenterProvider =
        PersonalProductCouponPresenter_Factory.create(
            personalProductCouponPresenterMembersInjector,
            provideViewProvider,
            provideProductCouponCaseProvider,
            provideDeletePersonalProductCouponCaseProvider);

    // Because the presenter provider is unscoped, each fragment injected through this component
    // receives its own presenter.
    this.personalProductCouponFragmentMembersInjector =
        PersonalProductCouponFragment_MembersInjector.create(
            personalProductCouponPresenterProvider);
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
  public void inject(PersonalProductCouponFragment fragment) {
    // A fragment's injected members stay unset until this is called, so it must run before the
    // fragment touches its presenter.
    personalProductCouponFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Holds the three inputs until build(); setters refuse null with a NullPointerException, and
   * calling one twice keeps the later value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private PersonalProductCouponModule personalProductCouponModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Reports only the first missing input in check order: with the ActivityModule alone set, the
     * error names PersonalProductCouponModule.
     */
    public PersonalProductCouponComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (personalProductCouponModule == null) {
        throw new IllegalStateException(
            PersonalProductCouponModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalProductCouponComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder personalProductCouponModule(
        PersonalProductCouponModule personalProductCouponModule) {
      this.personalProductCouponModule = Preconditions.checkNotNull(personalProductCouponModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
