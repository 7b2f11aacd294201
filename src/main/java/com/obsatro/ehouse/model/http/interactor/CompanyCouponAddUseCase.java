/*
 * Sends a request through RetrofitHelper.addOrderCoupon to add a coupon to an order. The request
 * carries the project id, a points flag, the company payment model serialized to JSON by Gson, and
 * an optional courtesy code set after construction.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.google.gson.Gson;
import com.obsatro.ehouse.model.bean.PayRequestCompanyModel;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

public class CompanyCouponAddUseCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;
    private final Gson mGson;
    private final boolean useIntegral;
    private final String flag;
    private final PayRequestCompanyModel companyModel;

    private final String projecId;
    private String courtesyCode;

    @Inject
    public CompanyCouponAddUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            RetrofitHelper retrofitHelper,
            Gson gson,
            boolean useIntegral,
            PayRequestCompanyModel companyModel,
            String projecId
    ){
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
        mGson = gson;
        this.useIntegral = useIntegral;
        this.companyModel = companyModel;
        this.projecId = projecId;
        // The boolean becomes the string the server receives: true gives "1", false gives "0".
        if (useIntegral) {
            flag = "1";
        }else{
            flag = "0";
        }
    }

    /**
     * Call this before the observable is built to include a code; if it is never called,
     * courtesyCode is still null when it is passed to addOrderCoupon.
     */
    public void setCourtesyCode(String courtesyCode) {
        this.courtesyCode = courtesyCode;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.addOrderCoupon(projecId,flag,mGson.toJson(companyModel),courtesyCode);
    }
}
