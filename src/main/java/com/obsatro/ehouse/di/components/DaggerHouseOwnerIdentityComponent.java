/*
 * Wires the house-owner identity screen. From an activity module, an identity module and an
 * application component it assembles a HouseOwnerIdentityPresenter with a view, a
 * property-service-number use case, request and confirm auth-code cases and an identity use case.
 * Builder must receive all three inputs before build() creates the component, whose constructor
 * runs initialize once to link providers in dependency order. Module bindings are cached per
 * component through DoubleCheck. The executor, post-execution thread and Retrofit helper are
 * looked up on the application component each time a use case needs them.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.HouseOwnerIdentityModule;
import com.obsatro.ehouse.di.modules.HouseOwnerIdentityModule_ProvideConfirmAuthCodeCaseFactory;
import com.obsatro.ehouse.di.modules.HouseOwnerIdentityModule_ProvideIdentityHouseOwnerUseCaseFactory;
import com.obsatro.ehouse.di.modules.HouseOwnerIdentityModule_ProvideProjectIdFactory;
import com.obsatro.ehouse.di.modules.HouseOwnerIdentityModule_ProvideRequestAuthCodeCaseFactory;
import com.obsatro.ehouse.di.modules.HouseOwnerIdentityModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.HouseIdentityConfirmAuthCodeCase;
import com.obsatro.ehouse.model.http.interactor.HouseIdentityRequestAuthCodeCase;
import com.obsatro.ehouse.model.http.interactor.IdentityHouseOwnerUseCase;
import com.obsatro.ehouse.model.http.interactor.PropertyServiceNumberUseCase;
import com.obsatro.ehouse.model.http.interactor.PropertyServiceNumberUseCase_Factory;
import com.obsatro.ehouse.presenter.HouseOwnerIdentityPresenter;
import com.obsatro.ehouse.presenter.HouseOwnerIdentityPresenter_Factory;
import com.obsatro.ehouse.presenter.HouseOwnerIdentityPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.HouseOwnerIdentityContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHouseOwnerIdentityComponent implements HouseOwnerIdentityComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<HouseOwnerIdentityPresenter> houseOwnerIdentityPresenterMembersInjector;

  private Provider<HouseOwnerIdentityContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<String> provideProjectIdProvider;

  private Provider<PropertyServiceNumberUseCase> propertyServiceNumberUseCaseProvider;

  private Provider<HouseIdentityRequestAuthCodeCase> provideRequestAuthCodeCaseProvider;

  private Provider<HouseIdentityConfirmAuthCodeCase> provideConfirmAuthCodeCaseProvider;

  private Provider<IdentityHouseOwnerUseCase> provideIdentityHouseOwnerUseCaseProvider;

  private Provider<HouseOwnerIdentityPresenter> houseOwnerIdentityPresenterProvider;

  /**
   * Reachable only through Builder.build(), so every module and the application component are
   * known to be non-null here.
   */
  private DaggerHouseOwnerIdentityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment passes earlier fields into later factories, so the sequence must keep a
   * provider's assignment ahead of any line that uses it, or a null provider would be captured.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Cached after the first get(); activity() and the Activity injected into each presenter
    // resolve to one instance.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // Depends on the Activity provider above, and is handed to the presenter factory so each new
    // presenter gets its fields set after construction.
    this.houseOwnerIdentityPresenterMembersInjector =
        HouseOwnerIdentityPresenter_MembersInjector.create(provideActivityProvider);

    // The view comes from the module once and is shared by every presenter this component creates.
    this.provideViewProvider =
        DoubleCheck.provider(
            HouseOwnerIdentityModule_ProvideViewFactory.create(builder.houseOwnerIdentityModule));

    // Pass-through to the application component with no caching; a null from threadExecutor()
    // fails with NullPointerException rather than reaching a use case.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // Captured from the builder when the factory is created, so it stays fixed even if the
          // builder is changed later.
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

    // Cached project id; its only consumer in this component is the property-service-number use
    // case.
    this.provideProjectIdProvider =
        DoubleCheck.provider(
            HouseOwnerIdentityModule_ProvideProjectIdFactory.create(
                builder.houseOwnerIdentityModule));

    // Neither cached nor routed through a module binding, and passed to the presenter factory
    // directly, so each new presenter gets its own PropertyServiceNumberUseCase, unlike the
    // auth-code and identity cases below.
    this.propertyServiceNumberUseCaseProvider =
        PropertyServiceNumberUseCase_Factory.create(
            MembersInjectors.<PropertyServiceNumberUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideProjectIdProvider);

    // The module builds the request case from the three application-level providers alone;
    // DoubleCheck keeps that first instance for all presenters.
    this.provideRequestAuthCodeCaseProvider =
        DoubleCheck.provider(
            HouseOwnerIdentityModule_ProvideRequestAuthCodeCaseFactory.create(
                builder.houseOwnerIdentityModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // Takes the same three inputs as the request case, but it is a separate binding of its own
    // type with its own cached instance.
    this.provideConfirmAuthCodeCaseProvider =
        DoubleCheck.provider(
            HouseOwnerIdentityModule_ProvideConfirmAuthCodeCaseFactory.create(
                builder.houseOwnerIdentityModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // Also cached, so presenters created by this component share one identity use case.
    this.provideIdentityHouseOwnerUseCaseProvider =
        DoubleCheck.provider(
            HouseOwnerIdentityModule_ProvideIdentityHouseOwnerUseCaseFactory.create(
                builder.houseOwnerIdentityModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // Unwrapped, so every get() builds a new presenter from the shared view and cases plus a fresh
    // property-service-number use case.
    this.houseOwnerIdentityPresenterProvider =
        HouseOwnerIdentityPresenter_Factory.create(
            houseOwnerIdentityPresenterMembersInjector,
            provideViewProvider,
            propertyServiceNumberUseCaseProvider,
            provideRequestAuthCodeCaseProvider,
            provideConfirmAuthCodeCaseProvider,
            provideIdentityHouseOwnerUseCaseProvider);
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
  public HouseOwnerIdentityPresenter getIdentityPresenter() {
    // A second call returns a different presenter; hold the reference when one instance must be
    // kept.
    return houseOwnerIdentityPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private HouseOwnerIdentityModule houseOwnerIdentityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks inputs in a fixed order and throws IllegalStateException naming the first one that is
     * missing.
     */
    public HouseOwnerIdentityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (houseOwnerIdentityModule == null) {
        throw new IllegalStateException(
            HouseOwnerIdentityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHouseOwnerIdentityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Throws NullPointerException for null, replaces any earlier module, and returns this so
     * setters can be chained.
     */
    public Builder houseOwnerIdentityModule(HouseOwnerIdentityModule houseOwnerIdentityModule) {
      this.houseOwnerIdentityModule = Preconditions.checkNotNull(houseOwnerIdentityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
