/*
 * Wires the crazy-buy product detail screen. From an ActivityModule, a CrazyBuyProductDetailModul
 * and an ApplicationComponent, it builds a graph of providers once in initialize, then serves the
 * activity and its context and injects a presenter into CrazyBuyProductDetailActivity. The thread
 * executor, post-execution thread and RetrofitHelper come from the application component on every
 * request. Module-provided values and the use cases exposed as UseCase are cached for the life of
 * this component. The presenter is not cached, so each inject call builds a fresh presenter wired
 * to the same cached view, use cases and ids.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.CrazyBuyProductDetailModul;
import com.obsatro.ehouse.di.modules.CrazyBuyProductDetailModul_ProvideActIdFactory;
import com.obsatro.ehouse.di.modules.CrazyBuyProductDetailModul_ProvideActTypeFactory;
import com.obsatro.ehouse.di.modules.CrazyBuyProductDetailModul_ProvideChangeProductLoveStatueCaseFactory;
import com.obsatro.ehouse.di.modules.CrazyBuyProductDetailModul_ProvideCheckProductCanBuyCaseFactory;
import com.obsatro.ehouse.di.modules.CrazyBuyProductDetailModul_ProvideMessageIdFactory;
import com.obsatro.ehouse.di.modules.CrazyBuyProductDetailModul_ProvideProductDetailCaseFactory;
import com.obsatro.ehouse.di.modules.CrazyBuyProductDetailModul_ProvideProductDetailCouponCaseFactory;
import com.obsatro.ehouse.di.modules.CrazyBuyProductDetailModul_ProvideProductIdFactory;
import com.obsatro.ehouse.di.modules.CrazyBuyProductDetailModul_ProvidePushProductStatisticsUseCaseFactory;
import com.obsatro.ehouse.di.modules.CrazyBuyProductDetailModul_ProvideRemindCrazyBuyCaseFactory;
import com.obsatro.ehouse.di.modules.CrazyBuyProductDetailModul_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.ChangeProductLoveStatueCase;
import com.obsatro.ehouse.model.http.interactor.CheckProductCanBuyCase;
import com.obsatro.ehouse.model.http.interactor.CheckProductCanBuyCase_Factory;
import com.obsatro.ehouse.model.http.interactor.CrazyBuyProductDetailUseCase;
import com.obsatro.ehouse.model.http.interactor.CrazyBuyProductDetailUseCase_Factory;
import com.obsatro.ehouse.model.http.interactor.ProductDetailCouponCase;
import com.obsatro.ehouse.model.http.interactor.ProductDetailCouponCase_Factory;
import com.obsatro.ehouse.model.http.interactor.PushProductStatisticsUseCase;
import com.obsatro.ehouse.model.http.interactor.PushProductStatisticsUseCase_Factory;
import com.obsatro.ehouse.model.http.interactor.RemindCrazyBuyCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.CrazyBuyProductDetailPresenter;
import com.obsatro.ehouse.presenter.CrazyBuyProductDetailPresenter_Factory;
import com.obsatro.ehouse.presenter.CrazyBuyProductDetailPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.CrazyBuyProductDetailContract;
import com.obsatro.ehouse.product.crazybuy.CrazyBuyProductDetailActivity;
import com.obsatro.ehouse.product.crazybuy.CrazyBuyProductDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build(), which guarantees that all three inputs are non-null
 * before initialize runs.
 */
public final class DaggerCrazyBuyProductDetailComponent implements CrazyBuyProductDetailComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Handed to the presenter factory, which uses it to fill the presenter's injected members with
   * the activity after construction.
   */
  private MembersInjector<CrazyBuyProductDetailPresenter>
      crazyBuyProductDetailPresenterMembersInjector;

  private Provider<CrazyBuyProductDetailContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<String> provideProductIdProvider;

  private Provider<String> provideActIdProvider;

  private Provider<String> provideActTypeProvider;

  /**
   * Unscoped, so each get() constructs a new use case, but it is read only through the cached
   * UseCase provider below, so one instance exists per component.
   */
  private Provider<CrazyBuyProductDetailUseCase> crazyBuyProductDetailUseCaseProvider;

  /**
   * The module methods expose the concrete use cases to the presenter under the general UseCase
   * type, and these providers cache what they return.
   */
  private Provider<UseCase> provideProductDetailCaseProvider;

  private Provider<RemindCrazyBuyCase> provideRemindCrazyBuyCaseProvider;

  private Provider<ChangeProductLoveStatueCase> provideChangeProductLoveStatueCaseProvider;

  private Provider<CheckProductCanBuyCase> checkProductCanBuyCaseProvider;

  private Provider<UseCase> provideCheckProductCanBuyCaseProvider;

  private Provider<String> provideMessageIdProvider;

  private Provider<PushProductStatisticsUseCase> pushProductStatisticsUseCaseProvider;

  private Provider<UseCase> providePushProductStatisticsUseCaseProvider;

  private Provider<ProductDetailCouponCase> productDetailCouponCaseProvider;

  private Provider<UseCase> provideProductDetailCouponCaseProvider;

  private Provider<CrazyBuyProductDetailPresenter> crazyBuyProductDetailPresenterProvider;

  private MembersInjector<CrazyBuyProductDetailActivity> crazyBuyProductDetailActivityMembersInjector;

  private DaggerCrazyBuyProductDetailComponent(Builder builder) {
    // Runs only when the JVM has assertions enabled; the private constructor is reached only from
    // build(), which has already validated the builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes the wrapped provider call its module method at most once and return that
    // same instance afterwards, so the activity and context are fixed per component.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // Must follow the assignment of provideActivityProvider, because create captures the field's
    // current value; swapping the two statements would pass null instead of a provider.
    this.crazyBuyProductDetailPresenterMembersInjector =
        CrazyBuyProductDetailPresenter_MembersInjector.create(provideActivityProvider);

    this.provideViewProvider =
        DoubleCheck.provider(
            CrazyBuyProductDetailModul_ProvideViewFactory.create(builder.crazyBuyProductDetailModul));

    // Copies the application component into a final field and asks it again on every get(), with
    // no caching here, so any reuse depends on how the application component supplies the
    // executor. A null result fails at once with a NullPointerException carrying the message
    // below.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                applicationComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same delegation and null check as the executor provider above.
    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Every one of the six use cases built in this component receives this same delegating
    // provider.
    this.retrofitHelperProvider =
        new Factory<RetrofitHelper>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public RetrofitHelper get() {
            return Preconditions.checkNotNull(
                applicationComponent.retrofitHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The product id is computed once and shared by three use cases: product detail, the can-buy
    // check and the coupon lookup.
    this.provideProductIdProvider =
        DoubleCheck.provider(
            CrazyBuyProductDetailModul_ProvideProductIdFactory.create(
                builder.crazyBuyProductDetailModul));

    // Act id and act type go both into the detail use case and directly into the presenter, and
    // both receive the same cached strings.
    this.provideActIdProvider =
        DoubleCheck.provider(
            CrazyBuyProductDetailModul_ProvideActIdFactory.create(
                builder.crazyBuyProductDetailModul));

    this.provideActTypeProvider =
        DoubleCheck.provider(
            CrazyBuyProductDetailModul_ProvideActTypeFactory.create(
                builder.crazyBuyProductDetailModul));

    // noOp means no field injection follows construction, so every input arrives through these
    // constructor providers, each of which must already be assigned above.
    this.crazyBuyProductDetailUseCaseProvider =
        CrazyBuyProductDetailUseCase_Factory.create(
            MembersInjectors.<CrazyBuyProductDetailUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideProductIdProvider,
            provideActIdProvider,
            provideActTypeProvider);

    // Because this wrapper is cached, the module method runs once and pulls a single use case from
    // the unscoped factory; for example, two inject calls build two presenters but only one
    // CrazyBuyProductDetailUseCase.
    this.provideProductDetailCaseProvider =
        DoubleCheck.provider(
            CrazyBuyProductDetailModul_ProvideProductDetailCaseFactory.create(
                builder.crazyBuyProductDetailModul, crazyBuyProductDetailUseCaseProvider));

    // The remind and love-status cases are built by module methods from the three infrastructure
    // providers directly, not through a constructor factory.
    this.provideRemindCrazyBuyCaseProvider =
        DoubleCheck.provider(
            CrazyBuyProductDetailModul_ProvideRemindCrazyBuyCaseFactory.create(
                builder.crazyBuyProductDetailModul,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    this.provideChangeProductLoveStatueCaseProvider =
        DoubleCheck.provider(
            CrazyBuyProductDetailModul_ProvideChangeProductLoveStatueCaseFactory.create(
                builder.crazyBuyProductDetailModul,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // Depends only on the shared product id, not on act id or act type.
    this.checkProductCanBuyCaseProvider =
        CheckProductCanBuyCase_Factory.create(
            MembersInjectors.<CheckProductCanBuyCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideProductIdProvider);

    this.provideCheckProductCanBuyCaseProvider =
        DoubleCheck.provider(
            CrazyBuyProductDetailModul_ProvideCheckProductCanBuyCaseFactory.create(
                builder.crazyBuyProductDetailModul, checkProductCanBuyCaseProvider));

    // The statistics use case and the presenter both read this cached message id, so they always
    // see the same string.
    this.provideMessageIdProvider =
        DoubleCheck.provider(
            CrazyBuyProductDetailModul_ProvideMessageIdFactory.create(
                builder.crazyBuyProductDetailModul));

    this.pushProductStatisticsUseCaseProvider =
        PushProductStatisticsUseCase_Factory.create(
            MembersInjectors.<PushProductStatisticsUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideMessageIdProvider);

    this.providePushProductStatisticsUseCaseProvider =
        DoubleCheck.provider(
            CrazyBuyProductDetailModul_ProvidePushProductStatisticsUseCaseFactory.create(
                builder.crazyBuyProductDetailModul, pushProductStatisticsUseCaseProvider));

    this.productDetailCouponCaseProvider =
        ProductDetailCouponCase_Factory.create(
            MembersInjectors.<ProductDetailCouponCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideProductIdProvider);

    this.provideProductDetailCouponCaseProvider =
        DoubleCheck.provider(
            CrazyBuyProductDetailModul_ProvideProductDetailCouponCaseFactory.create(
                builder.crazyBuyProductDetailModul, productDetailCouponCaseProvider));

    // Left unwrapped, so every get() constructs a new presenter; all argument providers except the
    // members injector are cached, so successive presenters share the view, use cases and ids.
    this.crazyBuyProductDetailPresenterProvider =
        CrazyBuyProductDetailPresenter_Factory.create(
            crazyBuyProductDetailPresenterMembersInjector,
            provideViewProvider,
            provideProductDetailCaseProvider,
            provideRemindCrazyBuyCaseProvider,
            provideChangeProductLoveStatueCaseProvider,
            provideCheckProductCanBuyCaseProvider,
            providePushProductStatisticsUseCaseProvider,
            provideActIdProvider,
            provideActTypeProvider,
            provideMessageIdProvider,
            provideProductDetailCouponCaseProvider);

    // Assigned last because it needs the presenter provider, which in turn needs every provider
    // above.
    this.crazyBuyProductDetailActivityMembersInjector =
        CrazyBuyProductDetailActivity_MembersInjector.create(crazyBuyProductDetailPresenterProvider);
  }

  @Override
  public Activity activity() {
    // Returns the same Activity on every call for this component, because its provider is cached.
    return provideActivityProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public void inject(CrazyBuyProductDetailActivity crazyBuyProductDetailActivity) {
    // Each call builds a new presenter through the unscoped provider and sets it on the activity's
    // injected member, so injecting the same activity twice gives it a second presenter.
    crazyBuyProductDetailActivityMembersInjector.injectMembers(crazyBuyProductDetailActivity);
  }

  /**
   * Collects the three required inputs; each setter rejects null immediately with a
   * NullPointerException, and build() rejects any input that was never set.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private CrazyBuyProductDetailModul crazyBuyProductDetailModul;

    private ApplicationComponent applicationComponent;

    /**
     * Private, so callers must start from the static builder() method.
     */
    private Builder() {
    }

    /**
     * The checks run in this order, so when several inputs are missing the exception names the
     * first: the activity module, then the detail module, then the application component.
     */
    public CrazyBuyProductDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (crazyBuyProductDetailModul == null) {
        throw new IllegalStateException(
            CrazyBuyProductDetailModul.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCrazyBuyProductDetailComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder crazyBuyProductDetailModul(
        CrazyBuyProductDetailModul crazyBuyProductDetailModul) {
      this.crazyBuyProductDetailModul = Preconditions.checkNotNull(crazyBuyProductDetailModul);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
