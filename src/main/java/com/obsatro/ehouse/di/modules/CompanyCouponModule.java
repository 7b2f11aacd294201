/*
 * Dagger module for the company coupon screen: it holds the view, an integral flag, a payment
 * request model and a project id, and binds each of them. The same three values are also baked
 * into the CompanyCouponAddUseCase it builds, while the coupon list use case is injected and
 * exposed as the plain UseCase type.
 */
package com.obsatro.ehouse.di.modules;

import com.google.gson.Gson;
import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.bean.PayRequestCompanyModel;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.CompanyCouponAddUseCase;
import com.obsatro.ehouse.model.http.interactor.CompanyCouponListUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.CompanyCouponContract;

import dagger.Provides;

/**
 * 企业优惠券
 */
@dagger.Module
public class CompanyCouponModule {
    private final CompanyCouponContract.View mView;
    private final boolean useIntegral;
    private final PayRequestCompanyModel companyModel;
    private final String projecId;

    public CompanyCouponModule(CompanyCouponContract.View view, boolean useIntegral, PayRequestCompanyModel companyModel, String projecId) {
        mView = view;
        this.useIntegral = useIntegral;
        this.companyModel = companyModel;
        this.projecId = projecId;

    }

    @PerActivity
    @Provides
    CompanyCouponContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    boolean provideUseIntegral() {
        return useIntegral;
    }

    @PerActivity
    @Provides
    PayRequestCompanyModel providePayRequestCompanyModel(){
        return companyModel;
    }

    /**
     * An unqualified String binding; Dagger would report a duplicate if another plain String
     * binding reached the same graph.
     */
    @PerActivity
    @Provides
    String provideProjecId() {
        return projecId;
    }

    @PerActivity
    @Provides
    UseCase provideCouponListUseCase(CompanyCouponListUseCase companyCouponListUseCase){
        return companyCouponListUseCase;
    }

    /**
     * Builds a new CompanyCouponAddUseCase on each call from the injected executors,
     * RetrofitHelper and Gson, plus the module's useIntegral, companyModel and projecId, so those
     * three values are fixed once the module is constructed.
     */
    @PerActivity
    @Provides
    CompanyCouponAddUseCase provideCouponAddUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                                    RetrofitHelper retrofitHelper, Gson gson){
        return new CompanyCouponAddUseCase(threadExecutor, postExecutionThread, retrofitHelper,gson,useIntegral,companyModel,projecId);
    }
}
