/*
 * Dagger module for the group-on order screen. It turns its constructor arguments (view, user id,
 * order Intent, a crazy-buy flag and a message id) into bindings. It also builds three order use
 * cases, InteralToGroupOnMoneyCase, PayCrazyBuyOrderUseCase and PayGroupOnOrderUseCase, each from
 * the same executor, post-execution thread, RetrofitHelper and Gson. Every binding is marked
 * PerActivity.
 */
package com.obsatro.ehouse.di.modules;

import android.content.Intent;

import com.google.gson.Gson;
import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.GetShoppingCartNumCase;
import com.obsatro.ehouse.model.http.interactor.InteralToGroupOnMoneyCase;
import com.obsatro.ehouse.model.http.interactor.PayCrazyBuyOrderUseCase;
import com.obsatro.ehouse.model.http.interactor.PayGroupOnOrderUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.GroupOnOrderContract;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class GroupOnOrderModule {
    private final GroupOnOrderContract.View mView;
    private final String userId;
    private final Intent orderIntent;
    private final boolean isCrazybuy;
    private final String messageId;

    public GroupOnOrderModule(GroupOnOrderContract.View mView, String userId, Intent orderIntent,
                              boolean isCrazybuy, String messageId) {
        this.mView = mView;
        this.userId = userId;
        this.orderIntent = orderIntent;
        this.isCrazybuy = isCrazybuy;
        this.messageId = messageId;
    }

    @PerActivity
    @Provides
    @Named("userId")
    String provideUserId() {
        return userId;
    }

    @PerActivity
    @Provides
    @Named("messageId")
    String provideMessageId(){return messageId;}

    /**
     * Unqualified boolean binding: a consumer asking for a plain boolean receives this flag.
     */
    @PerActivity
    @Provides
    boolean provideIsCrazybuy(){
        return isCrazybuy;
    }

    @PerActivity
    @Provides
    GroupOnOrderContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    UseCase provideShoppingCartNumCase(GetShoppingCartNumCase numCase) {
        return numCase;
    }

    @PerActivity
    @Provides
    Intent provideIntent() {
        return orderIntent;
    }

    @PerActivity
    @Provides
    InteralToGroupOnMoneyCase provideToMoneyCase(ThreadExecutor translator, PostExecutionThread executionThread,
                                                 RetrofitHelper helper, Gson gson) {
        return new InteralToGroupOnMoneyCase(translator, executionThread, helper, gson);
    }

    @PerActivity
    @Provides
    PayCrazyBuyOrderUseCase provideCrazyBuyOrderUseCase(ThreadExecutor translator, PostExecutionThread executionThread,
                                                        RetrofitHelper helper, Gson gson) {
        return new PayCrazyBuyOrderUseCase(translator, executionThread, helper, gson);
    }

    @PerActivity
    @Provides
    PayGroupOnOrderUseCase provideGroupOnOrderUseCase(ThreadExecutor translator, PostExecutionThread executionThread,
                                                      RetrofitHelper helper, Gson gson) {
        return new PayGroupOnOrderUseCase(translator, executionThread, helper, gson);
    }
}
