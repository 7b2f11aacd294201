/*
 * Dagger module for the product coupon screen. It hands the stored view to the graph and exposes
 * PersonalProductCouponCase as the plain UseCase type. It also builds
 * DeletePersonalProductCouponCase itself, from the thread executor, post-execution thread and
 * RetrofitHelper bindings that the component must supply. All three bindings are @PerActivity
 * scoped, so each component keeps one instance of each.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.DeletePersonalProductCouponCase;
import com.obsatro.ehouse.model.http.interactor.PersonalProductCouponCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.PersonalProductCouponContract;

import dagger.Provides;

@dagger.Module
public class PersonalProductCouponModule {
    private final PersonalProductCouponContract.View mView;

    public PersonalProductCouponModule(PersonalProductCouponContract.View view){
        this.mView=view;
    }
    @PerActivity
    @Provides
    PersonalProductCouponContract.View provideView() {
        return mView;
    }
    @PerActivity
    @Provides
    UseCase provideProductCouponCase(PersonalProductCouponCase personalProductCouponCase){
        return personalProductCouponCase;
    }

    /**
     * This case is provided under its own type, so injection sites can reach it apart from the
     * UseCase binding above.
     */
    @PerActivity
    @Provides
    DeletePersonalProductCouponCase provideDeletePersonalProductCouponCase(ThreadExecutor threadExecutor,
                                                                           PostExecutionThread postExecutionThread,
                                                                           RetrofitHelper retrofitHelper){

        return new DeletePersonalProductCouponCase(threadExecutor,postExecutionThread,retrofitHelper);
    }
}
