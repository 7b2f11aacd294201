/*
 * Drives a coupon-selection screen. On start it shows a list that holds one seeded entry, then
 * fetches the coupon list and appends the results to that same list. It can also redeem a typed
 * coupon code and pass the returned coupon to the view. The view and both use cases come in
 * through the constructor, while mActivity and the view registration arrive only afterwards
 * through member injection. destroy unsubscribes both use cases so no callback reaches the view
 * afterwards.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.ProductCouponPersonalBaseModel;
import com.obsatro.ehouse.model.http.exception.ApiException;
import com.obsatro.ehouse.model.http.interactor.CompanyCouponAddUseCase;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.CompanyCouponContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for selecting a company coupon
 */
public class CompanyCouponPresenter implements CompanyCouponContract.Presenter {

    /**
     * Set by member injection after the constructor returns, so it is still null inside the
     * constructor; used only to look up toast strings in CouponAddSubscriber.
     */
    @Inject Activity mActivity;

    private final CompanyCouponContract.View mView;
    private final UseCase mCouponListUseCase;
    private final CompanyCouponAddUseCase mCouponAddUseCase;

    /**
     * The list handed to the view on every refresh; it begins with one seeded entry and only
     * grows, since nothing in this class removes entries.
     */
    private List<ProductCouponPersonalBaseModel> mModelList;

    @Inject
    public CompanyCouponPresenter(CompanyCouponContract.View view, UseCase couponListUseCase,
            CompanyCouponAddUseCase couponAddUseCase) {
        this.mView = view;
        this.mCouponListUseCase = couponListUseCase;
        this.mCouponAddUseCase = couponAddUseCase;

        this.mModelList = new ArrayList<>();
        // This entry is added before any data arrives, so it stays at the head of the list and
        // fetched coupons follow it.
        this.mModelList.add(new ProductCouponPersonalBaseModel(2));
    }

    /**
     * Runs during member injection, after construction, so the view is given a fully built
     * presenter.
     */
    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        // Shows the seeded list at once, so the view has content while the request is in flight.
        mView.showCouponList(mModelList);

        mView.showLoading();
        // A new subscriber per call; its callbacks update the shared mModelList.
        mCouponListUseCase.execute(new CouponListSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Unsubscribing stops further subscriber callbacks from touching the view once the screen is
     * gone.
     */
    @Override
    public void destroy() {
        if (mCouponAddUseCase != null) {
            mCouponAddUseCase.unsubscribe();
        }
        if (mCouponListUseCase != null) {
            mCouponListUseCase.unsubscribe();
        }
    }

    /**
     * The code must be set on the use case before execute. The dialog opened here is dismissed in
     * both onError and onNext of CouponAddSubscriber.
     */
    @Override
    public void addCompnayCoupon(String couponCode) {
        mView.showDialog();

        mCouponAddUseCase.setCourtesyCode(couponCode);
        mCouponAddUseCase.execute(new CouponAddSubscriber());
    }

    /**
     * Subscriber for the coupon list
     */
    private final class CouponListSubscriber extends DefaultSubscriber<List<ProductCouponPersonalBaseModel>> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            // False marks a request error, while true (in onNext) marks an empty result, so the
            // view can tell the two apart.
            mView.loadFail(false);
        }

        @Override
        public void onNext(List<ProductCouponPersonalBaseModel> productCouponPersonalBaseModels) {
            super.onNext(productCouponPersonalBaseModels);

            // A null or empty result leaves mModelList untouched and the loading state is replaced
            // by the empty-result failure.
            if (productCouponPersonalBaseModels == null || productCouponPersonalBaseModels.isEmpty()) {
                mView.loadFail(true);
            } else {
                // Appends rather than replaces, so the seeded entry stays first.
                mModelList.addAll(productCouponPersonalBaseModels);
                mView.hideLoading();
                mView.showCouponList(mModelList);
            }
        }
    }

    /**
     * Subscriber for adding a company coupon by its code
     */
    private final class CouponAddSubscriber extends DefaultSubscriber<ProductCouponPersonalBaseModel> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.dimissDialog();

            String errorToast;
            // An ApiException is reported as a bad coupon code; any other throwable is reported as
            // a network error.
            if (e instanceof ApiException) {
                errorToast = mActivity.getString(R.string.toast_error_coupon_code);
            } else {
                errorToast = mActivity.getString(R.string.toast_error_network);
            }
            mView.showToast(errorToast);
        }

        @Override
        public void onNext(ProductCouponPersonalBaseModel productCouponPersonalBaseModel) {
            super.onNext(productCouponPersonalBaseModel);
            mView.dimissDialog();

            // A null coupon is reported with the same network-error text as a failed request.
            if (productCouponPersonalBaseModel ==  null) {
                mView.showToast(mActivity.getString(R.string.toast_error_network));
            } else {
                // The coupon goes straight to the view and is not added to mModelList.
                mView.selectCoupon(productCouponPersonalBaseModel);
            }
        }
    }
}
