/*
 * Provides the house-list screen's view and exposes an injected MyHouseListCase under the general
 * UseCase type. Unlike MainModule, it uses no @Named qualifier, so consumers ask for a plain
 * UseCase.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.interactor.MyHouseListCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.MyHouseContract;

import dagger.Provides;

@dagger.Module
public class MyHouseModule {
    private final MyHouseContract.View mView;

    public MyHouseModule(MyHouseContract.View view) {
        this.mView = view;
    }

    @PerActivity
    @Provides
    MyHouseContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    UseCase provideHouseListCase(MyHouseListCase useCase) {
        return useCase;
    }
}
