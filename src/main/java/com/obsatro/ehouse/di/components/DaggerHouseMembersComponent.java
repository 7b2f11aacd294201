/*
 * Wires the house-members screen. Given an activity module, a house-members module and an
 * application component, it builds providers that assemble a HouseMembersPresenter from a view, a
 * member-list use case, a house bean and a delete-member use case. Builder collects the three
 * inputs and refuses to build until all are set. The constructor then runs initialize once,
 * linking the providers in dependency order. Module bindings are wrapped in DoubleCheck so each is
 * created once per component, while the executor, post-execution thread and Retrofit helper are
 * fetched from the application component on every request.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.HouseMembersModule;
import com.obsatro.ehouse.di.modules.HouseMembersModule_ProvideDeleteHouseMemberUseCaseFactory;
import com.obsatro.ehouse.di.modules.HouseMembersModule_ProvideHouseBeanFactory;
import com.obsatro.ehouse.di.modules.HouseMembersModule_ProvideHouseMembersUseCaseFactory;
import com.obsatro.ehouse.di.modules.HouseMembersModule_ProvideUnitIdFactory;
import com.obsatro.ehouse.di.modules.HouseMembersModule_ProvideViewFactory;
import com.obsatro.ehouse.model.bean.HouseBean;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.DeleteHouseMemberUseCase;
import com.obsatro.ehouse.model.http.interactor.HouseMembersUseCase;
import com.obsatro.ehouse.model.http.interactor.HouseMembersUseCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.HouseMembersPresenter;
import com.obsatro.ehouse.presenter.HouseMembersPresenter_Factory;
import com.obsatro.ehouse.presenter.HouseMembersPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.HouseMembersContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHouseMembersComponent implements HouseMembersComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<HouseMembersPresenter> houseMembersPresenterMembersInjector;

  private Provider<HouseMembersContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<String> provideUnitIdProvider;

  private Provider<HouseMembersUseCase> houseMembersUseCaseProvider;

  private Provider<UseCase> provideHouseMembersUseCaseProvider;

  private Provider<HouseBean> provideHouseBeanProvider;

  private Provider<DeleteHouseMemberUseCase> provideDeleteHouseMemberUseCaseProvider;

  private Provider<HouseMembersPresenter> houseMembersPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected missing
   * inputs; the assert itself only runs when assertions are enabled.
   */
  private DaggerHouseMembersComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field once. Order matters because each create call captures the current
   * value of the providers passed to it, so using a field before its own assignment would capture
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck keeps the module's first result, so activity() and the Activity injected into
    // each presenter are the same object for the life of this component.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // Field injection for the presenter draws on the cached Activity provider, which is why this
    // line follows its assignment.
    this.houseMembersPresenterMembersInjector =
        HouseMembersPresenter_MembersInjector.create(provideActivityProvider);

    this.provideViewProvider =
        DoubleCheck.provider(
            HouseMembersModule_ProvideViewFactory.create(builder.houseMembersModule));

    // Each get() asks the application component again instead of caching; Preconditions turns a
    // null return into a NullPointerException with the message below.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // Read from the builder when this factory is created, so a later call to the builder's
          // setter does not reach this provider.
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

    // The unit id is taken from the module once and reused for every member-list use case this
    // component builds.
    this.provideUnitIdProvider =
        DoubleCheck.provider(
            HouseMembersModule_ProvideUnitIdFactory.create(builder.houseMembersModule));

    // Not cached on its own, and the no-op injector means no fields are set after construction; it
    // only feeds the UseCase binding below.
    this.houseMembersUseCaseProvider =
        HouseMembersUseCase_Factory.create(
            MembersInjectors.<HouseMembersUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideUnitIdProvider);

    // Hands the concrete use case to the module, which returns it as the generic UseCase the
    // presenter asks for; DoubleCheck keeps that first return, so all presenters from this
    // component share it.
    this.provideHouseMembersUseCaseProvider =
        DoubleCheck.provider(
            HouseMembersModule_ProvideHouseMembersUseCaseFactory.create(
                builder.houseMembersModule, houseMembersUseCaseProvider));

    this.provideHouseBeanProvider =
        DoubleCheck.provider(
            HouseMembersModule_ProvideHouseBeanFactory.create(builder.houseMembersModule));

    // The module builds this straight from the three application-level providers, with no unit id,
    // and the result is cached like the other module bindings.
    this.provideDeleteHouseMemberUseCaseProvider =
        DoubleCheck.provider(
            HouseMembersModule_ProvideDeleteHouseMemberUseCaseFactory.create(
                builder.houseMembersModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // Left unwrapped, so each get() constructs a new presenter and runs its members injector,
    // while the view, use cases and house bean handed to it are the cached ones.
    this.houseMembersPresenterProvider =
        HouseMembersPresenter_Factory.create(
            houseMembersPresenterMembersInjector,
            provideViewProvider,
            provideHouseMembersUseCaseProvider,
            provideHouseBeanProvider,
            provideDeleteHouseMemberUseCaseProvider);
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
  public HouseMembersPresenter getHouseMembersPresenter() {
    // Each call yields another presenter, so a caller that needs one instance must keep the
    // returned reference.
    return houseMembersPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private HouseMembersModule houseMembersModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks inputs in a fixed order and throws IllegalStateException naming the first one unset;
     * an empty builder reports ActivityModule.
     */
    public HouseMembersComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (houseMembersModule == null) {
        throw new IllegalStateException(
            HouseMembersModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHouseMembersComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException; a second call replaces the earlier
     * module, and returning this allows chaining before build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder houseMembersModule(HouseMembersModule houseMembersModule) {
      this.houseMembersModule = Preconditions.checkNotNull(houseMembersModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
