/*
 * Sends a nickname change for a user id fixed at construction. The new nickname is set through
 * setNickName before the Observable is built.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import rx.Observable;

/**
 * 更改昵称的接口
 */

public class UpdateNickNameUseCase extends UseCase {
    private final RetrofitHelper mRetrofitHelper;
    private final String userId;
    /**
     * Null until setNickName runs, and the value persists across builds on the same instance.
     */
    private String nickName;

    public UpdateNickNameUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                 RetrofitHelper retrofitHelper, String userId) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
        this.userId = userId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The nickname is read at call time and sent before the user id.
        return mRetrofitHelper.updateNickName(nickName, userId);
    }
}
