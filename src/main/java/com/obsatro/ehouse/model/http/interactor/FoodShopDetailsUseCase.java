/*
 * Fetches a company's product list for a project and classification through RetrofitHelper, one
 * page at a time. Only the page number changes after construction, through setPageNo.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

public class FoodShopDetailsUseCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;

    private final String classify;
    private final String companyId;
    private final String projectId;
    private int pageNo;
    private int pageSize;


    @Inject
    public FoodShopDetailsUseCase(ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread,
                            RetrofitHelper retrofitHelper,
                            String companyId,
                            String classify,
                            String projectId) {
        super(threadExecutor,postExecutionThread);
        this.mRetrofitHelper = retrofitHelper;
        this.companyId = companyId;
        this.classify = classify;
        this.projectId = projectId;
        // Paging starts at page 1 with 10 items per page. pageSize has no setter, so every request
        // asks for 10.
        this.pageNo = 1;
        this.pageSize = 10;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The argument order here is projectId, companyId, classify, which differs from the
        // constructor's order of companyId, classify, projectId.
        return mRetrofitHelper.getCompanyProductList(projectId,companyId,classify,pageNo,pageSize);
    }

}
