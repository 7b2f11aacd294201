/*
 * Binds the main screen's inputs for Dagger: the view, three concrete use cases exposed under the
 * shared UseCase type, two boolean flags, the update and push data, and five strings. Several
 * bindings share a type (three UseCase, two boolean, five String), so each is told apart by its
 * javax.inject @Named qualifier. Consumers must ask for the exact same name to receive a given
 * binding. All values come from final fields set once in the constructor.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.bean.AppUpdateBean;
import com.obsatro.ehouse.model.bean.PushInfo;
import com.obsatro.ehouse.model.http.interactor.AllAreaInfoUseCase;
import com.obsatro.ehouse.model.http.interactor.BindGeTuiUseCase;
import com.obsatro.ehouse.model.http.interactor.UpdateCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.MainContract;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class MainModule {
    private final MainContract.View mView;
    private final String cType;
    private final String cVersion;
    private final String appCode;
    private final String clientId;
    private final boolean checkUpdateSuccess;
    private final AppUpdateBean mAppUpdateBean;
    private final boolean startFromPush;
    private final PushInfo mPushInfo;
    private final String userId;

    /**
     * Neighbouring parameters of the same type (cType, cVersion, appCode, userId, clientId, and
     * checkUpdateSuccess with startFromPush) would still compile if swapped, so callers must keep
     * this exact order.
     */
    public MainModule(MainContract.View view, String cType, String cVersion,
                      String appCode, String userId, String clientId ,AppUpdateBean appUpdateBean, boolean checkUpdateSuccess,
                      boolean startFromPush,  PushInfo pushInfo) {
        this.mView = view;
        this.cType = cType;
        this.cVersion = cVersion;
        this.appCode = appCode;
        this.userId = userId;
        this.clientId=clientId;
        this.mAppUpdateBean = appUpdateBean;
        this.checkUpdateSuccess = checkUpdateSuccess;
        this.startFromPush = startFromPush;
        this.mPushInfo = pushInfo;
    }

    @Provides
    MainContract.View provideView() {
        return mView;
    }

    /**
     * Each of the three UseCase bindings returns the injected concrete instance unchanged. Dagger
     * must be able to supply AllAreaInfoUseCase, UpdateCase and BindGeTuiUseCase from elsewhere in
     * the graph.
     */
    @PerActivity
    @Provides
    @Named("areaInfo")
    UseCase provideAreaInfoUseCase(AllAreaInfoUseCase useCase) {
        return useCase;
    }

    @PerActivity
    @Provides
    @Named("update")
    UseCase provideUpdateCase(UpdateCase useCase) {
        return useCase;
    }

    @PerActivity
    @Provides
    @Named("bindPush")
    UseCase provideBindGeTuiUseCase(BindGeTuiUseCase useCase) {
        return useCase;
    }

    /**
     * The name "update" is also used by the UseCase binding above. The two do not clash because a
     * Dagger key pairs the qualifier with the type.
     */
    @PerActivity
    @Provides
    @Named("update")
    boolean provideSuccess() {
        return checkUpdateSuccess;
    }

    @PerActivity
    @Provides
    @Named("push")
    boolean provideStartFromPush() {
        return startFromPush;
    }

    /**
     * No null check is made here. The matching factory rejects null with NullPointerException, so
     * a null bean or push info passed to the constructor fails only when it is first requested.
     */
    @PerActivity
    @Provides
    AppUpdateBean provideAppUpdateBean() {
        return mAppUpdateBean;
    }

    @PerActivity
    @Provides
    PushInfo providePushInfo() {
        return mPushInfo;
    }

    @PerActivity
    @Provides
    @Named("cType")
    String provideType() {
        return cType;
    }

    @PerActivity
    @Provides
    @Named("cVersion")
    String provideVersion() {
        return cVersion;
    }

    @PerActivity
    @Provides
    @Named("appCode")
    String provideCode() {
        return appCode;
    }
    @PerActivity
    @Provides
    @Named("cid")
    String provideClientId() {
        return clientId;
    }
    @PerActivity
    @Provides
    @Named("userId")
    String provideUserId() {
        return userId;
    }
}
