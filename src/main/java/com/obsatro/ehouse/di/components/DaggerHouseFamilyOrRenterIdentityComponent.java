/*
 * Supplies a HouseFamilyOrRenterIdentityPresenter through getFamilyOrRenterIdentityPresenter. The
 * Builder takes an ActivityModule, a HouseFamilyOrRenterIdentityModule and an
 * ApplicationComponent. The module creates the IdentityHouseFamilyOrRenterCase directly from the
 * parent's thread executor, post-execution thread and RetrofitHelper providers, with no separate
 * case factory in between. The presenter receives that case, the module's view, and members
 * injected with the cached Activity. The Activity, the Context, the view and the case are cached
 * once per component; the presenter is fetched anew on each request.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.HouseFamilyOrRenterIdentityModule;
import com.obsatro.ehouse.di.modules.HouseFamilyOrRenterIdentityModule_ProvideIdentityHouseFamilyOrRenterCaseFactory;
import com.obsatro.ehouse.di.modules.HouseFamilyOrRenterIdentityModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.IdentityHouseFamilyOrRenterCase;
import com.obsatro.ehouse.presenter.HouseFamilyOrRenterIdentityPresenter;
import com.obsatro.ehouse.presenter.HouseFamilyOrRenterIdentityPresenter_Factory;
import com.obsatro.ehouse.presenter.HouseFamilyOrRenterIdentityPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.HouseFamilyOrRenterIdentityContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHouseFamilyOrRenterIdentityComponent
    implements HouseFamilyOrRenterIdentityComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<HouseFamilyOrRenterIdentityPresenter>
      houseFamilyOrRenterIdentityPresenterMembersInjector;

  private Provider<HouseFamilyOrRenterIdentityContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<IdentityHouseFamilyOrRenterCase> provideIdentityHouseFamilyOrRenterCaseProvider;

  private Provider<HouseFamilyOrRenterIdentityPresenter>
      houseFamilyOrRenterIdentityPresenterProvider;

  /**
   * Private, so construction always goes through Builder.build and its checks; the assert only
   * fires when assertions are enabled.
   */
  private DaggerHouseFamilyOrRenterIdentityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call takes the provider fields' values at that moment, so every provider must be
   * assigned above the line that passes it on, or the later factory would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // Gives the presenter's injectable members the memoized Activity.
    this.houseFamilyOrRenterIdentityPresenterMembersInjector =
        HouseFamilyOrRenterIdentityPresenter_MembersInjector.create(provideActivityProvider);

    // Memoized, so all presenters from this component share one view object from the module.
    this.provideViewProvider =
        DoubleCheck.provider(
            HouseFamilyOrRenterIdentityModule_ProvideViewFactory.create(
                builder.houseFamilyOrRenterIdentityModule));

    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // Read from the builder when the factory is created; each get() asks the parent again
          // and throws NullPointerException with this message if the parent returns null.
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

    // Here the module builds the case itself from the three parent-backed providers, unlike the
    // other screens, where a separate case factory sits between them. DoubleCheck builds the case
    // once, on first request, and then reuses it.
    this.provideIdentityHouseFamilyOrRenterCaseProvider =
        DoubleCheck.provider(
            HouseFamilyOrRenterIdentityModule_ProvideIdentityHouseFamilyOrRenterCaseFactory.create(
                builder.houseFamilyOrRenterIdentityModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // The factory takes the view provider before the case provider, which matches its parameter
    // order.
    this.houseFamilyOrRenterIdentityPresenterProvider =
        HouseFamilyOrRenterIdentityPresenter_Factory.create(
            houseFamilyOrRenterIdentityPresenterMembersInjector,
            provideViewProvider,
            provideIdentityHouseFamilyOrRenterCaseProvider);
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
  public HouseFamilyOrRenterIdentityPresenter getFamilyOrRenterIdentityPresenter() {
    // Presenters are not cached by this component, but every one of them shares the cached view
    // and case.
    return houseFamilyOrRenterIdentityPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private HouseFamilyOrRenterIdentityModule houseFamilyOrRenterIdentityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for the first unset input, checked as activityModule,
     * houseFamilyOrRenterIdentityModule, then applicationComponent.
     */
    public HouseFamilyOrRenterIdentityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (houseFamilyOrRenterIdentityModule == null) {
        throw new IllegalStateException(
            HouseFamilyOrRenterIdentityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHouseFamilyOrRenterIdentityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Like the other setters, this rejects null with a NullPointerException, replaces any earlier
     * value and returns this.
     */
    public Builder houseFamilyOrRenterIdentityModule(
        HouseFamilyOrRenterIdentityModule houseFamilyOrRenterIdentityModule) {
      this.houseFamilyOrRenterIdentityModule =
          Preconditions.checkNotNull(houseFamilyOrRenterIdentityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
