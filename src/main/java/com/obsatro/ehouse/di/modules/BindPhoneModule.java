/*
 * Keeps the view, user id, register flag and personal info given by the caller and exposes them,
 * together with three phone-related use cases, as PerActivity bindings. Each use case is built
 * from the same injected ThreadExecutor, PostExecutionThread and RetrofitHelper. The module's own
 * fields add the register flag to the auth-code request case and the user id to the phone update
 * case.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.bean.PersonalInfo;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.RequestAuthCodeCase;
import com.obsatro.ehouse.model.http.interactor.UpdatePhoneUseCase;
import com.obsatro.ehouse.model.http.interactor.VerifyAuthCodeCase;
import com.obsatro.ehouse.presenter.contract.BindPhoneContract;

import dagger.Module;
import dagger.Provides;

@Module
public class BindPhoneModule {

    private final BindPhoneContract.View mView;
    private final String userId;
    /**
     * Read only by provideRequestAuthCodeCase; no binding exposes this flag directly.
     */
    private final boolean isRegister;
    private final PersonalInfo mPersonalInfo;

    public BindPhoneModule(BindPhoneContract.View view, String userId, boolean isRegister, PersonalInfo personalInfo) {
        mView = view;
        this.userId = userId;
        this.isRegister = isRegister;
        mPersonalInfo = personalInfo;
    }

    @PerActivity
    @Provides
    BindPhoneContract.View provideView() {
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
    RequestAuthCodeCase provideRequestAuthCodeCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper) {
        // RequestAuthCodeCase takes RetrofitHelper first, unlike the other cases here. Because the
        // parameter types differ, reordering these arguments to match the other constructors would
        // not compile unless that constructor changes too.
        return new RequestAuthCodeCase(retrofitHelper, threadExecutor, postExecutionThread, isRegister);
    }

    @PerActivity
    @Provides
    VerifyAuthCodeCase provideVerifyAuthCodeCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper) {
        return new VerifyAuthCodeCase(threadExecutor, postExecutionThread, retrofitHelper);
    }

    @PerActivity
    @Provides
    UpdatePhoneUseCase provideUpdatePhoneUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper) {
        return new UpdatePhoneUseCase(threadExecutor, postExecutionThread, retrofitHelper, userId);
    }
}
