/*
 * Sends a list of PayRequestCompanyModel to RetrofitHelper.interalToGroupOnMoney as one JSON
 * string. The list comes from a setter. Gson turns it into JSON only inside
 * buildUseCaseObservable, so the list must be set before building, and its contents at that moment
 * are what is sent.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.google.gson.Gson;
import com.obsatro.ehouse.model.bean.PayRequestCompanyModel;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import java.util.List;

import rx.Observable;

public class InteralToGroupOnMoneyCase extends UseCase {


    //region Private
    private final RetrofitHelper mRetrofitHelper;
    private final Gson           mGson;
    /**
     * The caller's list reference is stored without copying, so edits made to that list before a
     * build are serialized.
     */
    private List<PayRequestCompanyModel> mRequestCompanyModels;

    //endregion

    public InteralToGroupOnMoneyCase(
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            RetrofitHelper retrofitHelper,
            Gson gson
    ) {
        super(threadExecutor, postExecutionThread);

        mRetrofitHelper = retrofitHelper;
        mGson = gson;
    }

    public void setRequestCompanyModels(List<PayRequestCompanyModel> requestCompanyModels) {
        mRequestCompanyModels = requestCompanyModels;
    }

    //region UseCase Methods
    @Override
    protected Observable buildUseCaseObservable() {
        // A list left unset is null, and Gson writes it as the JSON literal null. The JSON string
        // is fixed once this method returns.
        return mRetrofitHelper.interalToGroupOnMoney(mGson.toJson(mRequestCompanyModels));
    }
    //endregion
}
