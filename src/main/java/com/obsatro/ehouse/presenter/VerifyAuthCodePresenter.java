/*
 * Runs the screen that verifies a four-digit SMS code. Key input is collected into authCodeBuilder
 * and mirrored into view slots, and the phone digits are shown one per slot. A 60-second resend
 * countdown starts when the phone number arrives. verifyAuthCode sends the phone number and code;
 * on success it posts a RegisterEvent on the default EventBus. reSendAuthCode requests a new code
 * and restarts the countdown on success. Timer subscriptions go into mCompositeSubscription, which
 * destroy cancels along with the latest countdown subscriber.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.text.Editable;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.login.RegisterEvent;
import com.obsatro.ehouse.model.http.exception.ApiException;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.RequestAuthCodeCase;
import com.obsatro.ehouse.model.http.interactor.VerifyAuthCodeCase;
import com.obsatro.ehouse.presenter.contract.VerifyAuthCodeContract;
import com.obsatro.ehouse.util.LogUtil;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 校验输入的四位验证码
 */
public class VerifyAuthCodePresenter implements VerifyAuthCodeContract.Presenter {

    /**
     * Injected as a field after construction; used for string resources in the subscribers.
     */
    @Inject
    Activity mActivity;
    private final String TAG = "VerifyAuthCodePresenter";

    private StringBuilder authCodeBuilder;
    private StringBuilder phoneBuilder;

    /**
     * Holds the subscriber of the most recent countdown; each startResendCountDown replaces it
     * with a new one.
     */
    private Subscriber<Long> resendSubscriber;
    private final VerifyAuthCodeContract.View mView;
    /**
     * Collects the countdown and keyboard-timer subscriptions so destroy can cancel them all at
     * once.
     */
    private CompositeSubscription mCompositeSubscription;
    private final VerifyAuthCodeCase mVerifyAuthCodeCase;
    private final RequestAuthCodeCase mRequestAuthCodeCase;

    /**
     * Set when the server rejects the code as wrong. The next deletion clears it and restores the
     * normal code display.
     */
    private boolean isErrorStatus = false;
    /**
     * Countdown length in seconds; also sets how many ticks the interval takes.
     */
    private int startTime = 60;

    @Inject
    public VerifyAuthCodePresenter(VerifyAuthCodeCase verifyAuthCodeCase,
                                   RequestAuthCodeCase mRequestAuthCodeCase,
                                   VerifyAuthCodeContract.View mVerifyAuthCodeView) {

        this.mVerifyAuthCodeCase = verifyAuthCodeCase;
        this.mRequestAuthCodeCase = mRequestAuthCodeCase;
        this.mView = mVerifyAuthCodeView;
        this.authCodeBuilder = new StringBuilder();

        mCompositeSubscription = new CompositeSubscription();
    }

    /**
     * This is an injected method, so it runs during members injection after the constructor. That
     * lets the view receive the presenter without the constructor leaking this.
     */
    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }


    @Override
    public void verifyAuthCode() {

        // The dialog is dismissed in both paths of VerifyAuthCodeSubscriber.
        mView.showDialog();
        mVerifyAuthCodeCase.setAccount(phoneBuilder.toString());
        mVerifyAuthCodeCase.setAuthCode(authCodeBuilder.toString());
        mVerifyAuthCodeCase.execute(new VerifyAuthCodeSubscriber());
    }

    @Override
    public void reSendAuthCode() {
        mView.showDialog();
        mRequestAuthCodeCase.setAccount(phoneBuilder.toString());
        mRequestAuthCodeCase.execute(new ReSendAuthCodeSubscriber());
    }

    @Override
    public void start() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        if (resendSubscriber != null) {
            resendSubscriber.unsubscribe();
        }
    }

    @Override
    public void inputAuthCode(Editable s) {
        // Input is accepted only while fewer than four characters are held. The index passed to
        // the view is the slot of the last character; for example, the third digit makes the
        // length 3 and fills slot 2.
        if (authCodeBuilder.length() < 4) {
            authCodeBuilder.append(s.toString());
            mView.inputAuthCode(authCodeBuilder.length() - 1, s.toString());
        }
    }

    @Override
    public void setPhoneBuilder(StringBuilder phoneBuilder) {
        this.phoneBuilder = phoneBuilder;
        // Each phone character goes to the view with its index, for example "138…" gives (0,"1"),
        // (1,"3"), (2,"8"). An exception for one slot is caught so the remaining digits are still
        // shown.
        for (int i = 0; i < phoneBuilder.length(); i++) {
            try {
                mView.inputPhoneNumber(i, phoneBuilder.subSequence(i, i + 1));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        showSoftKeyboard();
        startResendCountDown();
    }

    private void startResendCountDown() {
        // Shows the full count at once, before the interval's first tick arrives on the main
        // thread.
        mView.showCountDown(startTime);
        resendSubscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Long count) {
                LogUtil.i(TAG, "countdown:" + count);
                mView.showCountDown(count.intValue());
            }
        };
        // interval(0, 1s) emits 0, 1, 2, … starting immediately. take(61) stops after the value
        // 60, and the map turns each tick into 60 - tick. The view therefore sees 60, 59, …, 0,
        // ending 60 seconds after the start.
        Subscription subscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(startTime + 1)
                .subscribeOn(Schedulers.newThread())
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long time) {
                        return startTime - time;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resendSubscriber);
        mCompositeSubscription.add(subscription);
    }

    private void showSoftKeyboard() {
        Action1<Long> showSoftKeyboard = new Action1<Long>() {
            @Override
            public void call(Long tick) {
                mView.showSoftKeyBoard();
            }
        };

        Subscription countSubscription = Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(showSoftKeyboard);
        // Added to the composite so destroy also cancels a keyboard timer that has not fired yet.
        mCompositeSubscription.add(countSubscription);
    }

    @Override
    public void delAuthCode() {
        // Deleting from an empty code does nothing.
        if (authCodeBuilder.length() == 0) return;

        if (authCodeBuilder.length() > 0 && authCodeBuilder.length() < 5) {
            authCodeBuilder.delete(authCodeBuilder.length() - 1, authCodeBuilder.length());
            // Calls showAuthCodeStatus(0) only when the code drops from four characters to three.
            if (authCodeBuilder.length() == 3) {
                mView.showAuthCodeStatus(0);
            }
            if (isErrorStatus) {
                isErrorStatus = false;
                mView.showNormalAuthCode();
            }
            // Blanks the slot that held the removed character; for example, going from length 4 to
            // 3 clears slot 3.
            mView.inputAuthCode(authCodeBuilder.length(), "");
        }
    }


    /**
     * Reports the verification result. Error code 112 also sets isErrorStatus and marks the code
     * as wrong, so the next deletion restores the normal display. Errors that are not ApiException
     * show the network toast.
     */
    private final class VerifyAuthCodeSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.dimissDialog();
            String toast;
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (apiException.getErrorCode().equals("112")) {// 验证码错误
                    toast = mActivity.getString(R.string.toast_wrong_auth_code);
                    isErrorStatus = true;
                    mView.showErrowAuthCode();
                } else if (apiException.getErrorCode().equals("113")) {// 验证码超时
                    toast = mActivity.getString(R.string.toast_auth_code_time_out);
                } else {// 其他
                    toast = mActivity.getString(R.string.toast_auth_code_fail);
                }
                mView.showToast(toast);
            } else {
                mView.showToast(mActivity.getString(R.string.toast_error_network));
            }
            // Afterwards the next step is enabled only when exactly four characters are held.
            mView.showNextEnable(authCodeBuilder.length() == 4 ? true : false);
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            mView.dimissDialog();
            // The phone builder itself, not a copy of its text, is placed in the event.
            EventBus.getDefault().post(new RegisterEvent(2, phoneBuilder));
        }
    }

    /**
     * Handles the resend request. Only success restarts the countdown; an error shows a toast and
     * leaves the countdown as it was.
     */
    private final class ReSendAuthCodeSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onCompleted() {
            LogUtil.i(TAG, "Completed");
        }

        @Override
        public void onError(Throwable e) {
            LogUtil.e(TAG, "onError," + e.toString());
            mView.dimissDialog();
            String toast;
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (apiException.getErrorCode().equals("101")) {//手机号码已经注册
                    toast = mActivity.getString(R.string.toast_phone_number_is_register);
                } else {
                    toast = mActivity.getString(R.string.toast_user_not_found);
                }
                mView.showToast(toast);
            } else {
                mView.showToast(mActivity.getString(R.string.toast_error_network));
            }
            mView.showNextEnable(authCodeBuilder.length() == 4 ? true : false);

        }

        @Override
        public void onNext(String authcode) {
            LogUtil.i(TAG, "onNext");
            mView.dimissDialog();
            mView.showToast(mActivity.getString(R.string.toast_auth_code_was_sended));
            mView.showNextEnable(authCodeBuilder.length() == 4 ? true : false);
            // Starts a fresh 60-second countdown and replaces resendSubscriber with the new
            // subscriber.
            startResendCountDown();
        }
    }
}
