/*
 * Fetches one notice's detail. The notice id is fixed in the constructor, and each build asks
 * RetrofitHelper.getNoticeDetail for that same notice.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

public class NoticeDetailUseCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;

    private final String noticeId;

    @Inject
    public NoticeDetailUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper, String noticeId) {
        super(threadExecutor, postExecutionThread);

        this.mRetrofitHelper = retrofitHelper;

        this.noticeId = noticeId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.getNoticeDetail(noticeId);
    }
}
