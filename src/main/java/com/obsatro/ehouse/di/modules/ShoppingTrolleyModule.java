/*
 * Dagger module for the shopping-trolley screen that holds the view and user id passed at
 * construction and exposes them, along with three use cases. Two of the use cases are bound under
 * the shared UseCase type and told apart by @Named qualifiers. The operate use case is built here
 * from the executors, the Retrofit helper and Gson.
 */
package com.obsatro.ehouse.di.modules;

import com.google.gson.Gson;
import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.GetShoppingCartNumCase;
import com.obsatro.ehouse.model.http.interactor.OperateShoppingTrolleyInfoCase;
import com.obsatro.ehouse.model.http.interactor.ShoppingTrolleyInfoCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.ShoppingTrolleyContract;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class ShoppingTrolleyModule {

    private final ShoppingTrolleyContract.View mView;
    private final String userId;

    public ShoppingTrolleyModule(ShoppingTrolleyContract.View view, String userId) {
        this.mView = view;
        this.userId = userId;
    }

    @PerActivity
    @Provides
    ShoppingTrolleyContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    @Named("userId")
    String provideUserId() {
        return this.userId;
    }

    @PerActivity
    @Provides
    @Named("trolleyInfo")
    UseCase provideTrolleyInfoCase(ShoppingTrolleyInfoCase shoppingTrolleyInfoCase) {

        return shoppingTrolleyInfoCase;
    }

    @PerActivity
    @Provides
    OperateShoppingTrolleyInfoCase provideOperateShoppingTrolleyInfoCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper, Gson gson) {
        return new OperateShoppingTrolleyInfoCase(threadExecutor, postExecutionThread, retrofitHelper, gson);
    }

    @PerActivity
    @Provides
    @Named("shoppingCartNumCase")
    UseCase provideShoppingCartNumCase(GetShoppingCartNumCase getShoppingCartNumCase) {
        return getShoppingCartNumCase;
    }


}
