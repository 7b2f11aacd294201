/*
 * Dagger module that holds the values a shipping-address screen is created with (a view, user id,
 * page size and a pick-address flag) and exposes them as bindings. It also supplies an
 * AddressListUseCase built from the injected executors and Retrofit helper. The module must be
 * constructed with these values before the graph can call any of its provides methods.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.AddressListUseCase;
import com.obsatro.ehouse.presenter.contract.ShippingAddressContract;

import dagger.Provides;

@dagger.Module
public class ShippingAddressModule {

    private final ShippingAddressContract.View mView;
    private final String userId;
    private final int pageSize;
    private final boolean isPickAddr;

    public ShippingAddressModule(ShippingAddressContract.View view, String userId, int pageSize, boolean isPickAddr) {
        this.mView = view;
        this.userId = userId;
        this.pageSize = pageSize;
        this.isPickAddr = isPickAddr;
    }

    @PerActivity
    @Provides
    ShippingAddressContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    String provideUserId() {
        return this.userId;
    }

    @PerActivity
    @Provides
    boolean provideIsPickAddr() {
        return this.isPickAddr;
    }

    @PerActivity
    @Provides
    int providePageSize() {
        return this.pageSize;
    }

    @PerActivity
    @Provides
    AddressListUseCase provideAddressListUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper) {
        // userId and pageSize come from this module's own fields rather than from injected
        // parameters, so the use case always gets the same values that provideUserId and
        // providePageSize return.
        return new AddressListUseCase(threadExecutor, postExecutionThread, retrofitHelper, userId, pageSize);
    }


}
