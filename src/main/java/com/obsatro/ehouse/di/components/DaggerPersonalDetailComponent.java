/*
 * Wires the personal detail screen's objects together. A Builder collects an ActivityModule, a
 * PersonalDetailModule and an ApplicationComponent, and build() stops unless all three are set.
 * The constructor then hands the Builder to initialize(), which turns those inputs into a chain of
 * Providers. The Activity, Context, view, both head-image use cases and the PersonalInfo are each
 * cached once per component, while the thread executor, post-execution thread and RetrofitHelper
 * are fetched from the ApplicationComponent on every request. getPersonalDetailPresenter() builds
 * a presenter from those providers each time it is called.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.PersonalDetailModule;
import com.obsatro.ehouse.di.modules.PersonalDetailModule_ProvidePersonalInfoFactory;
import com.obsatro.ehouse.di.modules.PersonalDetailModule_ProvideUpdateHeadUseCaseFactory;
import com.obsatro.ehouse.di.modules.PersonalDetailModule_ProvideUploadHeadUseCaseFactory;
import com.obsatro.ehouse.di.modules.PersonalDetailModule_ProvideViewFactory;
import com.obsatro.ehouse.model.bean.PersonalInfo;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.UpdateHeadUseCase;
import com.obsatro.ehouse.model.http.interactor.UploadImageUseCase;
import com.obsatro.ehouse.presenter.PersonalDetailPresenter;
import com.obsatro.ehouse.presenter.PersonalDetailPresenter_Factory;
import com.obsatro.ehouse.presenter.PersonalDetailPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.PersonalDetailContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalDetailComponent implements PersonalDetailComponent {
  /**
   * Wrapped in DoubleCheck, so activity() and the presenter's members injector see the same
   * Activity for the whole life of this component.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  /**
   * The presenter factory runs each new presenter through this injector, which is fed only the
   * Activity provider.
   */
  private MembersInjector<PersonalDetailPresenter> personalDetailPresenterMembersInjector;

  private Provider<PersonalDetailContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<UpdateHeadUseCase> provideUpdateHeadUseCaseProvider;

  private Provider<UploadImageUseCase> provideUploadHeadUseCaseProvider;

  private Provider<PersonalInfo> providePersonalInfoProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() constructs a new PersonalDetailPresenter even though
   * every provider it draws from is cached.
   */
  private Provider<PersonalDetailPresenter> personalDetailPresenterProvider;

  private DaggerPersonalDetailComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled; the private constructor is reached
    // through Builder.build(), which passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each create() call reads provider fields assigned above it, so
   * moving a step ahead of its inputs would hand a null provider to that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck calls the module factory on the first get() and returns that same object on
    // every later get(), locking so concurrent first calls still yield one instance.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    this.personalDetailPresenterMembersInjector =
        PersonalDetailPresenter_MembersInjector.create(provideActivityProvider);

    this.provideViewProvider =
        DoubleCheck.provider(
            PersonalDetailModule_ProvideViewFactory.create(builder.personalDetailModule));

    // Not cached: each get() asks the ApplicationComponent again and throws a NullPointerException
    // carrying this message if it returns null.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // Reads the Builder's component once, when this Factory is created, so later setter
          // calls on the Builder do not reach it.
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

    // Both head-image use cases draw on the same three application-level providers but are cached
    // separately, giving one UpdateHeadUseCase and one UploadImageUseCase per component.
    this.provideUpdateHeadUseCaseProvider =
        DoubleCheck.provider(
            PersonalDetailModule_ProvideUpdateHeadUseCaseFactory.create(
                builder.personalDetailModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    this.provideUploadHeadUseCaseProvider =
        DoubleCheck.provider(
            PersonalDetailModule_ProvideUploadHeadUseCaseFactory.create(
                builder.personalDetailModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    this.providePersonalInfoProvider =
        DoubleCheck.provider(
            PersonalDetailModule_ProvidePersonalInfoFactory.create(builder.personalDetailModule));

    // Joins the injector with the four cached providers; two calls to getPersonalDetailPresenter()
    // therefore return distinct presenters that share one view, one pair of use cases and one
    // PersonalInfo.
    this.personalDetailPresenterProvider =
        PersonalDetailPresenter_Factory.create(
            personalDetailPresenterMembersInjector,
            provideViewProvider,
            provideUpdateHeadUseCaseProvider,
            provideUploadHeadUseCaseProvider,
            providePersonalInfoProvider);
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
  public PersonalDetailPresenter getPersonalDetailPresenter() {
    return personalDetailPresenterProvider.get();
  }

  /**
   * Holds the three inputs until build(); each setter returns the Builder for chaining and rejects
   * null with a NullPointerException, so a value can be replaced by a later call but never
   * cleared.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private PersonalDetailModule personalDetailModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks in a fixed order and reports only the first gap: with nothing set, the message names
     * ActivityModule; with only ActivityModule set, it names PersonalDetailModule.
     */
    public PersonalDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (personalDetailModule == null) {
        throw new IllegalStateException(
            PersonalDetailModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalDetailComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder personalDetailModule(PersonalDetailModule personalDetailModule) {
      this.personalDetailModule = Preconditions.checkNotNull(personalDetailModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
