/*
 * Wires the company coupon screen. build() requires an ActivityModule, a CompanyCouponModule and
 * an ApplicationComponent, and initialize() links providers so that getCouponPresenter() can
 * create a CompanyCouponPresenter from the module's view plus a coupon-list UseCase and a
 * CompanyCouponAddUseCase. Both use cases take an executor, a post-execution thread, a
 * RetrofitHelper and a Gson from the ApplicationComponent. The list use case also takes a
 * use-integral flag, a PayRequestCompanyModel and a project id from the module. Module-supplied
 * values are cached once per component by DoubleCheck, while each presenter request builds a new
 * presenter over them.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.CompanyCouponModule;
import com.obsatro.ehouse.di.modules.CompanyCouponModule_ProvideCouponAddUseCaseFactory;
import com.obsatro.ehouse.di.modules.CompanyCouponModule_ProvideCouponListUseCaseFactory;
import com.obsatro.ehouse.di.modules.CompanyCouponModule_ProvidePayRequestCompanyModelFactory;
import com.obsatro.ehouse.di.modules.CompanyCouponModule_ProvideProjecIdFactory;
import com.obsatro.ehouse.di.modules.CompanyCouponModule_ProvideUseIntegralFactory;
import com.obsatro.ehouse.di.modules.CompanyCouponModule_ProvideViewFactory;
import com.obsatro.ehouse.model.bean.PayRequestCompanyModel;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.CompanyCouponAddUseCase;
import com.obsatro.ehouse.model.http.interactor.CompanyCouponListUseCase;
import com.obsatro.ehouse.model.http.interactor.CompanyCouponListUseCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.CompanyCouponPresenter;
import com.obsatro.ehouse.presenter.CompanyCouponPresenter_Factory;
import com.obsatro.ehouse.presenter.CompanyCouponPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.CompanyCouponContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCompanyCouponComponent implements CompanyCouponComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<CompanyCouponPresenter> companyCouponPresenterMembersInjector;

  private Provider<CompanyCouponContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<Boolean> provideUseIntegralProvider;

  private Provider<PayRequestCompanyModel> providePayRequestCompanyModelProvider;

  private Provider<String> provideProjecIdProvider;

  private Provider<CompanyCouponListUseCase> companyCouponListUseCaseProvider;

  private Provider<UseCase> provideCouponListUseCaseProvider;

  private Provider<CompanyCouponAddUseCase> provideCouponAddUseCaseProvider;

  private Provider<CompanyCouponPresenter> companyCouponPresenterProvider;

  /**
   * Private; instances exist only through Builder.build(), which has already rejected missing
   * inputs.
   */
  private DaggerCompanyCouponComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Cached per component: the first activity() or context() call asks the module, and every
    // later call returns the same object.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // Gives the presenter factory access to the cached activity. It must follow the activity
    // provider's assignment, because create() keeps the value passed at this point.
    this.companyCouponPresenterMembersInjector =
        CompanyCouponPresenter_MembersInjector.create(provideActivityProvider);

    this.provideViewProvider =
        DoubleCheck.provider(
            CompanyCouponModule_ProvideViewFactory.create(builder.companyCouponModule));

    // Each of the four application-level factories below calls the ApplicationComponent on every
    // get() without caching. A null result throws NullPointerException with the message shown.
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

    // Gson is needed by both coupon use cases, so it is defined before either of them.
    this.getGsonProvider =
        new Factory<Gson>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                applicationComponent.getGson(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The use-integral flag, the payment request model and the project id are each taken from the
    // module once and reused. Only the list use case receives them.
    this.provideUseIntegralProvider =
        DoubleCheck.provider(
            CompanyCouponModule_ProvideUseIntegralFactory.create(builder.companyCouponModule));

    this.providePayRequestCompanyModelProvider =
        DoubleCheck.provider(
            CompanyCouponModule_ProvidePayRequestCompanyModelFactory.create(
                builder.companyCouponModule));

    this.provideProjecIdProvider =
        DoubleCheck.provider(
            CompanyCouponModule_ProvideProjecIdFactory.create(builder.companyCouponModule));

    // Uncached, with a no-op members injector, so CompanyCouponListUseCase gets no field
    // injection. Its seven providers must stay in the factory's parameter order.
    this.companyCouponListUseCaseProvider =
        CompanyCouponListUseCase_Factory.create(
            MembersInjectors.<CompanyCouponListUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            getGsonProvider,
            provideUseIntegralProvider,
            providePayRequestCompanyModelProvider,
            provideProjecIdProvider);

    // The module returns the list use case under the general UseCase type, and DoubleCheck keeps
    // the first result for every later presenter.
    this.provideCouponListUseCaseProvider =
        DoubleCheck.provider(
            CompanyCouponModule_ProvideCouponListUseCaseFactory.create(
                builder.companyCouponModule, companyCouponListUseCaseProvider));

    // Unlike the list use case, this one is built by the module method itself from the four
    // application-level providers, with no constructor factory. The result is still cached once
    // per component.
    this.provideCouponAddUseCaseProvider =
        DoubleCheck.provider(
            CompanyCouponModule_ProvideCouponAddUseCaseFactory.create(
                builder.companyCouponModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider,
                getGsonProvider));

    // Left uncached, so two getCouponPresenter() calls produce two presenters that share one view,
    // one list use case and one add use case.
    this.companyCouponPresenterProvider =
        CompanyCouponPresenter_Factory.create(
            companyCouponPresenterMembersInjector,
            provideViewProvider,
            provideCouponListUseCaseProvider,
            provideCouponAddUseCaseProvider);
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
  public CompanyCouponPresenter getCouponPresenter() {
    return companyCouponPresenterProvider.get();
  }

  /**
   * Gathers the three required inputs. Setters throw NullPointerException on null, and calling a
   * setter twice keeps the later value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private CompanyCouponModule companyCouponModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the activity module, coupon module and application component in that order, so only
     * the first missing one is named in the IllegalStateException.
     */
    public CompanyCouponComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (companyCouponModule == null) {
        throw new IllegalStateException(
            CompanyCouponModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCompanyCouponComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder companyCouponModule(CompanyCouponModule companyCouponModule) {
      this.companyCouponModule = Preconditions.checkNotNull(companyCouponModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
