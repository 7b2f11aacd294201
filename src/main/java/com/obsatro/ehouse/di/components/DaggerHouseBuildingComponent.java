/*
 * Assembles the pieces for a HouseBuildingPresenter, returned by getPresenter. The Builder takes
 * an ActivityModule, a HouseBuildingModule and an ApplicationComponent. In initialize, the parent
 * supplies the thread executor, post-execution thread and RetrofitHelper, and HouseBuildingModule
 * adds a project id String. Together these build a HouseBuildingUseCase, which the module turns
 * into the UseCase handed to the presenter with the module's view. The Activity, the Context, the
 * view, the project id and the UseCase are each cached once per component by DoubleCheck; the
 * presenter itself is not.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.HouseBuildingModule;
import com.obsatro.ehouse.di.modules.HouseBuildingModule_ProvideBuildingUseCaseFactory;
import com.obsatro.ehouse.di.modules.HouseBuildingModule_ProvideProjectIdFactory;
import com.obsatro.ehouse.di.modules.HouseBuildingModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.HouseBuildingUseCase;
import com.obsatro.ehouse.model.http.interactor.HouseBuildingUseCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.HouseBuildingPresenter;
import com.obsatro.ehouse.presenter.HouseBuildingPresenter_Factory;
import com.obsatro.ehouse.presenter.HouseBuildingPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.HouseBuildingContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHouseBuildingComponent implements HouseBuildingComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<HouseBuildingPresenter> houseBuildingPresenterMembersInjector;

  private Provider<HouseBuildingContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<String> provideProjectIdProvider;

  private Provider<HouseBuildingUseCase> houseBuildingUseCaseProvider;

  private Provider<UseCase> provideBuildingUseCaseProvider;

  private Provider<HouseBuildingPresenter> houseBuildingPresenterProvider;

  /**
   * Only Builder.build calls this constructor, after its null checks; the assert adds a check only
   * when assertions are enabled.
   */
  private DaggerHouseBuildingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each create call receives the field's value
   * at that moment, so a provider used before it is assigned would be passed as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // Created with no providers, so this component supplies nothing to the presenter's injectable
    // members.
    this.houseBuildingPresenterMembersInjector =
        HouseBuildingPresenter_MembersInjector.create();

    // Memoized, so every presenter from this component gets the same view instance from
    // HouseBuildingModule.
    this.provideViewProvider =
        DoubleCheck.provider(
            HouseBuildingModule_ProvideViewFactory.create(builder.houseBuildingModule));

    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // Read from the builder when this factory is created; every get() asks the parent anew
          // and throws NullPointerException with the message below on a null result.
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

    // Memoized, so the module computes the project id once and every HouseBuildingUseCase built by
    // this component receives that same String.
    this.provideProjectIdProvider =
        DoubleCheck.provider(
            HouseBuildingModule_ProvideProjectIdFactory.create(builder.houseBuildingModule));

    // noOp injects no fields into HouseBuildingUseCase. Its factory receives the three
    // parent-backed providers plus the project id provider, and this provider is not cached.
    this.houseBuildingUseCaseProvider =
        HouseBuildingUseCase_Factory.create(
            MembersInjectors.<HouseBuildingUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideProjectIdProvider);

    // DoubleCheck makes the module's UseCase a single instance per component, shared by every
    // presenter returned from getPresenter.
    this.provideBuildingUseCaseProvider =
        DoubleCheck.provider(
            HouseBuildingModule_ProvideBuildingUseCaseFactory.create(
                builder.houseBuildingModule, houseBuildingUseCaseProvider));

    // The factory takes the view provider before the use case provider, matching its parameter
    // order.
    this.houseBuildingPresenterProvider =
        HouseBuildingPresenter_Factory.create(
            houseBuildingPresenterMembersInjector,
            provideViewProvider,
            provideBuildingUseCaseProvider);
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
  public HouseBuildingPresenter getPresenter() {
    // The presenter provider has no DoubleCheck wrapper, so this component stores no presenter
    // between calls.
    return houseBuildingPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private HouseBuildingModule houseBuildingModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input, checked as activityModule,
     * houseBuildingModule, then applicationComponent.
     */
    public HouseBuildingComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (houseBuildingModule == null) {
        throw new IllegalStateException(
            HouseBuildingModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHouseBuildingComponent(this);
    }

    /**
     * Each setter throws NullPointerException on null, overwrites any earlier value and returns
     * this for chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder houseBuildingModule(HouseBuildingModule houseBuildingModule) {
      this.houseBuildingModule = Preconditions.checkNotNull(houseBuildingModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
