/*
 * Dagger module that supplies a HouseBuildingContract.View, the projectId string given at
 * construction, and a UseCase bound to the HouseBuildingUseCase the graph provides.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.interactor.HouseBuildingUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.HouseBuildingContract;

import dagger.Provides;

@dagger.Module
public class HouseBuildingModule {

    private final HouseBuildingContract.View mView;
    private final String projectId;

    public HouseBuildingModule(HouseBuildingContract.View view, String projectId) {
        mView = view;
        this.projectId = projectId;
    }

    @PerActivity
    @Provides
    HouseBuildingContract.View provideView() {
        return mView;
    }

    /**
     * Bound without a qualifier, so any other unqualified String binding in the same component
     * would clash; a null projectId throws NullPointerException when requested.
     */
    @PerActivity
    @Provides
    String provideProjectId() {
        return projectId;
    }

    @PerActivity
    @Provides
    UseCase provideBuildingUseCase(HouseBuildingUseCase houseBuildingUseCase) {
        return houseBuildingUseCase;
    }
}
