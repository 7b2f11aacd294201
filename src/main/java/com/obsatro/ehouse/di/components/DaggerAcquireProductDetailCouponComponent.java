/*
 * Implements the product coupon component by wiring every provider once at construction.
 * Activity-module and coupon-module bindings are wrapped in DoubleCheck, so each is built at most
 * once per component instance, while the thread executor, post-execution thread and Retrofit
 * helper are asked of the application component on each request. The presenter provider is
 * unscoped, so each inject call builds a new presenter from the shared view and use cases. Callers
 * get a Builder, set all three inputs, then call build.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.AcquireProductDetailCouponModule;
import com.obsatro.ehouse.di.modules.AcquireProductDetailCouponModule_ProvideAcquireProductDetailCouponCaseFactory;
import com.obsatro.ehouse.di.modules.AcquireProductDetailCouponModule_ProvideProductDetailCouponCaseFactory;
import com.obsatro.ehouse.di.modules.AcquireProductDetailCouponModule_ProvideProductIdFactory;
import com.obsatro.ehouse.di.modules.AcquireProductDetailCouponModule_ProvideViewFactory;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.AcquireProductDetailCouponCase;
import com.obsatro.ehouse.model.http.interactor.ProductDetailCouponCase;
import com.obsatro.ehouse.model.http.interactor.ProductDetailCouponCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.AcquireProductDetailCouponPresenter;
import com.obsatro.ehouse.presenter.AcquireProductDetailCouponPresenter_Factory;
import com.obsatro.ehouse.presenter.AcquireProductDetailCouponPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.AcquireProductDetailCouponContract;
import com.obsatro.ehouse.product.ProductCouponFragment;
import com.obsatro.ehouse.product.ProductCouponFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAcquireProductDetailCouponComponent implements AcquireProductDetailCouponComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Fills the presenter's injectable members from the activity provider after construction; the
   * presenter factory runs it on every new presenter.
   */
  private MembersInjector<AcquireProductDetailCouponPresenter>
      acquireProductDetailCouponPresenterMembersInjector;

  private Provider<AcquireProductDetailCouponContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<String> provideProductIdProvider;

  /**
   * Left unscoped: each get() constructs a new ProductDetailCouponCase; caching happens only in
   * the module provider that wraps it.
   */
  private Provider<ProductDetailCouponCase> productDetailCouponCaseProvider;

  private Provider<UseCase> provideProductDetailCouponCaseProvider;

  private Provider<AcquireProductDetailCouponCase> provideAcquireProductDetailCouponCaseProvider;

  private Provider<AcquireProductDetailCouponPresenter> acquireProductDetailCouponPresenterProvider;

  private MembersInjector<ProductCouponFragment> productCouponFragmentMembersInjector;

  private DaggerAcquireProductDetailCouponComponent(Builder builder) {
    // Only build() reaches this constructor, passing itself, so the assertion holds whenever
    // assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters throughout initialize: each provider must be assigned before a later one
    // captures it, or that later factory would receive null, e.g. the presenter factory reads four
    // providers set above it.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    // Activity and context come from the same activity module; DoubleCheck keeps the first value
    // for the life of this component.
    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    this.acquireProductDetailCouponPresenterMembersInjector =
        AcquireProductDetailCouponPresenter_MembersInjector.create(provideActivityProvider);

    this.provideViewProvider =
        DoubleCheck.provider(
            AcquireProductDetailCouponModule_ProvideViewFactory.create(
                builder.acquireProductDetailCouponModule));

    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // Copies the application component at initialize time, so later changes to the builder
          // do not affect this provider.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            // No caching here: every get() asks the application component again, and a null result
            // throws NullPointerException with the message below.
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

    // The product id is read from the coupon module once and reused for the life of this
    // component.
    this.provideProductIdProvider =
        DoubleCheck.provider(
            AcquireProductDetailCouponModule_ProvideProductIdFactory.create(
                builder.acquireProductDetailCouponModule));

    this.productDetailCouponCaseProvider =
        ProductDetailCouponCase_Factory.create(
            MembersInjectors.<ProductDetailCouponCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideProductIdProvider);

    // The module receives the concrete case and exposes it as a UseCase; DoubleCheck makes all
    // presenters in this component share one instance.
    this.provideProductDetailCouponCaseProvider =
        DoubleCheck.provider(
            AcquireProductDetailCouponModule_ProvideProductDetailCouponCaseFactory.create(
                builder.acquireProductDetailCouponModule, productDetailCouponCaseProvider));

    // Built by the module directly from the three application-level providers rather than from a
    // constructor factory.
    this.provideAcquireProductDetailCouponCaseProvider =
        DoubleCheck.provider(
            AcquireProductDetailCouponModule_ProvideAcquireProductDetailCouponCaseFactory.create(
                builder.acquireProductDetailCouponModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // Unscoped: each get() constructs a presenter from the view and both use cases, then applies
    // the members injector above.
    this.acquireProductDetailCouponPresenterProvider =
        AcquireProductDetailCouponPresenter_Factory.create(
            acquireProductDetailCouponPresenterMembersInjector,
            provideViewProvider,
            provideProductDetailCouponCaseProvider,
            provideAcquireProductDetailCouponCaseProvider);

    // Sets the fragment's injectable members, drawing a fresh presenter from the provider for each
    // injection.
    this.productCouponFragmentMembersInjector =
        ProductCouponFragment_MembersInjector.create(acquireProductDetailCouponPresenterProvider);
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
  public void inject(ProductCouponFragment productCouponFragment) {
    // Calling this twice gives the fragment a second presenter that shares the same cached view
    // and use cases.
    productCouponFragmentMembersInjector.injectMembers(productCouponFragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AcquireProductDetailCouponModule acquireProductDetailCouponModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * For example, build() with only the two modules set throws IllegalStateException naming
     * ApplicationComponent; setters already reject null, so only an unset input reaches these
     * checks.
     */
    public AcquireProductDetailCouponComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (acquireProductDetailCouponModule == null) {
        throw new IllegalStateException(
            AcquireProductDetailCouponModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAcquireProductDetailCouponComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws NullPointerException on null, so a bad argument fails here rather than
      // at build time.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder acquireProductDetailCouponModule(
        AcquireProductDetailCouponModule acquireProductDetailCouponModule) {
      this.acquireProductDetailCouponModule =
          Preconditions.checkNotNull(acquireProductDetailCouponModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
