/*
 * Dagger module that hands a HouseIdentityContract.View and a boolean flag to the component's
 * graph. Both are fixed at construction and both bindings are marked @PerActivity.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.presenter.contract.HouseIdentityContract;

import dagger.Provides;

@dagger.Module
public class HouseIdentityModule {

    private final HouseIdentityContract.View mView;
    private final boolean isIdentityHouse;

    public HouseIdentityModule(
            HouseIdentityContract.View view, boolean isIdentityHouse) {
        this.mView = view;
        this.isIdentityHouse = isIdentityHouse;
    }

    /**
     * Binds the unqualified boolean key, so every unqualified boolean injected from this component
     * receives this flag.
     */
    @PerActivity
    @Provides
    boolean provideIsHouseIdentity() {
        return isIdentityHouse;
    }

    @PerActivity
    @Provides
    HouseIdentityContract.View provideView() {
        return mView;
    }
}
