/*
 * Builds the object graph for the coupon detail screen from an ActivityModule, a
 * CouponDetailModule and a parent ApplicationComponent, all three of which the Builder requires.
 * initialize wires providers so that the coupon id, view, coupon model and push-detail flag come
 * from the module and are cached per component instance. Executor, post-execution thread and
 * RetrofitHelper are fetched from the parent on each request. A PushCouponDetailUseCase is
 * constructed from those four values, then passed through the module, which hands it on as the
 * general UseCase type. getDetailPresenter combines the view, UseCase, model and flag into a
 * CouponDetailPresenter.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.CouponDetailModule;
import com.obsatro.ehouse.di.modules.CouponDetailModule_ProvideIdFactory;
import com.obsatro.ehouse.di.modules.CouponDetailModule_ProvideIsPushDetailFactory;
import com.obsatro.ehouse.di.modules.CouponDetailModule_ProvideProductCouponPersonalBaseModelFactory;
import com.obsatro.ehouse.di.modules.CouponDetailModule_ProvidePushCouponDetailUseCaseFactory;
import com.obsatro.ehouse.di.modules.CouponDetailModule_ProvideViewFactory;
import com.obsatro.ehouse.model.bean.ProductCouponPersonalBaseModel;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.PushCouponDetailUseCase;
import com.obsatro.ehouse.model.http.interactor.PushCouponDetailUseCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.CouponDetailPresenter;
import com.obsatro.ehouse.presenter.CouponDetailPresenter_Factory;
import com.obsatro.ehouse.presenter.CouponDetailPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.CouponDetailContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every cached value belongs to one instance, so two components built from different modules keep
 * separate ids and models.
 */
public final class DaggerCouponDetailComponent implements CouponDetailComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<CouponDetailPresenter> couponDetailPresenterMembersInjector;

  private Provider<CouponDetailContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<String> provideIdProvider;

  private Provider<PushCouponDetailUseCase> pushCouponDetailUseCaseProvider;

  /**
   * Holds the same use case as pushCouponDetailUseCaseProvider, but typed as UseCase, which is
   * what the presenter factory asks for.
   */
  private Provider<UseCase> providePushCouponDetailUseCaseProvider;

  private Provider<ProductCouponPersonalBaseModel> provideProductCouponPersonalBaseModelProvider;

  private Provider<Boolean> provideIsPushDetailProvider;

  private Provider<CouponDetailPresenter> couponDetailPresenterProvider;

  private DaggerCouponDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The id provider must be assigned before the use case factory, which captures it. The use case
   * factory in turn must precede the module provider that wraps it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // Created with no providers; the presenter factory receives it as its first argument.
    this.couponDetailPresenterMembersInjector =
        CouponDetailPresenter_MembersInjector.create();

    this.provideViewProvider =
        DoubleCheck.provider(
            CouponDetailModule_ProvideViewFactory.create(builder.couponDetailModule));

    // This provider is not cached, so each get() asks the parent component, and a null result
    // throws NullPointerException.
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

    // The id is cached, so every use case built by this component sees the same string.
    this.provideIdProvider =
        DoubleCheck.provider(
            CouponDetailModule_ProvideIdFactory.create(builder.couponDetailModule));

    // On its own this factory constructs a new use case on each get(), and noOp performs no member
    // injection afterwards. Its only consumer here is the module provider below, which DoubleCheck
    // caches.
    this.pushCouponDetailUseCaseProvider =
        PushCouponDetailUseCase_Factory.create(
            MembersInjectors.<PushCouponDetailUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideIdProvider);

    // The module receives the concrete use case and returns it as UseCase; DoubleCheck keeps that
    // result for the life of the component.
    this.providePushCouponDetailUseCaseProvider =
        DoubleCheck.provider(
            CouponDetailModule_ProvidePushCouponDetailUseCaseFactory.create(
                builder.couponDetailModule, pushCouponDetailUseCaseProvider));

    // The coupon model and push-detail flag are both read from the module once and then reused by
    // every presenter.
    this.provideProductCouponPersonalBaseModelProvider =
        DoubleCheck.provider(
            CouponDetailModule_ProvideProductCouponPersonalBaseModelFactory.create(
                builder.couponDetailModule));

    this.provideIsPushDetailProvider =
        DoubleCheck.provider(
            CouponDetailModule_ProvideIsPushDetailFactory.create(builder.couponDetailModule));

    // Not wrapped, so each get() yields a new presenter with the injector, view, UseCase, model
    // and flag, in that argument order.
    this.couponDetailPresenterProvider =
        CouponDetailPresenter_Factory.create(
            couponDetailPresenterMembersInjector,
            provideViewProvider,
            providePushCouponDetailUseCaseProvider,
            provideProductCouponPersonalBaseModelProvider,
            provideIsPushDetailProvider);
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
   * Two calls return two presenters that share the cached view, use case, model and flag.
   */
  @Override
  public CouponDetailPresenter getDetailPresenter() {
    return couponDetailPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private CouponDetailModule couponDetailModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * There are no defaults. A missing activity module, coupon detail module or parent throws
     * IllegalStateException, checked in that order.
     */
    public CouponDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (couponDetailModule == null) {
        throw new IllegalStateException(
            CouponDetailModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCouponDetailComponent(this);
    }

    /**
     * Null throws NullPointerException at the setter, and a second call replaces the earlier
     * module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder couponDetailModule(CouponDetailModule couponDetailModule) {
      this.couponDetailModule = Preconditions.checkNotNull(couponDetailModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
