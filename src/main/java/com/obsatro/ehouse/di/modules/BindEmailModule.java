/*
 * Holds the view, personal info and user id handed in by the caller and exposes them, plus an
 * UpdateEmailUseCase, as PerActivity-scoped bindings. The user id is used twice: as the plain
 * String binding and as the fourth argument of the use case built here.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.bean.PersonalInfo;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.UpdateEmailUseCase;
import com.obsatro.ehouse.presenter.contract.BindEmailContract;

import dagger.Module;
import dagger.Provides;

@Module
public class BindEmailModule {

    private final BindEmailContract.View mView;
    private final PersonalInfo mPersonalInfo;
    private final String userId;

    public BindEmailModule(BindEmailContract.View view, PersonalInfo mPersonalInfo, String userId) {
        this.mView = view;
        this.mPersonalInfo = mPersonalInfo;
        this.userId = userId;
    }

    @PerActivity
    @Provides
    BindEmailContract.View provideView() {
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
    UpdateEmailUseCase provideUpdateNickNameUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper) {
        return new UpdateEmailUseCase(threadExecutor, postExecutionThread, retrofitHelper, userId);
    }
}
