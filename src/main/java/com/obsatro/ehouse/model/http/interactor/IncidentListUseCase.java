/*
 * Fetches one page of a user's incidents through RetrofitHelper.incidentList. The user id, page
 * size and incident type are fixed at construction; the type is chosen once from a boolean. Only
 * the page index changes, so paging reuses one instance by setting the index before each build.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import rx.Observable;

public class IncidentListUseCase extends UseCase {


    //region Private
    private final RetrofitHelper mRetrofitHelper;
    private final String userId;
    private final int pageSize;
    private final String incidentType;

    //endregion

    private int pageIndex;

    public IncidentListUseCase(
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            RetrofitHelper retrofitHelper,
            String userId, boolean isRepair, int pageSize) {
        super(threadExecutor,postExecutionThread);

        this.mRetrofitHelper=retrofitHelper;
        this.userId = userId;

        this.pageSize = pageSize;
        // The boolean maps to a type string: true sends "Repair" and false sends "Cmplain". No
        // setter exists, so the type cannot change afterwards.
        if (isRepair) {
            this.incidentType = "Repair";
        } else  {
            this.incidentType = "Cmplain";
        }

    }

    /**
     * Starts at 0 if never set, because that is the int field default.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    //region UseCase Methods
    @Override
    protected Observable buildUseCaseObservable() {
       // Values are read at build time. For example, after setPageIndex(2) with pageSize 10, the
       // call sends index 2 and size 10.
       return mRetrofitHelper.incidentList(userId,incidentType,pageIndex,pageSize);
    }
    //endregion
}
