/*
 * Dagger module that carries the screen's view plus four values handed in at construction, and
 * exposes them and two address use cases as bindings. The three String values share one type, so
 * each is told apart by a @Named qualifier; the same holds for the two UseCase bindings, named
 * "area" and "visit", which Dagger could not otherwise tell apart.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.interactor.AllAreaInfoUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.model.http.interactor.VisitAddrInfoUseCase;
import com.obsatro.ehouse.presenter.contract.ChooseAddrContract;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class ChooseAddrModule {
    private final ChooseAddrContract.View mView;
    private final String cType;
    private final String cVersion;
    private final String appCode;
    private final boolean isRepair;

    public ChooseAddrModule(ChooseAddrContract.View view, String cType, String cVersion, String appCode,boolean isRepair) {
        mView = view;
        this.cType = cType;
        this.cVersion = cVersion;
        this.appCode = appCode;
        this.isRepair = isRepair;
    }

    @PerActivity
    @Provides
    ChooseAddrContract.View provideView() {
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

    /**
     * Bound as an unqualified boolean, the only boolean binding this module offers.
     */
    @PerActivity
    @Provides
    boolean provideIsRepair() {
        return isRepair;
    }

    @PerActivity
    @Provides
    @Named("area")
    UseCase provideAreaInfoUseCase(AllAreaInfoUseCase allAreaInfoUseCase) {
        return allAreaInfoUseCase;
    }

    @PerActivity
    @Provides
    @Named("visit")
    UseCase provideVisitAddrInfoUseCase(VisitAddrInfoUseCase visitAddrInfoUseCase) {
        return visitAddrInfoUseCase;
    }
}
