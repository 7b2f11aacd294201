/*
 * Assembles the dependencies for the web-based product detail screen. A Builder takes an
 * ActivityModule, a ProductDetailWebModule and a parent ApplicationComponent, and initialize()
 * links them into providers that ProductDetailWebPresenter_Factory consumes. The thread executor,
 * post-execution thread and Retrofit helper are fetched from the parent on each request. Every
 * module-backed value, from the use cases to the product models, counts, flags and ids, is
 * memoized with DoubleCheck for each component. The cart-count and can-buy checks are built by
 * unscoped factories and reach the presenter only through cached module bindings typed as UseCase,
 * and getDetailWebPresenter() returns a new presenter on each call.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.ProductDetailWebModule;
import com.obsatro.ehouse.di.modules.ProductDetailWebModule_ProvideAddProductToTrolleyCaseFactory;
import com.obsatro.ehouse.di.modules.ProductDetailWebModule_ProvideBuyNumberFactory;
import com.obsatro.ehouse.di.modules.ProductDetailWebModule_ProvideCheckProductCanBuyCaseFactory;
import com.obsatro.ehouse.di.modules.ProductDetailWebModule_ProvideFoodCompanyModelFactory;
import com.obsatro.ehouse.di.modules.ProductDetailWebModule_ProvideIsCrazyBuyOrderFactory;
import com.obsatro.ehouse.di.modules.ProductDetailWebModule_ProvideIsCrazyBuyProductFactory;
import com.obsatro.ehouse.di.modules.ProductDetailWebModule_ProvideLowestNumFactory;
import com.obsatro.ehouse.di.modules.ProductDetailWebModule_ProvideProductCanBuyStatuFactory;
import com.obsatro.ehouse.di.modules.ProductDetailWebModule_ProvideProductCanNotBuyDescriptionFactory;
import com.obsatro.ehouse.di.modules.ProductDetailWebModule_ProvideProductDetailModelFactory;
import com.obsatro.ehouse.di.modules.ProductDetailWebModule_ProvideProductIdFactory;
import com.obsatro.ehouse.di.modules.ProductDetailWebModule_ProvideProductSpecificationModelFactory;
import com.obsatro.ehouse.di.modules.ProductDetailWebModule_ProvideProductStatusFactory;
import com.obsatro.ehouse.di.modules.ProductDetailWebModule_ProvideRemindCrazyBuyCaseFactory;
import com.obsatro.ehouse.di.modules.ProductDetailWebModule_ProvideRemindFlagFactory;
import com.obsatro.ehouse.di.modules.ProductDetailWebModule_ProvideSelectSpecPositionFactory;
import com.obsatro.ehouse.di.modules.ProductDetailWebModule_ProvideShoppingCartNumCaseFactory;
import com.obsatro.ehouse.di.modules.ProductDetailWebModule_ProvideUserIdFactory;
import com.obsatro.ehouse.di.modules.ProductDetailWebModule_ProvideViewFactory;
import com.obsatro.ehouse.di.modules.ProductDetailWebModule_ProvidemessageIdFactory;
import com.obsatro.ehouse.di.modules.ProductDetailWebModule_ProvieProductModelFactory;
import com.obsatro.ehouse.model.bean.FoodCompanyModel;
import com.obsatro.ehouse.model.bean.ProductDetailModel;
import com.obsatro.ehouse.model.bean.ProductModel;
import com.obsatro.ehouse.model.bean.ProductSpecificationModel;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.AddProductToTrolleyCase;
import com.obsatro.ehouse.model.http.interactor.CheckProductCanBuyCase;
import com.obsatro.ehouse.model.http.interactor.CheckProductCanBuyCase_Factory;
import com.obsatro.ehouse.model.http.interactor.GetShoppingCartNumCase;
import com.obsatro.ehouse.model.http.interactor.GetShoppingCartNumCase_Factory;
import com.obsatro.ehouse.model.http.interactor.RemindCrazyBuyCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.ProductDetailWebPresenter;
import com.obsatro.ehouse.presenter.ProductDetailWebPresenter_Factory;
import com.obsatro.ehouse.presenter.ProductDetailWebPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.ProductDetailWebContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The providers are kept as fields so that initialize() can build them in dependency order and the
 * accessor methods can reuse them. None is reassigned after construction.
 */
public final class DaggerProductDetailWebComponent implements ProductDetailWebComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  /**
   * The presenter factory uses this injector to fill the presenter's injected members with the
   * cached Activity.
   */
  private MembersInjector<ProductDetailWebPresenter> productDetailWebPresenterMembersInjector;

  private Provider<ProductDetailWebContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<String> provideUserIdProvider;

  private Provider<GetShoppingCartNumCase> getShoppingCartNumCaseProvider;

  /**
   * This field and the one below share the type Provider<UseCase> and differ only in which module
   * binding fills them. If their places in the presenter factory call were swapped, the code would
   * still compile.
   */
  private Provider<UseCase> provideShoppingCartNumCaseProvider;

  private Provider<AddProductToTrolleyCase> provideAddProductToTrolleyCaseProvider;

  private Provider<RemindCrazyBuyCase> provideRemindCrazyBuyCaseProvider;

  /**
   * The product id is fixed once per component by the module, and here it feeds only the can-buy
   * check.
   */
  private Provider<String> provideProductIdProvider;

  private Provider<CheckProductCanBuyCase> checkProductCanBuyCaseProvider;

  private Provider<UseCase> provideCheckProductCanBuyCaseProvider;

  private Provider<FoodCompanyModel> provideFoodCompanyModelProvider;

  private Provider<ProductModel> provieProductModelProvider;

  private Provider<ProductDetailModel> provideProductDetailModelProvider;

  /**
   * Five Integer providers, two Boolean ones and several String ones start here. Because they
   * share types, the compiler cannot catch a change in the order they are passed to the presenter
   * factory.
   */
  private Provider<Integer> provideLowestNumProvider;

  private Provider<Integer> provideSelectSpecPositionProvider;

  private Provider<Integer> provideBuyNumberProvider;

  private Provider<Integer> provideProductStatusProvider;

  private Provider<Boolean> provideIsCrazyBuyOrderProvider;

  private Provider<Boolean> provideIsCrazyBuyProductProvider;

  private Provider<Integer> provideProductCanBuyStatuProvider;

  private Provider<String> provideProductCanNotBuyDescriptionProvider;

  private Provider<String> provideRemindFlagProvider;

  private Provider<ProductSpecificationModel> provideProductSpecificationModelProvider;

  private Provider<String> providemessageIdProvider;

  private Provider<ProductDetailWebPresenter> productDetailWebPresenterProvider;

  private DaggerProductDetailWebComponent(Builder builder) {
    // The assert runs only with assertions enabled. Otherwise a null builder fails on the first
    // field read in initialize().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is captured by the factories created after it, so it must be assigned before it
   * is passed on. For example, the product id provider has to exist before the can-buy factory, or
   * that factory would hold null.
   */
  private void initialize(final Builder builder) {
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    this.productDetailWebPresenterMembersInjector =
        ProductDetailWebPresenter_MembersInjector.create(provideActivityProvider);

    this.provideViewProvider =
        DoubleCheck.provider(
            ProductDetailWebModule_ProvideViewFactory.create(builder.productDetailWebModule));

    // This provider is not cached. Each get() goes back to the parent component, so how the
    // executor is shared is decided there.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // The parent is copied from the builder at this point, so later changes to the builder
          // do not affect this component.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            // If the parent returns null, a NullPointerException with this message is thrown when
            // the first dependent object is built, not when the component is built.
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

    // The user id is cached once per component and is consumed only by the cart-count case factory
    // below.
    this.provideUserIdProvider =
        DoubleCheck.provider(
            ProductDetailWebModule_ProvideUserIdFactory.create(builder.productDetailWebModule));

    // This factory is unscoped and does no member injection. It is read only through the cached
    // module binding that follows, so that binding's result is computed once.
    this.getShoppingCartNumCaseProvider =
        GetShoppingCartNumCase_Factory.create(
            MembersInjectors.<GetShoppingCartNumCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideUserIdProvider);

    this.provideShoppingCartNumCaseProvider =
        DoubleCheck.provider(
            ProductDetailWebModule_ProvideShoppingCartNumCaseFactory.create(
                builder.productDetailWebModule, getShoppingCartNumCaseProvider));

    // The trolley and crazy-buy reminder cases need only the three parent-supplied inputs. They
    // reach the presenter with their concrete types, unlike the two cases exposed as UseCase.
    this.provideAddProductToTrolleyCaseProvider =
        DoubleCheck.provider(
            ProductDetailWebModule_ProvideAddProductToTrolleyCaseFactory.create(
                builder.productDetailWebModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    this.provideRemindCrazyBuyCaseProvider =
        DoubleCheck.provider(
            ProductDetailWebModule_ProvideRemindCrazyBuyCaseFactory.create(
                builder.productDetailWebModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    this.provideProductIdProvider =
        DoubleCheck.provider(
            ProductDetailWebModule_ProvideProductIdFactory.create(builder.productDetailWebModule));

    // This check is built like the cart-count case but takes the product id in place of the user
    // id. It is also reached only through a cached binding.
    this.checkProductCanBuyCaseProvider =
        CheckProductCanBuyCase_Factory.create(
            MembersInjectors.<CheckProductCanBuyCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideProductIdProvider);

    this.provideCheckProductCanBuyCaseProvider =
        DoubleCheck.provider(
            ProductDetailWebModule_ProvideCheckProductCanBuyCaseFactory.create(
                builder.productDetailWebModule, checkProductCanBuyCaseProvider));

    // From here down to the message id, each provider depends only on the module, so their
    // relative order does not matter. Only the presenter assignment must come after all of them.
    this.provideFoodCompanyModelProvider =
        DoubleCheck.provider(
            ProductDetailWebModule_ProvideFoodCompanyModelFactory.create(
                builder.productDetailWebModule));

    this.provieProductModelProvider =
        DoubleCheck.provider(
            ProductDetailWebModule_ProvieProductModelFactory.create(builder.productDetailWebModule));

    this.provideProductDetailModelProvider =
        DoubleCheck.provider(
            ProductDetailWebModule_ProvideProductDetailModelFactory.create(
                builder.productDetailWebModule));

    // Integer and Boolean values are cached as objects after the first get(). Every presenter from
    // this component therefore sees the same counts and flags, even if the screen changes them
    // later.
    this.provideLowestNumProvider =
        DoubleCheck.provider(
            ProductDetailWebModule_ProvideLowestNumFactory.create(builder.productDetailWebModule));

    this.provideSelectSpecPositionProvider =
        DoubleCheck.provider(
            ProductDetailWebModule_ProvideSelectSpecPositionFactory.create(
                builder.productDetailWebModule));

    this.provideBuyNumberProvider =
        DoubleCheck.provider(
            ProductDetailWebModule_ProvideBuyNumberFactory.create(builder.productDetailWebModule));

    this.provideProductStatusProvider =
        DoubleCheck.provider(
            ProductDetailWebModule_ProvideProductStatusFactory.create(
                builder.productDetailWebModule));

    this.provideIsCrazyBuyOrderProvider =
        DoubleCheck.provider(
            ProductDetailWebModule_ProvideIsCrazyBuyOrderFactory.create(
                builder.productDetailWebModule));

    this.provideIsCrazyBuyProductProvider =
        DoubleCheck.provider(
            ProductDetailWebModule_ProvideIsCrazyBuyProductFactory.create(
                builder.productDetailWebModule));

    this.provideProductCanBuyStatuProvider =
        DoubleCheck.provider(
            ProductDetailWebModule_ProvideProductCanBuyStatuFactory.create(
                builder.productDetailWebModule));

    this.provideProductCanNotBuyDescriptionProvider =
        DoubleCheck.provider(
            ProductDetailWebModule_ProvideProductCanNotBuyDescriptionFactory.create(
                builder.productDetailWebModule));

    this.provideRemindFlagProvider =
        DoubleCheck.provider(
            ProductDetailWebModule_ProvideRemindFlagFactory.create(
                builder.productDetailWebModule));

    this.provideProductSpecificationModelProvider =
        DoubleCheck.provider(
            ProductDetailWebModule_ProvideProductSpecificationModelFactory.create(
                builder.productDetailWebModule));

    this.providemessageIdProvider =
        DoubleCheck.provider(
            ProductDetailWebModule_ProvidemessageIdFactory.create(
                builder.productDetailWebModule));

    // This provider is unscoped, so each getDetailWebPresenter() call creates a new presenter. The
    // arguments are passed by position, so their order must match the factory's parameter order
    // exactly, especially among the same-typed Integer, Boolean and String providers.
    this.productDetailWebPresenterProvider =
        ProductDetailWebPresenter_Factory.create(
            productDetailWebPresenterMembersInjector,
            provideViewProvider,
            provideShoppingCartNumCaseProvider,
            provideAddProductToTrolleyCaseProvider,
            provideRemindCrazyBuyCaseProvider,
            provideCheckProductCanBuyCaseProvider,
            provideFoodCompanyModelProvider,
            provieProductModelProvider,
            provideProductDetailModelProvider,
            provideLowestNumProvider,
            provideSelectSpecPositionProvider,
            provideBuyNumberProvider,
            provideProductStatusProvider,
            provideIsCrazyBuyOrderProvider,
            provideIsCrazyBuyProductProvider,
            provideProductCanBuyStatuProvider,
            provideProductCanNotBuyDescriptionProvider,
            provideRemindFlagProvider,
            provideProductSpecificationModelProvider,
            providemessageIdProvider);
  }

  @Override
  public Activity activity() {
    // The activity module factory runs only once, so this returns the same Activity on every call
    // for this component.
    return provideActivityProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public ProductDetailWebPresenter getDetailWebPresenter() {
    // A new presenter comes back on each call, though all presenters share the cached view, use
    // cases and product values.
    return productDetailWebPresenterProvider.get();
  }

  /**
   * Holds the three required inputs until build(). The setters can be called in any order, and a
   * repeated call replaces the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ProductDetailWebModule productDetailWebModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The inputs are checked in this order: activity module, product detail web module,
     * application component. For example, if only the parent is missing, the exception names
     * ApplicationComponent.
     */
    public ProductDetailWebComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (productDetailWebModule == null) {
        throw new IllegalStateException(
            ProductDetailWebModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductDetailWebComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * A null module is rejected here with a NullPointerException, so build() reports only inputs
     * that were never supplied.
     */
    public Builder productDetailWebModule(ProductDetailWebModule productDetailWebModule) {
      this.productDetailWebModule = Preconditions.checkNotNull(productDetailWebModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
