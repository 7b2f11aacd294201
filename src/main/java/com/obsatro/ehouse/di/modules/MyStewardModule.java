/*
 * Holds the view and project id given at construction and exposes them to the dependency graph. It
 * also binds UseCase to the MyStewardUseCase instance the graph builds.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.interactor.MyStewardUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.MyStewardContract;

import dagger.Provides;

@dagger.Module
public class MyStewardModule  {
    private final MyStewardContract.View mView;
    private final String projectId;


    public MyStewardModule(MyStewardContract.View view,String projectId) {
        mView = view;
        this.projectId=projectId;
    }

    @PerActivity
    @Provides
    MyStewardContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    String provideProjectId(){
        return projectId;
    }

    @PerActivity
    @Provides
    UseCase provideMyStewardUseCase(MyStewardUseCase useCase){
        return useCase;
    }
}
