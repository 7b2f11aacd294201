/*
 * Stores the view, a city list, two flags and three strings passed in by the caller and exposes
 * each as a PerActivity binding. It also adds a UseCase binding that resolves to an
 * AllAreaInfoUseCase. The flags and the strings share types, so each carries a Named qualifier.
 * Consumers must request them with the same name, such as Named("cType"), to get the matching
 * value.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.bean.AreaNode;
import com.obsatro.ehouse.model.http.interactor.AllAreaInfoUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.ChangeCityContract;

import dagger.Module;
import dagger.Provides;

import java.util.List;

import javax.inject.Named;

@Module
public class ChangeCityModule {

    private final ChangeCityContract.View mView;
    private final List<AreaNode> listCity;
    private final boolean isFirstLoginApp;
    private final boolean isSelecHouseCity;
    private final String cType;
    private final String cVersion;
    private final String appCode;

    public ChangeCityModule(ChangeCityContract.View mView, List<AreaNode> listCity,
                            boolean isFirstLoginApp, boolean isSelecHouseCity,
                            String cType, String cVersion, String appCode) {
        this.mView = mView;
        this.listCity = listCity;
        this.isFirstLoginApp = isFirstLoginApp;
        this.isSelecHouseCity = isSelecHouseCity;
        this.cType = cType;
        this.cVersion = cVersion;
        this.appCode = appCode;
    }

    @PerActivity
    @Provides
    ChangeCityContract.View provideView() {
        return mView;
    }

    /**
     * The two boolean bindings need distinct Named values. Dropping one would leave an unqualified
     * boolean binding beside another, and Dagger rejects duplicate bindings of one type.
     */
    @PerActivity
    @Provides
    @Named("firstLogin")
    boolean provideIsFirstLoginApp() {
        return isFirstLoginApp;
    }

    @PerActivity
    @Provides
    @Named("selecHouseCity")
    boolean provideIsSelecHouseCity() {
        return isSelecHouseCity;
    }

    @PerActivity
    @Provides
    List<AreaNode> provideCityList() {
        return listCity;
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
    UseCase provideAreaInfoUseCase(AllAreaInfoUseCase allAreaInfoUseCase) {
        return allAreaInfoUseCase;
    }
}
