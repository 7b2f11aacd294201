/*
 * Dagger module for the product details screen. It captures the view, several ids and the company
 * model at construction and serves them as bindings, keeping the String values apart with @Named
 * qualifiers. It also exposes four injected interactors under @Named UseCase keys. Two interactors
 * are built here from the thread executors, the Retrofit helper and the stored ids, so those ids
 * are fixed for the module's lifetime.
 */
package com.obsatro.ehouse.di.modules;

import android.text.TextUtils;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.bean.FoodCompanyModel;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.AddProductToTrolleyCase;
import com.obsatro.ehouse.model.http.interactor.ChangeProductLoveStatueCase;
import com.obsatro.ehouse.model.http.interactor.GetShoppingCartNumCase;
import com.obsatro.ehouse.model.http.interactor.ProductDetailCase;
import com.obsatro.ehouse.model.http.interactor.ProductDetailCouponCase;
import com.obsatro.ehouse.model.http.interactor.ProductPushDetailCase;
import com.obsatro.ehouse.model.http.interactor.PushProductStatisticsUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.ProductDetailsContract;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class ProductDetailsModule {
    /**
     * All state is final and set once in the constructor; every provider method below only reads
     * it.
     */
    private final ProductDetailsContract.View mView;
    private final String productId;
    private final String pushProductId;
    private final FoodCompanyModel companyModel;
    private final String useId;
    private final String messageId;
    private final boolean isPushDetail;

    /**
     * The arguments are stored as given, with no null checks, so a null companyModel only shows up
     * later, when a company id is needed.
     */
    public ProductDetailsModule(ProductDetailsContract.View view, String productId, String pushProductId, FoodCompanyModel companyModel, String useId, String messageId) {
        mView = view;
        this.productId = productId;
        this.pushProductId = pushProductId;
        this.companyModel = companyModel;
        this.useId = useId;
        this.messageId = messageId;
        // The flag is derived once: a null or empty pushProductId gives false, and any other
        // value, such as "p1", gives true.
        this.isPushDetail = !TextUtils.isEmpty(pushProductId);
    }

    @PerActivity
    @Provides
    ProductDetailsContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    @Named("productId")
    String provideProductId() {
        return productId;
    }

    @PerActivity
    @Provides
    @Named("pushProductId")
    String providePushProductId() {
        return pushProductId;
    }

    @PerActivity
    @Provides
    @Named("companyId")
    String provideCompanyId() {
        // A null companyModel throws NullPointerException here; the company id is read from the
        // model each time this method is called.
        return companyModel.getCompanyId();
    }

    @PerActivity
    @Provides
    @Named("userId")
    String provideUserId() {
        return useId;
    }

    @PerActivity
    @Provides
    @Named("messageId")
    String provideMessageId() {
        return messageId;
    }

    /**
     * This is the only boolean binding here and has no qualifier, so any unqualified boolean
     * injection in this graph receives the push-detail flag.
     */
    @PerActivity
    @Provides
    boolean provideIsPushDetail() {
        return isPushDetail;
    }

    @PerActivity
    @Provides
    FoodCompanyModel provideFoodCompanyModel() {
        return companyModel;
    }

    @PerActivity
    @Provides
    @Named("shoppingCartNumCase")
    UseCase provideShoppingCartNumCase(GetShoppingCartNumCase getShoppingCartNumCase) {
        return getShoppingCartNumCase;
    }

    @PerActivity
    @Provides
    @Named("productDetailCase")
    UseCase provideProductDetailCase(ProductDetailCase productDetailCase) {
        return productDetailCase;
    }

    @PerActivity
    @Provides
    @Named("productPushDetailCase")
    UseCase provideProductPushDetailCase(ProductPushDetailCase productPushDetailCase) {
        return productPushDetailCase;
    }

    @PerActivity
    @Provides
    @Named("productDetailCouponCase")
    UseCase provideProductDetailCouponCase(ProductDetailCouponCase productDetailCouponCase) {
        return productDetailCouponCase;
    }

    @PerActivity
    @Provides
    @Named("pushStatistics")
    UseCase providePushProductStatisticsUseCase(PushProductStatisticsUseCase pushProductStatisticsUseCase) {
        return pushProductStatisticsUseCase;
    }

    /**
     * Unlike the UseCase bindings, this case is constructed here so the productId captured at
     * construction can be passed in.
     */
    @PerActivity
    @Provides
    ChangeProductLoveStatueCase provideChangeProductLoveStatueCase(ThreadExecutor threadExecutor,
                                                                   PostExecutionThread postExecutionThread,
                                                                   RetrofitHelper retrofitHelper) {
        // The productId passed in is the one given to the constructor, so the case always acts on
        // this screen's product.
        return new ChangeProductLoveStatueCase(threadExecutor, postExecutionThread, retrofitHelper, productId);
    }

    @PerActivity
    @Provides
    AddProductToTrolleyCase provideAddProductToTrolleyCase(ThreadExecutor threadExecutor,
                                                           PostExecutionThread postExecutionThread,
                                                           RetrofitHelper retrofitHelper) {
        // The company id is read from companyModel at the moment this case is built, and useId is
        // passed along with it.
        return new AddProductToTrolleyCase(threadExecutor, postExecutionThread, retrofitHelper, companyModel.getCompanyId(),useId);
    }
}
