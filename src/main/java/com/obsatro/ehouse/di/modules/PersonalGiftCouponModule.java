/*
 * Dagger module for the personal gift coupon screen. It binds the view passed to its constructor
 * and exposes an injected PersonalGiftCouponCase as the generic UseCase type. It also builds
 * DeletePersonalGiftCouponCase from the shared executors and RetrofitHelper.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.DeletePersonalGiftCouponCase;
import com.obsatro.ehouse.model.http.interactor.PersonalGiftCouponCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.PersonalGiftCouponContract;

import dagger.Provides;

@dagger.Module
public class PersonalGiftCouponModule {

    private final PersonalGiftCouponContract.View mView;

    public PersonalGiftCouponModule(PersonalGiftCouponContract.View view) {
        mView = view;
    }

    @PerActivity
    @Provides
    PersonalGiftCouponContract.View provideView() {
        return mView;
    }

    /**
     * Consumers that ask for UseCase in this graph receive the PersonalGiftCouponCase instance
     * that Dagger supplies as the argument. The module adds no behaviour of its own.
     */
    @PerActivity
    @Provides
    UseCase providePersonalGiftCouponCase(PersonalGiftCouponCase personalGiftCouponCase) {
        return personalGiftCouponCase;
    }

    @PerActivity
    @Provides
    DeletePersonalGiftCouponCase provideDeletePersonalGiftCouponCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                                                     RetrofitHelper retrofitHelper) {
        // Built directly with new, so this use case takes no user id or Gson.
        return new DeletePersonalGiftCouponCase(threadExecutor, postExecutionThread, retrofitHelper);
    }


}
