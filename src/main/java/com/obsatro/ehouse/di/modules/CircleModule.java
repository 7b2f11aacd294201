/*
 * Dagger module that binds the CircleContract.View passed to its constructor; unlike the other
 * modules here, this binding carries no scope annotation.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.CircleContract;

import dagger.Provides;

@dagger.Module
public class CircleModule {
    private final CircleContract.View mView;

    public CircleModule(CircleContract.View view) {
        mView = view;
    }

    @Provides
    CircleContract.View provideView() {
        return mView;
    }
}
