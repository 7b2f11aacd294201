/*
 * Holds the view and user id passed to its constructor and returns them as bindings. It also
 * builds a ChangePasswordCase from the injected executors, the RetrofitHelper and that same user
 * id.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.ChangePasswordCase;
import com.obsatro.ehouse.presenter.contract.ChangePasswordContract;

import dagger.Provides;

@dagger.Module
public class ChangePasswordModule {
    private final ChangePasswordContract.View mView;
    private final String userId;

    public ChangePasswordModule(ChangePasswordContract.View view, String userId) {
        mView=view;
        this.userId=userId;
    }

    @PerActivity
    @Provides
    ChangePasswordContract.View provideView() {
        return mView;
    }

    /**
     * Unqualified String binding, so within this module's component a String injected without a
     * qualifier receives this user id.
     */
    @PerActivity
    @Provides
    String provideUserId() {
        return userId;
    }


    @PerActivity
    @Provides
    ChangePasswordCase provideChangePasswordCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper) {
        // Reads the userId field directly rather than through provideUserId(), so the use case and
        // the String binding carry the same constructor value.
        return new ChangePasswordCase(threadExecutor, postExecutionThread, retrofitHelper,userId);
    }
}
