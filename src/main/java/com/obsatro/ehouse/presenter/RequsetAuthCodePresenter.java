/*
 * Drives a phone-number entry screen that asks the server for an auth code. Digits the user types
 * are collected in one StringBuilder, capped at 11 characters. getAuthCode() sends that builder's
 * text to the use case as the account. GetAuthCodeSubscriber then dismisses the dialog and picks a
 * toast, and on success posts a RegisterEvent carrying the same builder. start() schedules the
 * soft keyboard to appear after 500 ms. The Activity used for string lookups is set by member
 * injection after the constructor, so the callbacks depend on injection having finished, and
 * destroy() cancels both the pending timer and the use case.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.text.Editable;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.login.RegisterEvent;
import com.obsatro.ehouse.model.http.exception.ApiException;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.RequestAuthCodeCase;
import com.obsatro.ehouse.presenter.contract.RequsetAuthCodeContract;
import com.obsatro.ehouse.util.LogUtil;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * RequsetAuthCodeFragment's Presenter
 *
 */

public class RequsetAuthCodePresenter implements RequsetAuthCodeContract.Presenter {

    private final String TAG = "RequsetAuthCodePresenter";

    private final RequsetAuthCodeContract.View mView;

    private final RequestAuthCodeCase mRequsetAuthCodeCase;

    /**
     * The same instance is passed to the view in delPhoneNumber and to RegisterEvent, so any
     * change made through those references is what the next getAuthCode sends.
     */
    private StringBuilder phoneBuilder; //输入的手机号

    /**
     * Kept so destroy() can cancel the delay if the screen is torn down before the 500 ms elapse.
     */
    private Subscription countSubscription; //自动弹出键盘的计时器

    @Inject
    Activity mActivity;

    @Inject
    public RequsetAuthCodePresenter(RequsetAuthCodeContract.View view,
                                    RequestAuthCodeCase requsetAuthCodeCase) {
        this.mView = view;
        this.mRequsetAuthCodeCase = requsetAuthCodeCase;
        phoneBuilder = new StringBuilder();
    }

    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }

    private void showSoftKeyboard() {
        Action1<Long> showSoftKeyboard = new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                mView.showSoftKeyBoard();
            }
        };
        // Fires once after 500 ms. The result is observed on the Android main thread because the
        // view call touches the UI.
        countSubscription = Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(showSoftKeyboard);
    }

    @Override
    public void start() {
        showSoftKeyboard();
    }

    @Override
    public void getAuthCode() {
        mView.showDialog();
        mRequsetAuthCodeCase.setAccount(phoneBuilder.toString());
        mRequsetAuthCodeCase.execute(new GetAuthCodeSubscriber());
    }

    @Override
    public void delPhoneNumber() {
        mView.delPhoneNumber(phoneBuilder);
    }

    @Override
    public void inputPhoneNumber(Editable s) {
        // The cap is checked before appending. At length 10 one typed character makes 11 and the
        // view is told index 10; at length 11 further input is ignored.
        if (phoneBuilder.length() < 11) {
            phoneBuilder.append(s.toString());
            mView.inputPhoneNumber(phoneBuilder.length() - 1, s);
        }
    }

    @Override
    public void resume() {
        mView.showLoading();
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        if (countSubscription != null && !countSubscription.isUnsubscribed()) {
            countSubscription.unsubscribe();
        }
        if (mRequsetAuthCodeCase != null) {
            mRequsetAuthCodeCase.unsubscribe();
        }
    }

    private final class GetAuthCodeSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onCompleted() {
            LogUtil.i(TAG, "Completed");
        }

        @Override
        public void onError(Throwable e) {
            LogUtil.e(TAG, "onError," + e.toString());
            mView.dimissDialog();
            // An ApiException with code "101" selects the toast_phone_number_is_register text and
            // any other code selects toast_user_not_found. Throwables of any other type are shown
            // as a network error.
            if (e instanceof ApiException) {
                ApiException exception = (ApiException) e;
                String errorMsg;
                if ((exception).getErrorCode().equals("101")) {
                    errorMsg = mActivity.getString(R.string.toast_phone_number_is_register);
                } else {
                    errorMsg = mActivity.getString(R.string.toast_user_not_found);
                }
                mView.showToast(errorMsg);
            } else {
                mView.showToast(mActivity.getString(R.string.toast_error_network));
            }
        }

        @Override
        public void onNext(String authcode) {
            LogUtil.i(TAG, "onNext");
            mView.dimissDialog();
            mView.showToast(mActivity.getString(R.string.toast_auth_code_was_sended));
            // Posted only on success, after the dialog is closed and the confirmation toast is
            // shown.
            EventBus.getDefault().post(new RegisterEvent(1, phoneBuilder));
        }
    }
}
