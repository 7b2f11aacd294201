/*
 * Holds the guide screen's view, a client type and version string, an AppUpdateBean and a flag,
 * all given at construction, and exposes them as bindings. The two strings are told apart by
 * @Named qualifiers. The AppUpdateBean, the boolean and the UseCase are bound by type alone, so a
 * component using this module can hold only one unqualified binding of each.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.bean.AppUpdateBean;
import com.obsatro.ehouse.model.http.interactor.UpdateCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.GuideContract;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class GuideModule {
    private final GuideContract.View mView;
    private final boolean checkUpdateSuccess;
    private final String ctype;
    private final String cVersion;
    private final AppUpdateBean mAppUpdateBean;

    public GuideModule(GuideContract.View splashView, String ctype, String cVersion, AppUpdateBean appUpdateBean, boolean checkUpdateSuccess) {
        mView = splashView;
        this.ctype = ctype;
        this.cVersion = cVersion;
        mAppUpdateBean = appUpdateBean;
        this.checkUpdateSuccess = checkUpdateSuccess;
    }

    @Provides
    GuideContract.View provideUpdateContractView(){
        return mView;
    }

    @PerActivity
    @Provides
    @Named("cType")
    String provideType(){
        return ctype;
    }

    @PerActivity
    @Provides
    @Named("cVersion")
    String provideVersion(){
        return cVersion;
    }

    @PerActivity
    @Provides
    boolean provideSuccess(){
        return checkUpdateSuccess;
    }

    @PerActivity
    @Provides
    AppUpdateBean provideAppUpdateBean(){
        return mAppUpdateBean;
    }

    @PerActivity
    @Provides
    UseCase provideUpdateCase(UpdateCase updateCase){
        return updateCase;
    }
}
