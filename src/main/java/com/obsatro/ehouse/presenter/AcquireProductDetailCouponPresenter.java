/*
 * Claims a product coupon and then reloads the product's coupons so the view can show the new
 * claim state. acquireProductCoupon shows a dialog, sets the coupon id on the claim use case and
 * runs it. On success the claim subscriber shows a toast and runs the reload use case, whose
 * subscriber closes the dialog and passes the result to the view, so one dialog spans both
 * requests. An error in either step closes the dialog and shows a toast. destroy unsubscribes both
 * use cases; the injected Activity is used only to look up strings.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.CouponProductModel;
import com.obsatro.ehouse.model.bean.ProductCouponPersonalBaseModel;
import com.obsatro.ehouse.model.http.exception.ApiException;
import com.obsatro.ehouse.model.http.interactor.AcquireProductDetailCouponCase;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.AcquireProductDetailCouponContract;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 商品详情：领取商品优惠券
 */
public class AcquireProductDetailCouponPresenter implements AcquireProductDetailCouponContract.Presenter {

    private final AcquireProductDetailCouponContract.View mView;
    /**
     * Nothing in this class sets any input on this use case before it runs; it is executed as
     * injected.
     */
    private final UseCase mProductDetailCouponCase;
    private final AcquireProductDetailCouponCase mAcquireProductDetailCouponCase;

    @Inject
    Activity mActivity;

    @Inject
    public AcquireProductDetailCouponPresenter(AcquireProductDetailCouponContract.View view,
                                               @Named("productDetailCouponCase") UseCase productDetailCouponCase,
                                               AcquireProductDetailCouponCase acquireProductDetailCouponCase) {
        mView = view;
        mProductDetailCouponCase = productDetailCouponCase;
        mAcquireProductDetailCouponCase = acquireProductDetailCouponCase;
    }

    @Override
    public void start() {

    }

    @Override
    public void acquireProductCoupon(String couponCode) {
        // The dialog is not closed on claim success; it stays up until the reload's subscriber
        // closes it.
        mView.showDialog();
        mAcquireProductDetailCouponCase.setCourtesyCardId(couponCode);
        mAcquireProductDetailCouponCase.execute(new AcquireCouponSubscriber());
    }

    /**
     * 领取成功后重新获取商品的优惠券，刷新可领取状态
     */
    private void getProductCoupon() {
        // Each run gets a new subscriber, so a later reload does not share one with an earlier
        // run.
        mProductDetailCouponCase.execute(new ProductCouponSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Both use cases are unsubscribed, since a destroy can come while either request is in
        // flight.
        if (mProductDetailCouponCase != null) mProductDetailCouponCase.unsubscribe();
        if (mAcquireProductDetailCouponCase != null) mAcquireProductDetailCouponCase.unsubscribe();
    }

    private final class AcquireCouponSubscriber extends DefaultSubscriber<ProductCouponPersonalBaseModel> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.dimissDialog();
            // A server message is shown only for an ApiException with a non-empty description; any
            // other failure, such as an IOException, gets the generic network string.
            if (e instanceof ApiException && !TextUtils.isEmpty(((ApiException) e).getErrorDescription())) {
                mView.showToast(((ApiException) e).getErrorDescription());
            } else {
                mView.showToast(mActivity.getString(R.string.toast_error_network));
            }
        }

        @Override
        public void onNext(ProductCouponPersonalBaseModel productCouponPersonalBaseModel) {
            super.onNext(productCouponPersonalBaseModel);
            // The dialog is left open here because the reload below still has to finish.
            mView.showToast(mActivity.getString(R.string.toast_acquire_coupon_success));
            getProductCoupon();
        }
    }

    private final class ProductCouponSubscriber extends DefaultSubscriber<CouponProductModel> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.dimissDialog();
            // Any reload failure shows the network message, whatever the exception, even though
            // the claim itself went through.
            mView.showToast(mActivity.getString(R.string.toast_error_network));
        }

        @Override
        public void onNext(CouponProductModel couponProductModel) {
            super.onNext(couponProductModel);
            mView.dimissDialog();
            // A null result still closes the dialog but leaves the view's current coupon display
            // as it was.
            if (couponProductModel != null) {
                mView.showCouponProductModel(couponProductModel);
            }
        }
    }
}
