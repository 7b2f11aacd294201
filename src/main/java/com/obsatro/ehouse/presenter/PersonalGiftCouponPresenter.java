/*
 * Loads the user's personal gift coupons and deletes single coupons, passing loading, dialog,
 * toast and result calls to the injected view. start runs the listing use case. Its subscriber
 * merges the three returned lists into one on an io thread, tagging each coupon with a status, and
 * hands the merged list back on the main thread. deleteCoupon remembers the coupon, sets its id on
 * the delete use case and runs it. On success that same remembered coupon goes back to the view.
 * mActivity must be injected before any delete error, because it supplies the toast string.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.GiftCouponPersonalBaseModel;
import com.obsatro.ehouse.model.bean.GiftCouponPersonalModel;
import com.obsatro.ehouse.model.http.exception.ApiException;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.DeletePersonalGiftCouponCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.PersonalGiftCouponContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PersonalGiftCouponPresenter implements PersonalGiftCouponContract.Presenter {

    private final PersonalGiftCouponContract.View mView;
    /**
     * Listing use case, held only as the base UseCase type; which request it runs is decided by
     * whatever binding provides it.
     */
    private final UseCase mPersonalGiftCouponCase;
    private final DeletePersonalGiftCouponCase mDeletePersonalGiftCouponCase;

    /**
     * Filled by field injection after the constructor returns, not through the constructor. It is
     * read only when a delete fails, to resolve the network error string.
     */
    @Inject
    Activity mActivity;

    /**
     * Holds one coupon at a time: each deleteCoupon call overwrites it, and
     * DeleteSubscriber.onNext reads it back.
     */
    private GiftCouponPersonalBaseModel deleteBaseModel;

    @Inject
    public PersonalGiftCouponPresenter(PersonalGiftCouponContract.View view,
                                       UseCase personalGiftCouponCase,
                                       DeletePersonalGiftCouponCase deletePersonalGiftCouponCase) {
        mView = view;
        mPersonalGiftCouponCase = personalGiftCouponCase;
        mDeletePersonalGiftCouponCase = deletePersonalGiftCouponCase;
    }

    @Override
    public void start() {
        mView.showLoading();
        // A new subscriber is created on each call, so calling start again issues a fresh request
        // through the same use case.
        mPersonalGiftCouponCase.execute(new GiftCouponSubscriber());
    }

    @Override
    public void deleteCoupon(GiftCouponPersonalBaseModel deleteBaseModel) {
        this.deleteBaseModel = deleteBaseModel;
        mView.showDialog();
        // The id goes onto the single injected use case instance before execute, replacing any id
        // left by an earlier delete.
        mDeletePersonalGiftCouponCase.setId(deleteBaseModel.getId());
        mDeletePersonalGiftCouponCase.execute(new DeleteSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Unsubscribes the listing use case and then the delete use case, skipping either if it
        // was injected as null.
        if (mPersonalGiftCouponCase != null) {
            mPersonalGiftCouponCase.unsubscribe();
        }
        if (mDeletePersonalGiftCouponCase != null) {
            mDeletePersonalGiftCouponCase.unsubscribe();
        }
    }

    /**
     * Every callback calls the DefaultSubscriber base method first, then updates the view.
     */
    private final class GiftCouponSubscriber extends DefaultSubscriber<GiftCouponPersonalModel> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A request error reports loadFail with false, while a null response or empty merged
            // list below reports it with true.
            mView.loadFail(false);
        }

        @Override
        public void onNext(final GiftCouponPersonalModel giftCouponPersonalModel) {
            super.onNext(giftCouponPersonalModel);
            if (giftCouponPersonalModel == null) {
                mView.loadFail(true);
            } else {
                // subscribeOn moves the merging to Schedulers.io, and observeOn delivers the
                // result on the Android main thread, so the view calls inside the Action1 run on
                // the UI thread.
                Observable.create(new Observable.OnSubscribe<List<GiftCouponPersonalBaseModel>>() {
                    @Override
                    public void call(Subscriber<? super List<GiftCouponPersonalBaseModel>> subscriber) {
                        List<GiftCouponPersonalBaseModel> giftCouponPersonalBaseModelList = new ArrayList<>();
                        // Any of the three lists may be null or empty; setCouponStatus skips
                        // those.
                        List<GiftCouponPersonalBaseModel> usefulModelList = giftCouponPersonalModel.getType1();
                        List<GiftCouponPersonalBaseModel> usedModelList = giftCouponPersonalModel.getType2();
                        List<GiftCouponPersonalBaseModel> outDateModelList = giftCouponPersonalModel.getType3();
                        // status: 2 = usable, 3 = used, 4 = expired
                        setCouponStatus(usefulModelList,2,giftCouponPersonalBaseModelList);
                        setCouponStatus(usedModelList,3,giftCouponPersonalBaseModelList);
                        setCouponStatus(outDateModelList,4,giftCouponPersonalBaseModelList);

                        // Order follows the three calls above. For example, source lists of sizes
                        // 2, 0 and 1 give three coupons with statuses 2, 2 and 4.
                        subscriber.onNext(giftCouponPersonalBaseModelList);
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<List<GiftCouponPersonalBaseModel>>() {
                            @Override
                            public void call(List<GiftCouponPersonalBaseModel> giftCouponPersonalBaseModels) {
                                // Empty here means all three source lists were null or empty; that
                                // is reported as a load failure, and hideLoading is not called on
                                // this path.
                                if (giftCouponPersonalBaseModels.isEmpty()) {
                                    mView.loadFail(true);
                                } else {
                                    mView.hideLoading();
                                    mView.showGiftCoupon(giftCouponPersonalBaseModels);
                                }
                            }
                        });
            }
        }
    }

    /**
     * Writes the status into every coupon of modelList in place, then appends them all to the
     * target list. A null or empty modelList leaves the target unchanged.
     */
    private void setCouponStatus(List<GiftCouponPersonalBaseModel> modelList,int status,
                                 List<GiftCouponPersonalBaseModel> giftCouponPersonalBaseModelList) {
        if (modelList != null) {
            if (!modelList.isEmpty()) {
                for (GiftCouponPersonalBaseModel baseModel : modelList) {
                    baseModel.setUseStatus(status);
                }
                giftCouponPersonalBaseModelList.addAll(modelList);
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
            // The dialog is dismissed first on both the error and the success path.
            mView.dimissDialog();
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                // Only error code 001 or 002 with a non-empty description shows the server's
                // description. Every other case, including errors that are not ApiException, shows
                // toast_error_network.
                if (apiException.getErrorCode().equals("001") || apiException.getErrorCode().equals("002")) {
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
            // Passes back the coupon stored by deleteCoupon; the String response is not used here.
            mView.deleteCoupon(deleteBaseModel);
        }
    }
}
