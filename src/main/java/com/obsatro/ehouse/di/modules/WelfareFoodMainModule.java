/*
 * Dagger module that hands one screen's graph its view, three named strings and two named use
 * cases, all scoped @PerActivity. The caller passes every value into the constructor, and each
 * provider returns the stored field or the injected use case unchanged.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.interactor.GetBusinessUseCase;
import com.obsatro.ehouse.model.http.interactor.GetShoppingCartNumCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.WelfareFoodMainContract;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class WelfareFoodMainModule {
    private final WelfareFoodMainContract.View mView;
    private final String busCode;
    private final String projectId;
    private final String useId;

    public WelfareFoodMainModule(WelfareFoodMainContract.View view, String busCode, String projectId, String useId) {
        this.mView = view;
        this.busCode = busCode;
        this.projectId = projectId;
        this.useId = useId;
    }

    @PerActivity
    @Provides
    WelfareFoodMainContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    @Named("busCode")
    String provideBusCode() {
        return busCode;
    }

    @PerActivity
    @Provides
    @Named("projectId")
    String provideProjectId() {
        return projectId;
    }

    @PerActivity
    @Provides
    @Named("userId")
    String provideUserId() {
        return useId;
    }

    @PerActivity
    @Provides
    @Named("shoppingCartNum")
    UseCase provideShoppingCartNumCase(GetShoppingCartNumCase getShoppingCartNumCase) {
        return getShoppingCartNumCase;
    }

    @PerActivity
    @Provides
    @Named("getBusiness")
    UseCase provideBusinessUseCase(GetBusinessUseCase businessUseCase) {
        return businessUseCase;
    }
}
