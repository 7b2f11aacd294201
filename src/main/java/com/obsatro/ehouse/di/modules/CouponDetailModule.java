/*
 * Holds the values a coupon detail screen is opened with (its view, coupon model, push flag and
 * id) and hands each out as a dependency. It also exposes PushCouponDetailUseCase under the plain
 * UseCase type, so the presenter side can depend on the general interface.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.bean.ProductCouponPersonalBaseModel;
import com.obsatro.ehouse.model.http.interactor.PushCouponDetailUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.CouponDetailContract;

import dagger.Provides;

@dagger.Module
public class CouponDetailModule {
    private final CouponDetailContract.View mView;
    private final ProductCouponPersonalBaseModel mProductCouponPersonalBaseModel;
    private final boolean isPushDetail;
    private final String id;

    /**
     * The constructor is the only way these values reach the graph. A null coupon model or id
     * passed here surfaces later as a NullPointerException from the matching factory's get().
     */
    public CouponDetailModule(CouponDetailContract.View view, ProductCouponPersonalBaseModel productCouponPersonalBaseModel, boolean isPushDetail, String id) {
        mView = view;
        mProductCouponPersonalBaseModel = productCouponPersonalBaseModel;
        this.isPushDetail = isPushDetail;
        this.id = id;
    }

    @PerActivity
    @Provides
    CouponDetailContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    String provideId() {
        return id;
    }

    @PerActivity
    @Provides
    boolean provideIsPushDetail() {
        return isPushDetail;
    }

    @PerActivity
    @Provides
    ProductCouponPersonalBaseModel provideProductCouponPersonalBaseModel() {
        return mProductCouponPersonalBaseModel;
    }

    /**
     * Returns the injected PushCouponDetailUseCase unchanged. Consumers that ask for an
     * unqualified UseCase receive this concrete class.
     */
    @PerActivity
    @Provides
    UseCase providePushCouponDetailUseCase(PushCouponDetailUseCase pushCouponDetailUseCase) {
        return pushCouponDetailUseCase;
    }
}
