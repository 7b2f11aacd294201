/*
 * Submits a payment list. setPayList stores the items, and buildUseCaseObservable turns them into
 * JSON with Gson. It then calls RetrofitHelper.buyGroupOnProduct with that JSON and a fixed true
 * flag.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.google.gson.Gson;
import com.obsatro.ehouse.model.bean.OrderCouponProductModel;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import java.util.List;

import rx.Observable;

public class PayGroupOnOrderUseCase extends UseCase {
    private final RetrofitHelper mRetrofitHelper;

    /**
     * Null until setPayList runs. The list is not copied, so the JSON shows its contents at the
     * moment the observable is built.
     */
    private List<OrderCouponProductModel> payList;

    private final Gson mGson;

    public PayGroupOnOrderUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper, Gson gson) {
        super(threadExecutor, postExecutionThread);

        this.mRetrofitHelper = retrofitHelper;
        this.mGson = gson;
    }

    public void setPayList(List<OrderCouponProductModel> payList) {
        this.payList = payList;
    }


    @Override
    protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.buyGroupOnProduct(mGson.toJson(payList), true);
    }
}
