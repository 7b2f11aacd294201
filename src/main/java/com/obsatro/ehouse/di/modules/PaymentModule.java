/*
 * Dagger module for the payment screen. It holds the view and a user id passed in by its creator
 * and turns them, together with shared executors, RetrofitHelper and Gson, into per-activity
 * bindings. The same final user id is both bound as the module's String and passed into
 * TotalPaymentUseCase, so the two always match.
 */
package com.obsatro.ehouse.di.modules;

import com.google.gson.Gson;
import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.PaymentDetailsCase;
import com.obsatro.ehouse.model.http.interactor.TotalPaymentUseCase;
import com.obsatro.ehouse.presenter.contract.PaymentContract;

import dagger.Provides;

@dagger.Module
public class PaymentModule {

    private final PaymentContract.View mView;
    private final String UserId;

    public PaymentModule(PaymentContract.View paymentView, String userId) {
        mView = paymentView;
        UserId = userId;
    }

    @PerActivity
    @Provides
    PaymentContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    String provideProjectId(){
        return UserId;
    }

    @PerActivity
    @Provides
    TotalPaymentUseCase provideTotalPaymentUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                                   RetrofitHelper retrofitHelper){
        return new TotalPaymentUseCase(threadExecutor,postExecutionThread,retrofitHelper,UserId);
    }

    @PerActivity
    @Provides
    PaymentDetailsCase providePaymentDetailsCase(ThreadExecutor threadExecutor,PostExecutionThread postExecutionThread,
                                                 RetrofitHelper retrofitHelper,Gson gson){
        return new PaymentDetailsCase(threadExecutor,postExecutionThread,retrofitHelper,gson);
    }

}
