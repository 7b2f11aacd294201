/*
 * Dagger module that supplies a HouseFamilyOrRenterIdentityContract.View and builds
 * IdentityHouseFamilyOrRenterCase itself, combining three graph-provided collaborators with the
 * unitId and reviewType captured at construction. Unlike the other modules shown, it exposes the
 * use case under its concrete type rather than as UseCase.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.IdentityHouseFamilyOrRenterCase;
import com.obsatro.ehouse.presenter.contract.HouseFamilyOrRenterIdentityContract;

import dagger.Provides;

/**
 * 家属或租客身份认证数据模型模块类
 * */
@dagger.Module
public class HouseFamilyOrRenterIdentityModule {

    private final HouseFamilyOrRenterIdentityContract.View mView;
    private final String unitId;
    private final String reviewType;

    /**
     * unitId and reviewType are stored without checks and passed on unchanged to every use case
     * this module creates.
     */
    public HouseFamilyOrRenterIdentityModule(HouseFamilyOrRenterIdentityContract.View view, String unitId, String reviewType) {
        mView = view;
        this.unitId = unitId;
        this.reviewType = reviewType;
    }

    @PerActivity
    @Provides
    HouseFamilyOrRenterIdentityContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    IdentityHouseFamilyOrRenterCase provideIdentityHouseFamilyOrRenterCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper) {
        // Constructs a fresh object on every call; argument order matters, with unitId passed
        // before reviewType.
        return new IdentityHouseFamilyOrRenterCase(threadExecutor, postExecutionThread, retrofitHelper, unitId, reviewType);
    }
}
