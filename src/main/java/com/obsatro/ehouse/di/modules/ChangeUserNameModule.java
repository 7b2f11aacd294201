/*
 * Keeps the view, user id and PersonalInfo given at construction and returns them as bindings. It
 * maps UseCase onto an injected PersonalInfoUseCase and builds an UpdateNickNameUseCase from the
 * injected executors, the RetrofitHelper and the stored user id.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.bean.PersonalInfo;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.PersonalInfoUseCase;
import com.obsatro.ehouse.model.http.interactor.UpdateNickNameUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.ChangeUserNameContract;

import dagger.Provides;

@dagger.Module
public class ChangeUserNameModule {
    private final ChangeUserNameContract.View mView;
    private final String userId;
    private final PersonalInfo mPersonalInfo;


    public ChangeUserNameModule(ChangeUserNameContract.View view, String userId, PersonalInfo personalInfo) {
        mView = view;
        this.userId=userId;
        mPersonalInfo=personalInfo;
    }

    @PerActivity
    @Provides
    ChangeUserNameContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    String provideUserId() {
        return userId;
    }

    @PerActivity
    @Provides
    PersonalInfo providePersonalInfo() {
        return mPersonalInfo;
    }


    @PerActivity
    @Provides
    UseCase providePersonalInfoUseCase(PersonalInfoUseCase personalInfoUseCase) {
        return personalInfoUseCase;
    }

    @PerActivity
    @Provides
    UpdateNickNameUseCase provideUpdateNickNameUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper helper) {
        // Uses the userId field directly, so the use case carries the same value that
        // provideUserId() returns.
        return new UpdateNickNameUseCase(threadExecutor,postExecutionThread,helper,userId);
    }
}
