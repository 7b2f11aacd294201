/*
 * Use case that asks the server, through RetrofitHelper, to refresh the pass code for one QR
 * number, with threading handled by its UseCase base class.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import rx.Observable;

public class RefreshPassCodeUseCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;
    /**
     * Must be set with setQrNum before execute; it is read only when the observable is built, so a
     * later change affects only the next execute.
     */
    private String qrNum;

    public RefreshPassCodeUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            RetrofitHelper retrofitHelper) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
    }

    public void setQrNum(String qrNum) {
        this.qrNum = qrNum;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // If setQrNum was never called, null is passed to refreshPassCode.
        return mRetrofitHelper.refreshPassCode(qrNum);
    }
}
