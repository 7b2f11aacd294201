/*
 * Requests payment data through RetrofitHelper.getPayment1, passing the token read from CacheUtil.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.util.CacheUtil;

import rx.Observable;

public class TotalPaymentUseCase extends UseCase {

    private final String UserId;
    private RetrofitHelper mRetrofitHelper;

    public TotalPaymentUseCase(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               RetrofitHelper retrofitHelper, String userId
                             ) {
        super(threadExecutor, postExecutionThread);
        this.mRetrofitHelper=retrofitHelper;
        this.UserId=userId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The token is read again each time the Observable is built, so a token changed in
        // CacheUtil after construction is used on the next build.
        return mRetrofitHelper.getPayment1(CacheUtil.getToken());
    }
}
