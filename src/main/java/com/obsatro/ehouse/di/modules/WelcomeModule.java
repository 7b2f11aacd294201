/*
 * Holds the welcome screen's startup inputs (view, type and version strings, push-start flag and
 * push info) and publishes each one into the Dagger graph. Both strings are bound under the names
 * "cType" and "cVersion", because two unqualified String bindings would clash. provideUpdateCase
 * exposes an UpdateCase that the graph injects under its UseCase supertype. LoginUseCase is built
 * directly from the graph's executors, the Retrofit helper and the same stored strings.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.bean.PushInfo;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.LoginUseCase;
import com.obsatro.ehouse.model.http.interactor.UpdateCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.WelcomeContract;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class WelcomeModule {
    private final WelcomeContract.View mView;
    private final String ctype;
    private final String cVersion;
    private final boolean startFromPush;
    /**
     * Stored without a null check. Whether it can be null depends on the caller of the
     * constructor.
     */
    private final PushInfo mPushInfo;

    public WelcomeModule(WelcomeContract.View view, String mType, String mVersion, boolean flag,
                         PushInfo info) {
        mView = view;
        ctype = mType;
        cVersion = mVersion;
        startFromPush = flag;
        mPushInfo = info;
    }

    @Provides
    WelcomeContract.View provideUpdateContractView() {
        return mView;
    }

    @Provides
    @PerActivity
    @Named("cType")
    String provideType() {
        return ctype;
    }

    @Provides
    @PerActivity
    @Named("cVersion")
    String provideVersion() {
        return cVersion;
    }

    /**
     * Bound as an unqualified boolean, so any other boolean binding in the same component would be
     * a duplicate.
     */
    @Provides
    @PerActivity
    boolean provideStartFromPush() {
        return startFromPush;
    }

    /**
     * If the constructor received null, the matching factory's null check throws when PushInfo is
     * requested.
     */
    @Provides
    @PerActivity
    PushInfo providePushInfo() {
        return mPushInfo;
    }

    /**
     * UpdateCase must itself be obtainable from the graph. This method only widens it to UseCase,
     * so anything requesting UseCase gets that instance.
     */
    @Provides
    @PerActivity
    UseCase provideUpdateCase(UpdateCase updateCase) {
        return updateCase;
    }

    @Provides
    @PerActivity
    LoginUseCase provideLoginUseCase(RetrofitHelper retrofitHelper, ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread) {
        // This reuses the two strings also bound by provideType and provideVersion, so both paths
        // see the same values.
        return new LoginUseCase(retrofitHelper, threadExecutor, postExecutionThread, ctype,
                cVersion);
    }
}
