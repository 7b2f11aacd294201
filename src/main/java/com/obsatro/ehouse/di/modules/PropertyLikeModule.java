/*
 * Dagger module that holds a view and two id strings passed in at construction and returns them as
 * bindings. It exposes two chart cases under the UseCase type and builds a
 * PraisePropertyPersonCase from the shared executor, post-execution thread and Retrofit helper.
 * Every provider carries the @PerActivity scope, so a component of that scope keeps one instance
 * of each binding.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.PraisePropertyPersonCase;
import com.obsatro.ehouse.model.http.interactor.PropertyBarChartDetailCase;
import com.obsatro.ehouse.model.http.interactor.PropertyLineChartDetailCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.PropertyLikeContract;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class PropertyLikeModule {
    private final PropertyLikeContract.View mView;
    private final String projectId;
    private final String typeId;

    /**
     * No null checks happen here. A null projectId or typeId is only caught when its factory's
     * get() rejects it with NullPointerException.
     */
    public PropertyLikeModule(PropertyLikeContract.View view,String projectId,String typeId) {
        this.mView = view;
        this.projectId = projectId;
        this.typeId = typeId;
    }

    @PerActivity
    @Provides
    PropertyLikeContract.View provideView(){
        return mView;
    }

    @PerActivity
    @Provides
    @Named("projectId")
    String providePorjectId(){
        return projectId;
    }

    @PerActivity
    @Provides
    @Named("typeId")
    String provideTypeId(){
        return typeId;
    }

    @PerActivity
    @Provides
    @Named("lineChart")
    UseCase provideLineChartDetailCase(PropertyLineChartDetailCase propertyLineChartDetailCase){
        return propertyLineChartDetailCase;
    }

    @PerActivity
    @Provides
    @Named("barChart")
    UseCase provideBarChartDetailCase(PropertyBarChartDetailCase propertyBarChartDetailCase){
        return propertyBarChartDetailCase;
    }

    @PerActivity
    @Provides
    PraisePropertyPersonCase providePraisePropertyPersonCase(ThreadExecutor threadExecutor,
                                                             PostExecutionThread postExecutionThread,
                                                             RetrofitHelper retrofitHelper){
        return new PraisePropertyPersonCase(threadExecutor,postExecutionThread,retrofitHelper);
    }

}
