/*
 * Holds the view, user id and order Intent given at construction and exposes them to the
 * dependency graph under the food-order contract. It binds UseCase to the GetShoppingCartNumCase
 * the graph builds. It also constructs an InteralToMoneyCase and a PayOrderUseCase by hand, both
 * from the same executor, post-execution thread, RetrofitHelper and Gson.
 */
package com.obsatro.ehouse.di.modules;

import android.content.Intent;

import com.google.gson.Gson;
import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.GetShoppingCartNumCase;
import com.obsatro.ehouse.model.http.interactor.InteralToMoneyCase;
import com.obsatro.ehouse.model.http.interactor.PayOrderUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.FoodOrderContract;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class PayOrderModule  {

    private final FoodOrderContract.View mView;
    private final String userId;
    private final Intent orderIntent;

    public PayOrderModule(FoodOrderContract.View view, String userId, Intent orderIntent) {
        mView = view;
        this.userId = userId;
        this.orderIntent=orderIntent;
    }

    @PerActivity
    @Provides
    @Named("userId")
    String provideUserId(){
        return userId;
    }

    @PerActivity
    @Provides
    FoodOrderContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    UseCase provideShoppingCartNumCase(GetShoppingCartNumCase useCase){
        return useCase;
    }


    @PerActivity
    @Provides
    Intent provideIntent(){
        return orderIntent;
    }


    @PerActivity
    @Provides
    InteralToMoneyCase provideToMoneyCase(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    RetrofitHelper retrofitHelper, Gson gson){
        return new InteralToMoneyCase(threadExecutor,postExecutionThread,retrofitHelper,gson);
    }


    @PerActivity
    @Provides
    PayOrderUseCase providePayOrderUseCase(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    RetrofitHelper retrofitHelper, Gson gson){
        return new PayOrderUseCase(threadExecutor,postExecutionThread,retrofitHelper,gson);
    }
}
