/*
 * Supplies the shipping-address edit screen with the view, an add-or-edit flag, the address, that
 * address's id and three address use cases. The insert and update use cases are built here from
 * the injected thread executor, post-execution thread and RetrofitHelper. The update use case also
 * receives the stored address's id. The delete case is an injected DeleteAddressUseCase exposed
 * under the UseCase type. Every provider carries @PerActivity.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.bean.ShippingAddressInfo;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.DeleteAddressUseCase;
import com.obsatro.ehouse.model.http.interactor.InsertAddressUseCase;
import com.obsatro.ehouse.model.http.interactor.UpdateAddressUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.ShippingAddressAddContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ShippingAddressAddModule {

    private final ShippingAddressAddContract.View mView;
    private final boolean isAdd;
    private final ShippingAddressInfo mAddressInfo;

    /**
     * The address is stored without any check. Providers that read its id will therefore throw a
     * NullPointerException if it is null.
     */
    public ShippingAddressAddModule(ShippingAddressAddContract.View v, boolean isAdd, ShippingAddressInfo addressInfo) {
        this.mView = v;
        this.isAdd = isAdd;
        this.mAddressInfo = addressInfo;
    }

    @PerActivity
    @Provides
    ShippingAddressAddContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    boolean provideIsAdd() {
        return isAdd;
    }

    /**
     * Reads the id from mAddressInfo each time this provider runs. A null address info throws a
     * NullPointerException here, before the factory's own null check.
     */
    @PerActivity
    @Provides
    String provideDeleteId() {
        return mAddressInfo.getId();
    }

    @PerActivity
    @Provides
    ShippingAddressInfo provideAddressInfo(){
        return mAddressInfo;
    }

    @PerActivity
    @Provides
    InsertAddressUseCase provideInsertAddressUseCase(ThreadExecutor executor, PostExecutionThread postExecutionThread, RetrofitHelper helper){
        return new InsertAddressUseCase(executor, postExecutionThread, helper);
    }

    @PerActivity
    @Provides
    UpdateAddressUseCase provideUpdateAddressUseCase(ThreadExecutor executor, PostExecutionThread postExecutionThread, RetrofitHelper helper){
        // The id is read when this use case is constructed and is passed in as a value.
        // mAddressInfo must therefore be non-null whenever this binding is requested.
        return new UpdateAddressUseCase(executor, postExecutionThread, helper, mAddressInfo.getId());
    }

    @PerActivity
    @Provides
    UseCase provideDeleteAddressUseCase(DeleteAddressUseCase deleteAddressUseCase){
        return deleteAddressUseCase;
    }
}
