/*
 * Fetches order coupon data through RetrofitHelper.selectOrderCoupon. The call passes the project
 * id, a points flag, and the company payment model as a Gson JSON string.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.google.gson.Gson;
import com.obsatro.ehouse.model.bean.PayRequestCompanyModel;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

public class CompanyCouponListUseCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;
    private final Gson mGson;
    private final boolean useIntegral;
    private final String flag;
    private final PayRequestCompanyModel companyModel;
    private final String projecId;

    @Inject
    public CompanyCouponListUseCase(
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
        // The flag is the string form of useIntegral, "1" when true and "0" when false, and it is
        // fixed at construction.
        if (useIntegral) {
            flag = "1";
        }else{
            flag = "0";
        }
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Serialization happens here, each time the observable is built, not in the constructor,
        // so the JSON reflects the model's state at that moment.
        return mRetrofitHelper.selectOrderCoupon(projecId,flag,mGson.toJson(companyModel));
    }
}
