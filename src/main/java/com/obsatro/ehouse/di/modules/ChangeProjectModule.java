/*
 * Captures the view, request strings, login and selection flags, a project list and a default city
 * at construction, and hands each back unchanged as a binding. The strings and booleans carry
 * @Named qualifiers, so consumers must request them with exactly those names. The module also maps
 * the UseCase type onto an injected AllAreaInfoUseCase.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.bean.AreaInfo;
import com.obsatro.ehouse.model.http.interactor.AllAreaInfoUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.ChangeProjectContract;

import dagger.Provides;

import java.util.List;

import javax.inject.Named;

@dagger.Module
public class ChangeProjectModule {
    private final ChangeProjectContract.View mView;
    private final String cType;
    private final String cVersion;
    private final String appCode;
    private final String defaultCity;
    private final boolean isFirstLoginApp;
    private final boolean isSelectHouseProject;
    private final List<AreaInfo> projectList;

    /**
     * Parameter order differs from field order. The default city is the eighth argument, after the
     * list, even though it is a String like cType, cVersion and code, so call sites must pass it
     * last.
     */
    public ChangeProjectModule(ChangeProjectContract.View view, String cType, String cVersion, String code,
                               boolean isFirstLogin, boolean selectProject, List<AreaInfo> areaInfoList,
                               String defaultCity) {
        mView=view;
        this.cType=cType;
        this.cVersion=cVersion;
        this.appCode=code;
        this.isFirstLoginApp=isFirstLogin;
        this.isSelectHouseProject=selectProject;
        this.projectList=areaInfoList;
        this.defaultCity=defaultCity;
    }

    @PerActivity
    @Provides
    ChangeProjectContract.View provideView() {
        return mView;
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
    @Named("city")
    String provideDefaultCity() {
        return defaultCity;
    }

    @PerActivity
    @Provides
    @Named("firstLogin")
    boolean provideIsFirstLoginApp() {
        return isFirstLoginApp;
    }

    @PerActivity
    @Provides
    @Named("selectHouseProject")
    boolean provideIsSelectHouseProject() {
        return isSelectHouseProject;
    }

    @PerActivity
    @Provides
    List<AreaInfo> provideProjectList() {
        return projectList;
    }

    @PerActivity
    @Provides
    UseCase provideAreaInfoUseCase(AllAreaInfoUseCase allAreaInfoUseCase) {
        return allAreaInfoUseCase;
    }
}
