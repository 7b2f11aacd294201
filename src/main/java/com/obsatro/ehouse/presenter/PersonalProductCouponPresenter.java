/*
 * Loads the user's personal product coupons and deletes single ones, sending loading, dialog,
 * toast and list updates to the injected view. start runs the listing use case. Its subscriber
 * flattens the three returned lists into one on an io thread, writing a status into each coupon,
 * and shows the result on the main thread. deleteCoupon stores the coupon, gives its id to the
 * delete use case and runs it; on success the stored coupon is handed back to the view. mActivity
 * is needed only to build the toast text when a delete fails.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.ProductCouponPersonalBaseModel;
import com.obsatro.ehouse.model.bean.ProductCouponPersonalModel;
import com.obsatro.ehouse.model.http.exception.ApiException;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.DeletePersonalProductCouponCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.PersonalProductCouponContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PersonalProductCouponPresenter implements PersonalProductCouponContract.Presenter {
    private final PersonalProductCouponContract.View mView;
    /**
     * Listing use case, held as the base UseCase type, so its request is fixed by whatever binding
     * supplies it.
     */
    private final UseCase mProductCouponCase;
    private final DeletePersonalProductCouponCase mDeletePersonalProductCouponCase;

    /**
     * Latest coupon passed to deleteCoupon; each call overwrites it, and DeleteSubscriber.onNext
     * reads it back.
     */
    private ProductCouponPersonalBaseModel deleteBaseModel;

    /**
     * Field-injected after construction; read only to resolve toast_error_network when a delete
     * fails.
     */
    @Inject
    Activity mActivity;

    @Inject
    public PersonalProductCouponPresenter(PersonalProductCouponContract.View view,
                                          UseCase productCouponCase,
                                          DeletePersonalProductCouponCase deletePersonalProductCouponCase) {
        mView = view;
        mProductCouponCase = productCouponCase;
        mDeletePersonalProductCouponCase = deletePersonalProductCouponCase;
    }

    @Override
    public void start() {
        mView.showLoading();
        // Each call builds a new CouponSubscriber and starts a fresh request.
        mProductCouponCase.execute(new CouponSubscriber());
    }

    @Override
    public void deleteCoupon(ProductCouponPersonalBaseModel deleteBaseModel) {
        this.deleteBaseModel = deleteBaseModel;
        mView.showDialog();
        // The coupon id is passed through setCourtesyCardUseId on the shared delete use case,
        // replacing any id set by an earlier call.
        mDeletePersonalProductCouponCase.setCourtesyCardUseId(deleteBaseModel.getId());
        mDeletePersonalProductCouponCase.execute(new DeleteSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Unsubscribes both use cases, skipping either one if it was injected as null.
        if (mProductCouponCase != null) {
            mProductCouponCase.unsubscribe();
        }
        if (mDeletePersonalProductCouponCase != null) {
            mDeletePersonalProductCouponCase.unsubscribe();
        }
    }

    private final class CouponSubscriber extends DefaultSubscriber<ProductCouponPersonalModel> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A request error uses loadFail(false); a null response or empty result below uses
            // true.
            mView.loadFail(false);
        }

        @Override
        public void onNext(final ProductCouponPersonalModel couponPersonalModel) {
            super.onNext(couponPersonalModel);
            // A null response is treated as no data.
            if (couponPersonalModel == null) {
                mView.loadFail(true);
            } else {
                // subscribeOn moves the flattening to Schedulers.io, and observeOn returns the
                // list on the Android main thread for the view calls.
                Observable.create(new Observable.OnSubscribe<List<ProductCouponPersonalBaseModel>>() {
                    @Override
                    public void call(Subscriber<? super List<ProductCouponPersonalBaseModel>> subscriber) {
                        List<ProductCouponPersonalBaseModel> usefulModelList = couponPersonalModel.getType1();
                        List<ProductCouponPersonalBaseModel> usedModelList = couponPersonalModel.getType2();
                        List<ProductCouponPersonalBaseModel> outDateModelList = couponPersonalModel.getType3();

                        // Filled in call order. For example, source lists of sizes 0, 3 and 2 give
                        // five coupons: three with status 3 followed by two with status 4.
                        List<ProductCouponPersonalBaseModel> tempList = new ArrayList<>();
                        // status: 2 = usable, 3 = used, 4 = expired
                        setCouponStatus(usefulModelList, 2,tempList);
                        setCouponStatus(usedModelList, 3,tempList);
                        setCouponStatus(outDateModelList, 4,tempList);

                        subscriber.onNext(tempList);
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<List<ProductCouponPersonalBaseModel>>() {
                            @Override
                            public void call(List<ProductCouponPersonalBaseModel> productCouponPersonalBaseModels) {
                                // Empty means all three source lists were null or empty. This is
                                // reported as a load failure, and hideLoading is not called on
                                // this path.
                                if (productCouponPersonalBaseModels.isEmpty()) {
                                    mView.loadFail(true);
                                } else {
                                    mView.hideLoading();
                                    mView.showCouponList(productCouponPersonalBaseModels);
                                }
                            }
                        });

            }
        }
    }

    /**
     * Stamps status onto every coupon of modelList in place and appends them to tempList. A null
     * or empty modelList adds nothing.
     */
    private void setCouponStatus(List<ProductCouponPersonalBaseModel> modelList, int status,
                                 List<ProductCouponPersonalBaseModel> tempList) {
        if (modelList != null) {
            if (!modelList.isEmpty()) {
                for (ProductCouponPersonalBaseModel baseModel : modelList) {
                    baseModel.setUseStatus(status);
                }
                tempList.addAll(modelList);
            }
        }
    }

    private final class DeleteSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The dialog is closed first on both the error and the success path.
            mView.dimissDialog();
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                // Only error code 001 with a non-empty description shows the server's description.
                // Code 002 falls back to the generic string here, unlike in the gift coupon
                // presenter.
                if (apiException.getErrorCode().equals("001")) {
                    if (TextUtils.isEmpty(apiException.getErrorDescription())) {
                        mView.showToast(mActivity.getString(R.string.toast_error_network));
                    } else {
                        mView.showToast(apiException.getErrorDescription());
                    }
                } else {
                    mView.showToast(mActivity.getString(R.string.toast_error_network));
                }

            } else {
                mView.showToast(mActivity.getString(R.string.toast_error_network));
            }
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            mView.dimissDialog();
            // Returns the coupon stored by deleteCoupon; the String response is not used beyond
            // the base call.
            mView.deleteCoupon(deleteBaseModel);
        }
    }
}
