/*
 * Produces a HotelAndTicketWebPresenter on demand through getWebPresenter. The Builder gathers an
 * ActivityModule, a HotelAndTicketWebModule and an ApplicationComponent. In initialize, the
 * parent's thread executor, post-execution thread and RetrofitHelper feed a HomeLifeCase, and the
 * module turns that case into the UseCase the presenter receives along with the module's view.
 * DoubleCheck caches the Activity, the Context and the UseCase once per component, while the view
 * and the presenter are fetched again on each request. All wiring finishes in the constructor,
 * before any accessor can run.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.HotelAndTicketWebModule;
import com.obsatro.ehouse.di.modules.HotelAndTicketWebModule_ProvideHomeLifeCaseFactory;
import com.obsatro.ehouse.di.modules.HotelAndTicketWebModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.HomeLifeCase;
import com.obsatro.ehouse.model.http.interactor.HomeLifeCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.HotelAndTicketWebPresenter;
import com.obsatro.ehouse.presenter.HotelAndTicketWebPresenter_Factory;
import com.obsatro.ehouse.presenter.HotelAndTicketWebPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.HotelAndTicketWebContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHotelAndTicketWebComponent implements HotelAndTicketWebComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<HotelAndTicketWebPresenter> hotelAndTicketWebPresenterMembersInjector;

  private Provider<HotelAndTicketWebContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<HomeLifeCase> homeLifeCaseProvider;

  private Provider<UseCase> provideHomeLifeCaseProvider;

  private Provider<HotelAndTicketWebPresenter> hotelAndTicketWebPresenterProvider;

  /**
   * Reachable only from Builder.build, which has already rejected missing inputs; the assert only
   * runs when assertions are enabled.
   */
  private DaggerHotelAndTicketWebComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives the current value of the fields passed to it, so every provider must
   * be assigned before a later line uses it, or that later factory would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // The presenter's members injector gets only the cached Activity.
    this.hotelAndTicketWebPresenterMembersInjector =
        HotelAndTicketWebPresenter_MembersInjector.create(provideActivityProvider);

    // Not memoized, so each presenter built here asks HotelAndTicketWebModule for its view again.
    this.provideViewProvider =
        HotelAndTicketWebModule_ProvideViewFactory.create(builder.hotelAndTicketWebModule);

    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // Read from the builder when the factory is created; each get() then asks the parent
          // again and throws NullPointerException with the message below if the parent returns
          // null.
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

    // noOp leaves HomeLifeCase's fields uninjected, and the three parent-backed providers are its
    // only inputs. This provider is not cached; the DoubleCheck on the next step is.
    this.homeLifeCaseProvider =
        HomeLifeCase_Factory.create(
            MembersInjectors.<HomeLifeCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider);

    // Wrapped in DoubleCheck, so the module's UseCase is created on first request and shared by
    // every presenter this component returns.
    this.provideHomeLifeCaseProvider =
        DoubleCheck.provider(
            HotelAndTicketWebModule_ProvideHomeLifeCaseFactory.create(
                builder.hotelAndTicketWebModule, homeLifeCaseProvider));

    // The presenter factory takes the view before the use case; swapping these two providers would
    // not match its parameter order.
    this.hotelAndTicketWebPresenterProvider =
        HotelAndTicketWebPresenter_Factory.create(
            hotelAndTicketWebPresenterMembersInjector,
            provideViewProvider,
            provideHomeLifeCaseProvider);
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
  public HotelAndTicketWebPresenter getWebPresenter() {
    // Asks the uncached presenter provider on each call, so this component does not hand out one
    // stored presenter.
    return hotelAndTicketWebPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private HotelAndTicketWebModule hotelAndTicketWebModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for the first unset input, checked in the order activityModule,
     * hotelAndTicketWebModule, applicationComponent.
     */
    public HotelAndTicketWebComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (hotelAndTicketWebModule == null) {
        throw new IllegalStateException(
            HotelAndTicketWebModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHotelAndTicketWebComponent(this);
    }

    /**
     * Each setter rejects null with a NullPointerException, keeps the last value given and returns
     * this so calls can be chained.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder hotelAndTicketWebModule(HotelAndTicketWebModule hotelAndTicketWebModule) {
      this.hotelAndTicketWebModule = Preconditions.checkNotNull(hotelAndTicketWebModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
