/*
 * Assembles the dependencies of the food details screen and injects a ProductDetailsPresenter into
 * FoodDetailsActivity. The Builder collects an ActivityModule, a ProductDetailsModule and an
 * ApplicationComponent, and the private constructor wires every provider once in initialize. The
 * thread executor, the post-execution thread and RetrofitHelper are fetched from the
 * ApplicationComponent on every request. The view, the ids, the flags and the module-level use
 * cases are cached per component through DoubleCheck. inject hands the activity to its members
 * injector, which asks the presenter provider for a presenter built from those providers.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.ProductDetailsModule;
import com.obsatro.ehouse.di.modules.ProductDetailsModule_ProvideAddProductToTrolleyCaseFactory;
import com.obsatro.ehouse.di.modules.ProductDetailsModule_ProvideChangeProductLoveStatueCaseFactory;
import com.obsatro.ehouse.di.modules.ProductDetailsModule_ProvideFoodCompanyModelFactory;
import com.obsatro.ehouse.di.modules.ProductDetailsModule_ProvideIsPushDetailFactory;
import com.obsatro.ehouse.di.modules.ProductDetailsModule_ProvideMessageIdFactory;
import com.obsatro.ehouse.di.modules.ProductDetailsModule_ProvideProductDetailCaseFactory;
import com.obsatro.ehouse.di.modules.ProductDetailsModule_ProvideProductDetailCouponCaseFactory;
import com.obsatro.ehouse.di.modules.ProductDetailsModule_ProvideProductIdFactory;
import com.obsatro.ehouse.di.modules.ProductDetailsModule_ProvideProductPushDetailCaseFactory;
import com.obsatro.ehouse.di.modules.ProductDetailsModule_ProvidePushProductIdFactory;
import com.obsatro.ehouse.di.modules.ProductDetailsModule_ProvidePushProductStatisticsUseCaseFactory;
import com.obsatro.ehouse.di.modules.ProductDetailsModule_ProvideShoppingCartNumCaseFactory;
import com.obsatro.ehouse.di.modules.ProductDetailsModule_ProvideUserIdFactory;
import com.obsatro.ehouse.di.modules.ProductDetailsModule_ProvideViewFactory;
import com.obsatro.ehouse.model.bean.FoodCompanyModel;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.AddProductToTrolleyCase;
import com.obsatro.ehouse.model.http.interactor.ChangeProductLoveStatueCase;
import com.obsatro.ehouse.model.http.interactor.GetShoppingCartNumCase;
import com.obsatro.ehouse.model.http.interactor.GetShoppingCartNumCase_Factory;
import com.obsatro.ehouse.model.http.interactor.ProductDetailCase;
import com.obsatro.ehouse.model.http.interactor.ProductDetailCase_Factory;
import com.obsatro.ehouse.model.http.interactor.ProductDetailCouponCase;
import com.obsatro.ehouse.model.http.interactor.ProductDetailCouponCase_Factory;
import com.obsatro.ehouse.model.http.interactor.ProductPushDetailCase;
import com.obsatro.ehouse.model.http.interactor.ProductPushDetailCase_Factory;
import com.obsatro.ehouse.model.http.interactor.PushProductStatisticsUseCase;
import com.obsatro.ehouse.model.http.interactor.PushProductStatisticsUseCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.ProductDetailsPresenter;
import com.obsatro.ehouse.presenter.ProductDetailsPresenter_Factory;
import com.obsatro.ehouse.presenter.ProductDetailsPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.ProductDetailsContract;
import com.obsatro.ehouse.product.FoodDetailsActivity;
import com.obsatro.ehouse.product.FoodDetailsActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one provider or injector per binding. Each field is assigned exactly once in initialize,
 * and after that it is only read, by activity(), context() and inject.
 */
public final class DaggerProductDetailsComponent implements ProductDetailsComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private Provider<ProductDetailsContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * This cached product id is shared by the detail case and the coupon case, so both requests see
   * the same value.
   */
  private Provider<String> provideProductIdProvider;

  /**
   * It is not wrapped in DoubleCheck, so each get builds a new ProductDetailCase. Only the
   * module-level UseCase wrapper below is cached.
   */
  private Provider<ProductDetailCase> productDetailCaseProvider;

  private Provider<UseCase> provideProductDetailCaseProvider;

  private Provider<String> providePushProductIdProvider;

  private Provider<ProductPushDetailCase> productPushDetailCaseProvider;

  private Provider<UseCase> provideProductPushDetailCaseProvider;

  private Provider<String> provideUserIdProvider;

  private Provider<GetShoppingCartNumCase> getShoppingCartNumCaseProvider;

  private Provider<UseCase> provideShoppingCartNumCaseProvider;

  private Provider<ProductDetailCouponCase> productDetailCouponCaseProvider;

  private Provider<UseCase> provideProductDetailCouponCaseProvider;

  /**
   * This cached id feeds both the statistics case and the presenter directly, so both receive the
   * same message id.
   */
  private Provider<String> provideMessageIdProvider;

  private Provider<PushProductStatisticsUseCase> pushProductStatisticsUseCaseProvider;

  private Provider<UseCase> providePushProductStatisticsUseCaseProvider;

  private Provider<AddProductToTrolleyCase> provideAddProductToTrolleyCaseProvider;

  private Provider<ChangeProductLoveStatueCase> provideChangeProductLoveStatueCaseProvider;

  private Provider<Boolean> provideIsPushDetailProvider;

  private Provider<FoodCompanyModel> provideFoodCompanyModelProvider;

  private MembersInjector<ProductDetailsPresenter> productDetailsPresenterMembersInjector;

  /**
   * It is unscoped, so every get, and therefore every inject call, constructs a fresh presenter
   * from the cached dependencies.
   */
  private Provider<ProductDetailsPresenter> productDetailsPresenterProvider;

  private MembersInjector<FoodDetailsActivity> foodDetailsActivityMembersInjector;

  /**
   * The assert is checked only when assertions are enabled. build() has already rejected missing
   * parts, so initialize can read the builder's fields without further checks.
   */
  private DaggerProductDetailsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters. Each factory stores the provider fields passed to it at
   * creation time, so a field must be assigned before any later line passes it on. Moving a line
   * above its inputs would give that factory a null provider, and it would fail on first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first value the module returns, so activity() yields the same
    // Activity for the whole lifetime of this component.
    this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider = DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // The presenter factory receives this injector and applies it to each presenter it creates.
    // The presenter's injected members are filled from the cached activity provider.
    this.productDetailsPresenterMembersInjector =
        ProductDetailsPresenter_MembersInjector.create(provideActivityProvider);

    this.provideViewProvider =
        DoubleCheck.provider(ProductDetailsModule_ProvideViewFactory.create(builder.productDetailsModule));

    // This provider is not cached: each get asks the ApplicationComponent again. checkNotNull
    // turns a null result into a NullPointerException with the given message instead of letting
    // null reach a use case.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // The component is copied from the builder when the provider is created, so this
          // provider never reads the builder again.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                applicationComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // This uses the same uncached, null-checked lookup as threadExecutorProvider, here for the
    // post-execution thread.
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

    // This uses the same uncached, null-checked lookup, here for the RetrofitHelper shared by
    // every network case.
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

    this.provideProductIdProvider =
        DoubleCheck.provider(ProductDetailsModule_ProvideProductIdFactory.create(builder.productDetailsModule));

    // The noOp injector means no members are injected after construction. The four providers
    // become constructor arguments in the order executor, post thread, Retrofit helper, product
    // id.
    this.productDetailCaseProvider =
        ProductDetailCase_Factory.create(
            MembersInjectors.<ProductDetailCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideProductIdProvider);

    // The module receives the concrete-case provider and exposes the result as a UseCase.
    // DoubleCheck means the presenter gets one cached UseCase per component.
    this.provideProductDetailCaseProvider =
        DoubleCheck.provider(
            ProductDetailsModule_ProvideProductDetailCaseFactory.create(
                builder.productDetailsModule, productDetailCaseProvider));

    this.providePushProductIdProvider =
        DoubleCheck.provider(ProductDetailsModule_ProvidePushProductIdFactory.create(builder.productDetailsModule));

    // This has the same shape as the detail case, but it is keyed by the push product id instead
    // of the product id.
    this.productPushDetailCaseProvider =
        ProductPushDetailCase_Factory.create(
            MembersInjectors.<ProductPushDetailCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            providePushProductIdProvider);

    this.provideProductPushDetailCaseProvider =
        DoubleCheck.provider(
            ProductDetailsModule_ProvideProductPushDetailCaseFactory.create(
                builder.productDetailsModule, productPushDetailCaseProvider));

    this.provideUserIdProvider =
        DoubleCheck.provider(ProductDetailsModule_ProvideUserIdFactory.create(builder.productDetailsModule));

    // This cart-count case is keyed by the cached user id and otherwise takes the same three
    // shared dependencies.
    this.getShoppingCartNumCaseProvider =
        GetShoppingCartNumCase_Factory.create(
            MembersInjectors.<GetShoppingCartNumCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideUserIdProvider);

    this.provideShoppingCartNumCaseProvider =
        DoubleCheck.provider(
            ProductDetailsModule_ProvideShoppingCartNumCaseFactory.create(
                builder.productDetailsModule, getShoppingCartNumCaseProvider));

    // The coupon case reuses provideProductIdProvider, so coupons are requested for the same
    // product as the details.
    this.productDetailCouponCaseProvider =
        ProductDetailCouponCase_Factory.create(
            MembersInjectors.<ProductDetailCouponCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideProductIdProvider);

    this.provideProductDetailCouponCaseProvider =
        DoubleCheck.provider(
            ProductDetailsModule_ProvideProductDetailCouponCaseFactory.create(
                builder.productDetailsModule, productDetailCouponCaseProvider));

    this.provideMessageIdProvider =
        DoubleCheck.provider(ProductDetailsModule_ProvideMessageIdFactory.create(builder.productDetailsModule));

    // The statistics case is keyed by the cached message id, which is the same instance the
    // presenter receives at the end of the argument list.
    this.pushProductStatisticsUseCaseProvider =
        PushProductStatisticsUseCase_Factory.create(
            MembersInjectors.<PushProductStatisticsUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideMessageIdProvider);

    this.providePushProductStatisticsUseCaseProvider =
        DoubleCheck.provider(
            ProductDetailsModule_ProvidePushProductStatisticsUseCaseFactory.create(
                builder.productDetailsModule, pushProductStatisticsUseCaseProvider));

    // No concrete-case factory or id provider is involved here. The module gets the three shared
    // providers directly, and the result is cached as its concrete type rather than as a UseCase.
    this.provideAddProductToTrolleyCaseProvider =
        DoubleCheck.provider(
            ProductDetailsModule_ProvideAddProductToTrolleyCaseFactory.create(
                builder.productDetailsModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    this.provideChangeProductLoveStatueCaseProvider =
        DoubleCheck.provider(
            ProductDetailsModule_ProvideChangeProductLoveStatueCaseFactory.create(
                builder.productDetailsModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // The cached Boolean flag from the module is passed unchanged to the presenter.
    this.provideIsPushDetailProvider =
        DoubleCheck.provider(ProductDetailsModule_ProvideIsPushDetailFactory.create(builder.productDetailsModule));

    this.provideFoodCompanyModelProvider =
        DoubleCheck.provider(ProductDetailsModule_ProvideFoodCompanyModelFactory.create(builder.productDetailsModule));

    // The argument order must match the presenter factory's parameters: injector, view, five
    // UseCase providers, add-to-trolley, love status, push flag, food company model, then message
    // id. Swapping two providers of the same type, such as two UseCases, would still compile but
    // would wire the wrong case.
    this.productDetailsPresenterProvider =
        ProductDetailsPresenter_Factory.create(
            productDetailsPresenterMembersInjector,
            provideViewProvider,
            provideProductDetailCaseProvider,
            provideProductPushDetailCaseProvider,
            provideShoppingCartNumCaseProvider,
            provideProductDetailCouponCaseProvider,
            providePushProductStatisticsUseCaseProvider,
            provideAddProductToTrolleyCaseProvider,
            provideChangeProductLoveStatueCaseProvider,
            provideIsPushDetailProvider,
            provideFoodCompanyModelProvider,
            provideMessageIdProvider);

    // The activity injector pulls its presenter from the unscoped provider, so each injected
    // activity gets its own presenter.
    this.foodDetailsActivityMembersInjector =
        FoodDetailsActivity_MembersInjector.create(productDetailsPresenterProvider);
  }

  @Override
  public Activity activity() {
    // Returns the cached Activity. Only the first call runs the module method.
    return provideActivityProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  /**
   * Injects one activity per call. Injecting the same activity again assigns it a second, newly
   * built presenter.
   */
  @Override
  public void inject(FoodDetailsActivity activity) {
    foodDetailsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the three required parts. The setters reject null at once and build rejects any part
   * left unset, so a component is never constructed without them.
   */
  public static final class Builder {
    private ProductDetailsModule productDetailsModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The checks run in a fixed order. If several parts are missing, the exception names
     * ActivityModule first, then ProductDetailsModule, then ApplicationComponent. Each call
     * returns a new component with its own cached instances.
     */
    public ProductDetailsComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (productDetailsModule == null) {
        throw new IllegalStateException(
            ProductDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductDetailsComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException for null. Calling a setter again replaces the
     * earlier value before build.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder productDetailsModule(ProductDetailsModule productDetailsModule) {
      this.productDetailsModule = Preconditions.checkNotNull(productDetailsModule);
      return this;
    }
  }
}
