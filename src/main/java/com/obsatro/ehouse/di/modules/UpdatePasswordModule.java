/*
 * Supplies the dependencies of the password-update screen to a Dagger graph: the view given at
 * construction, an UpdatePasswordCase and a LoginUseCase. Both use cases are built from the
 * graph's thread executor, post-execution thread and Retrofit helper. The @PerActivity annotation
 * means a component of that scope keeps one instance of each.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.LoginUseCase;
import com.obsatro.ehouse.model.http.interactor.UpdatePasswordCase;
import com.obsatro.ehouse.presenter.contract.UpdatePasswordContract;

import dagger.Module;
import dagger.Provides;

@Module
public class UpdatePasswordModule {
    private final UpdatePasswordContract.View mView;
    /**
     * Held only so it can be passed on to LoginUseCase, together with cVersion.
     */
    private final String ctype;
    private final String cVersion;

    public UpdatePasswordModule(UpdatePasswordContract.View view, String mType, String
            mVersion) {
        mView = view;
        ctype = mType;
        cVersion = mVersion;
    }

    /**
     * This method has no scope annotation, but it returns the same stored view on every call.
     */
    @Provides
    UpdatePasswordContract.View provideView() {
        return mView;
    }

    @Provides
    @PerActivity
    UpdatePasswordCase provideUpdatePasswordtCase(ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread,
                                                  RetrofitHelper retrofitHelper) {
        return new UpdatePasswordCase(threadExecutor, postExecutionThread, retrofitHelper);
    }

    @Provides
    @PerActivity
    LoginUseCase provideLoginUseCase(RetrofitHelper retrofitHelper, ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread) {
        // The type and version strings are fixed when the module is constructed, so each
        // LoginUseCase built here carries the same pair.
        return new LoginUseCase(retrofitHelper, threadExecutor, postExecutionThread, ctype,
                cVersion);
    }
}
