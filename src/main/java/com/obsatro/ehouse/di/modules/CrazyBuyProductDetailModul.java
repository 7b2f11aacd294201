/*
 * Carries the identifiers a crazy-buy product detail screen is opened with and publishes them,
 * together with the view, as dependencies. The four id Strings share one type and are told apart
 * only by their @Named qualifiers, as are four of the UseCase bindings, so an injection site must
 * use the exact same name. The remind and love-status use cases are built here with new because
 * they need the module's own ids alongside the executors and RetrofitHelper taken from the graph.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.ChangeProductLoveStatueCase;
import com.obsatro.ehouse.model.http.interactor.CheckProductCanBuyCase;
import com.obsatro.ehouse.model.http.interactor.CrazyBuyProductDetailUseCase;
import com.obsatro.ehouse.model.http.interactor.ProductDetailCouponCase;
import com.obsatro.ehouse.model.http.interactor.PushProductStatisticsUseCase;
import com.obsatro.ehouse.model.http.interactor.RemindCrazyBuyCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.CrazyBuyProductDetailContract;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class CrazyBuyProductDetailModul {
    private final CrazyBuyProductDetailContract.View mView;
    private final String actId, actType, messageId;
    private final String productId;

    /**
     * The parameter order is view, productId, actId, actType, messageId, which differs from the
     * field declaration order. All four ids are Strings, so swapped arguments still compile.
     */
    public CrazyBuyProductDetailModul(CrazyBuyProductDetailContract.View view, String productId, String actId, String actType, String messageId) {
        mView = view;
        this.productId = productId;
        this.actId = actId;
        this.actType = actType;
        this.messageId = messageId;
    }

    @PerActivity
    @Provides
    CrazyBuyProductDetailContract.View provideView() {
        return mView;
    }

    /**
     * Without this qualifier the four String bindings in this module would clash as duplicate
     * bindings of String.
     */
    @PerActivity
    @Provides
    @Named("productId")
    String provideProductId() {
        return productId;
    }

    @PerActivity
    @Provides
    @Named("actId")
    String provideActId() {
        return actId;
    }

    @PerActivity
    @Provides
    @Named("actType")
    String provideActType() {
        return actType;
    }

    @PerActivity
    @Provides
    @Named("messageId")
    String provideMessageId() {
        return messageId;
    }

    /**
     * Binds the concrete detail use case as UseCase under "productDetailCase". A request for an
     * unqualified UseCase does not match this binding.
     */
    @PerActivity
    @Provides
    @Named("productDetailCase")
    UseCase provideProductDetailCase(CrazyBuyProductDetailUseCase productDetailCase) {
        return productDetailCase;
    }

    @PerActivity
    @Provides
    RemindCrazyBuyCase provideRemindCrazyBuyCase(ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread,
                                                 RetrofitHelper retrofitHelper) {
        // actId, actType and productId come from the module's fields, not from the graph, so the
        // case is tied to the ids given at construction. Because all three are Strings, their
        // order must match RemindCrazyBuyCase's constructor.
        return new RemindCrazyBuyCase(threadExecutor, postExecutionThread, retrofitHelper, actId, actType, productId);
    }

    @PerActivity
    @Provides
    @Named("checkProductCanBuyCase")
    UseCase provideCheckProductCanBuyCase(CheckProductCanBuyCase checkProductCanBuyCase) {
        return checkProductCanBuyCase;
    }

    @PerActivity
    @Provides
    @Named("pushStatistics")
    UseCase providePushProductStatisticsUseCase(PushProductStatisticsUseCase pushProductStatisticsUseCase) {
        return pushProductStatisticsUseCase;
    }

    @PerActivity
    @Provides
    ChangeProductLoveStatueCase provideChangeProductLoveStatueCase(ThreadExecutor threadExecutor,
                                                                   PostExecutionThread postExecutionThread,
                                                                   RetrofitHelper retrofitHelper) {
        // Only productId is passed here, so actId, actType and messageId play no part in the
        // love-status case.
        return new ChangeProductLoveStatueCase(threadExecutor, postExecutionThread, retrofitHelper, productId);
    }

    @PerActivity
    @Provides
    @Named("productDetailCouponCase")
    UseCase provideProductDetailCouponCase(ProductDetailCouponCase productDetailCouponCase) {
        return productDetailCouponCase;
    }
}
