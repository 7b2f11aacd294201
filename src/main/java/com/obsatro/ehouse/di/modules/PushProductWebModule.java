/*
 * Dagger module that hands the view and url it was constructed with to an activity-scoped graph,
 * so the caller fixes both values when building the component.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.presenter.contract.PushProductWebContract;

import dagger.Provides;

@dagger.Module
public class PushProductWebModule {
    private final PushProductWebContract.View mView;
    private final String url;

    public PushProductWebModule(PushProductWebContract.View mView, String url) {
        this.mView = mView;
        this.url = url;
    }

    @PerActivity
    @Provides
    PushProductWebContract.View provideView() {
        return mView;
    }

    /**
     * Bound as an unqualified String, so no other unqualified String binding may sit in the same
     * component.
     */
    @PerActivity
    @Provides
    String provideUrl(){
        return url;
    }
}
