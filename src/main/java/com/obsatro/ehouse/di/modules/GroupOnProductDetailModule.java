/*
 * Holds the view and four identifiers handed over when the product detail graph is built, and
 * exposes them, plus three use cases typed as UseCase, as activity-scoped bindings. The String and
 * UseCase bindings carry @Named qualifiers, so each injection site chooses what it receives by
 * name rather than by type. The productId given here is also passed into the
 * ChangeProductLoveStatueCase this module creates.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.ChangeProductLoveStatueCase;
import com.obsatro.ehouse.model.http.interactor.GetShoppingCartNumCase;
import com.obsatro.ehouse.model.http.interactor.GroupOnProductDetailUseCase;
import com.obsatro.ehouse.model.http.interactor.PushProductStatisticsUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.GroupOnProductDetailContract;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class GroupOnProductDetailModule {
    private final GroupOnProductDetailContract.View mView;

    private final String productId;
    private final String actId;
    private final String actType;
    private final String messageId;

    /**
     * No argument is checked here. A null id is reported only when the matching factory's get()
     * runs, because those factories reject null with a NullPointerException.
     */
    public GroupOnProductDetailModule(GroupOnProductDetailContract.View view, String productId, String actId, String actType, String messageId) {
        mView = view;
        this.productId = productId;
        this.actId = actId;
        this.actType = actType;
        this.messageId = messageId;
    }

    @PerActivity
    @Provides
    GroupOnProductDetailContract.View provideView(){
        return mView;
    }

    @PerActivity
    @Provides
    @Named("productId")
    String provideProductId(){
        return productId;
    }

    @PerActivity
    @Provides
    @Named("actId")
    String provideActId(){
        return actId;
    }

    @PerActivity
    @Provides
    @Named("actType")
    String provideActType(){
        return actType;
    }

    @PerActivity
    @Provides
    @Named("messageId")
    String provideMessageId(){
        return messageId;
    }

    /**
     * The incoming GetShoppingCartNumCase is returned unchanged; only its declared type widens to
     * UseCase under the shoppingCartNumCase name.
     */
    @PerActivity
    @Provides
    @Named("shoppingCartNumCase")
    UseCase provideShoppingCartNumCase(GetShoppingCartNumCase getShoppingCartNumCase){
        return getShoppingCartNumCase;
    }

    @PerActivity
    @Provides
    @Named("productDetailCase")
    UseCase provideProductDetailCase(GroupOnProductDetailUseCase productDetailCase){
        return productDetailCase;
    }

    @PerActivity
    @Provides
    @Named("pushStatistics")
    UseCase providePushProductStatisticsUseCase(PushProductStatisticsUseCase pushProductStatisticsUseCase) {
        return pushProductStatisticsUseCase;
    }

    /**
     * Unlike the other use cases, this one is constructed here so that it receives the stored
     * productId along with the executor, UI thread and RetrofitHelper.
     */
    @PerActivity
    @Provides
    ChangeProductLoveStatueCase provideChangeProductLoveStatueCase(ThreadExecutor jobExecutor, PostExecutionThread uiThread, RetrofitHelper retrofitHelper) {
        return new ChangeProductLoveStatueCase(jobExecutor, uiThread,  retrofitHelper, productId);
    }
}
