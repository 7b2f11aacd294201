/*
 * Requests a page of notices for one project and category. The project id and category are fixed
 * by the constructor, but the page number can change, so one instance can serve several pages if
 * setPageNum is called before each build.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import rx.Observable;

public class NoticeUseCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;

    private final String projecId;

    private final String category;

    /**
     * Starts at 0 until setPageNum is called, and its current value is read each time
     * buildUseCaseObservable runs.
     */
    private int pageNum;

    public NoticeUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper, String projecId, String category) {
        super(threadExecutor, postExecutionThread);

        this.mRetrofitHelper = retrofitHelper;

        this.projecId = projecId;

        this.category = category;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.getNotice(projecId, category, pageNum);
    }

}
