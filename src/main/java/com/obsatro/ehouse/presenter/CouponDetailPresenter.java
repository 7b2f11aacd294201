/*
 * Shows a coupon detail either from the model given at construction or, for a screen opened from a
 * push, from a use case run in start. Both paths call showLoading first and end in hideLoading
 * plus showCouponDetail, or in loadFail(false) on an error or a null result. destroy unsubscribes
 * the use case.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.bean.ProductCouponPersonalBaseModel;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.CouponDetailContract;

import javax.inject.Inject;

public class CouponDetailPresenter implements CouponDetailContract.Presenter {
    private final CouponDetailContract.View mView;
    private final UseCase mPushCouponDetailUseCase;
    /**
     * Shown directly only when isPushDetail is false; the push path shows the use case's result
     * instead.
     */
    private final ProductCouponPersonalBaseModel mProductCouponPersonalBaseModel;
    private final boolean isPushDetail;

    @Inject
    public CouponDetailPresenter(CouponDetailContract.View view, UseCase useCase, ProductCouponPersonalBaseModel model, boolean isPush) {
        this.mView = view;
        this.mPushCouponDetailUseCase = useCase;
        this.mProductCouponPersonalBaseModel = model;
        this.isPushDetail = isPush;
    }

    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.showLoading();
        if (isPushDetail) { //从推送点进来
            mPushCouponDetailUseCase.execute(new PushDetailSubscriber());
        } else {
            // Nothing is fetched on this path, so the loader is hidden straight away.
            mView.hideLoading();
            mView.showCouponDetail(mProductCouponPersonalBaseModel);
        }

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        if (mPushCouponDetailUseCase != null) {
            mPushCouponDetailUseCase.unsubscribe();
        }
    }

    private final class PushDetailSubscriber extends DefaultSubscriber<ProductCouponPersonalBaseModel> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.loadFail(false);
        }

        @Override
        public void onNext(ProductCouponPersonalBaseModel productCouponPersonalBaseModel) {
            super.onNext(productCouponPersonalBaseModel);
            // A null result is handled exactly like a failed request.
            if (productCouponPersonalBaseModel == null) {
                mView.loadFail(false);
            }else {
                mView.hideLoading();
                mView.showCouponDetail(productCouponPersonalBaseModel);
            }
        }
    }
}
