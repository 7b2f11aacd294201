/*
 * Wires the gift coupon fragment's objects from an ActivityModule, a PersonalGiftCouponModule and
 * an ApplicationComponent that the Builder collects. initialize() chains Providers from those
 * inputs up to a presenter provider, and inject() fills a fragment's injected members using that
 * provider. The module hands out the listing use case as a plain UseCase built over a
 * PersonalGiftCouponCase, plus a separate delete use case. Both are cached per component, as are
 * the Activity, Context and view, while the executors and RetrofitHelper are requested from the
 * ApplicationComponent every time.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.PersonalGiftCouponModule;
import com.obsatro.ehouse.di.modules.PersonalGiftCouponModule_ProvideDeletePersonalGiftCouponCaseFactory;
import com.obsatro.ehouse.di.modules.PersonalGiftCouponModule_ProvidePersonalGiftCouponCaseFactory;
import com.obsatro.ehouse.di.modules.PersonalGiftCouponModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.DeletePersonalGiftCouponCase;
import com.obsatro.ehouse.model.http.interactor.PersonalGiftCouponCase;
import com.obsatro.ehouse.model.http.interactor.PersonalGiftCouponCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.personal.fragment.PersonalGiftCouponFragment;
import com.obsatro.ehouse.personal.fragment.PersonalGiftCouponFragment_MembersInjector;
import com.obsatro.ehouse.presenter.PersonalGiftCouponPresenter;
import com.obsatro.ehouse.presenter.PersonalGiftCouponPresenter_Factory;
import com.obsatro.ehouse.presenter.PersonalGiftCouponPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.PersonalGiftCouponContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalGiftCouponComponent implements PersonalGiftCouponComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<PersonalGiftCouponPresenter> personalGiftCouponPresenterMembersInjector;

  private Provider<PersonalGiftCouponContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Not cached itself; its only consumer below is wrapped in DoubleCheck, so this path creates one
   * PersonalGiftCouponCase per component.
   */
  private Provider<PersonalGiftCouponCase> personalGiftCouponCaseProvider;

  /**
   * Typed as the UseCase base, so the presenter receives the listing case through that type rather
   * than as PersonalGiftCouponCase.
   */
  private Provider<UseCase> providePersonalGiftCouponCaseProvider;

  private Provider<DeletePersonalGiftCouponCase> provideDeletePersonalGiftCouponCaseProvider;

  private Provider<PersonalGiftCouponPresenter> personalGiftCouponPresenterProvider;

  /**
   * Built last because it depends on the presenter provider; inject() relies on it being set by
   * initialize().
   */
  private MembersInjector<PersonalGiftCouponFragment> personalGiftCouponFragmentMembersInjector;

  private DaggerPersonalGiftCouponComponent(Builder builder) {
    // Effective only with assertions enabled; the constructor is private and reached only via
    // Builder.build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields already assigned, so the
   * application-level providers must exist before either coupon case, and the presenter provider
   * before the fragment injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes the first get() call the module and returns that same Activity on every
    // later get() for this component.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    this.personalGiftCouponPresenterMembersInjector =
        PersonalGiftCouponPresenter_MembersInjector.create(provideActivityProvider);

    this.provideViewProvider =
        DoubleCheck.provider(
            PersonalGiftCouponModule_ProvideViewFactory.create(builder.personalGiftCouponModule));

    // Each get() goes back to the ApplicationComponent with no caching, and a null result raises a
    // NullPointerException with this message.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // Captured once when the Factory is created, so changing the Builder after build() has
          // no effect here.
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

    // noOp() means the case receives no member injection after construction; it is built only from
    // the executor, post-execution thread and RetrofitHelper.
    this.personalGiftCouponCaseProvider =
        PersonalGiftCouponCase_Factory.create(
            MembersInjectors.<PersonalGiftCouponCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider);

    this.providePersonalGiftCouponCaseProvider =
        DoubleCheck.provider(
            PersonalGiftCouponModule_ProvidePersonalGiftCouponCaseFactory.create(
                builder.personalGiftCouponModule, personalGiftCouponCaseProvider));

    // Unlike the listing case, the delete case is produced by the module's own provide method from
    // the three application providers, then cached.
    this.provideDeletePersonalGiftCouponCaseProvider =
        DoubleCheck.provider(
            PersonalGiftCouponModule_ProvideDeletePersonalGiftCouponCaseFactory.create(
                builder.personalGiftCouponModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // Unscoped, so every get() makes a new presenter, though each one shares the cached view and
    // both cached use cases.
    this.personalGiftCouponPresenterProvider =
        PersonalGiftCouponPresenter_Factory.create(
            personalGiftCouponPresenterMembersInjector,
            provideViewProvider,
            providePersonalGiftCouponCaseProvider,
            provideDeletePersonalGiftCouponCaseProvider);

    // Each injectMembers() pulls from the unscoped presenter provider, so injecting two fragments
    // gives each its own presenter.
    this.personalGiftCouponFragmentMembersInjector =
        PersonalGiftCouponFragment_MembersInjector.create(personalGiftCouponPresenterProvider);
  }

  @Override
  public Activity activity() {
    return provideActivityProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  /**
   * Until this runs, the fragment's injected members stay unset, so it has to happen before the
   * fragment reads its presenter.
   */
  @Override
  public void inject(PersonalGiftCouponFragment fragment) {
    personalGiftCouponFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the three required inputs; each setter rejects null with a NullPointerException and
   * returns the Builder for chaining.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private PersonalGiftCouponModule personalGiftCouponModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fails on the first missing input in the order checked: with only the ApplicationComponent
     * set, the message names ActivityModule rather than the coupon module.
     */
    public PersonalGiftCouponComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (personalGiftCouponModule == null) {
        throw new IllegalStateException(
            PersonalGiftCouponModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalGiftCouponComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder personalGiftCouponModule(PersonalGiftCouponModule personalGiftCouponModule) {
      this.personalGiftCouponModule = Preconditions.checkNotNull(personalGiftCouponModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
