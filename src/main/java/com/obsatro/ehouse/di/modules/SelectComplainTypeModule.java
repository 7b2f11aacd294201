/*
 * Exposes the complaint type screen's view as given at construction, and binds an injected
 * ComplainTypeUseCase to the UseCase type, both scoped PerActivity.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.interactor.ComplainTypeUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.SelectComplainTypeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectComplainTypeModule {

    private final SelectComplainTypeContract.View mView;

    public SelectComplainTypeModule(SelectComplainTypeContract.View mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    SelectComplainTypeContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    UseCase provideComplainTypeUseCase(ComplainTypeUseCase complainTypeUseCase) {
        // Returns the injected instance unchanged, so injecting UseCase yields the
        // ComplainTypeUseCase.
        return complainTypeUseCase;
    }
}
