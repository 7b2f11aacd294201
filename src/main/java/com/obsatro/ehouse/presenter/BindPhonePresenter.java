/*
 * Drives rebinding the user's phone number through three chained network steps. getAuthCode
 * validates the number and requests a code, confirmAuthCode verifies the code the user typed, and
 * a successful verification starts updatePhoneNumber. A successful update posts an event and hands
 * the number back to the view. Each step reports to a private subscriber class that dismisses the
 * progress dialog, shows a toast on failure and re-enables the matching button. The phoneNumber
 * field links the steps, and after a code is sent a 180-second countdown keeps the request button
 * disabled; destroy cancels the use cases and the countdown.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.PersonalInfo;
import com.obsatro.ehouse.model.http.exception.ApiException;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.RequestAuthCodeCase;
import com.obsatro.ehouse.model.http.interactor.UpdatePhoneUseCase;
import com.obsatro.ehouse.model.http.interactor.VerifyAuthCodeCase;
import com.obsatro.ehouse.personal.ImagePickerEvent;
import com.obsatro.ehouse.presenter.contract.BindPhoneContract;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.util.StringUtil;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindPhonePresenter implements BindPhoneContract.Presenter {

    private final String TAG = "BindPhonePresenter";

    private final BindPhoneContract.View mView;
    private final RequestAuthCodeCase mRequsetAuthCodeCase;
    private final VerifyAuthCodeCase mVerifyAuthCodeCase;
    private final UpdatePhoneUseCase mUpdatePhoneUseCase;
    private final PersonalInfo mPersonalInfo;

    private String phoneNumber;
    /**
     * Countdown length in seconds; onNext shows countDown - tick, so ticks 0 to 179 display 180
     * down to 1.
     */
    private final long countDown = 180;

    /**
     * Handle on the running countdown, kept so the timer can cancel itself at the end and destroy
     * can cancel it early.
     */
    private Subscription mSubscription;

    @Inject
    Activity mActivity;


    @Inject
    public BindPhonePresenter(BindPhoneContract.View view, RequestAuthCodeCase cad, VerifyAuthCodeCase vad, UpdatePhoneUseCase upd, PersonalInfo pif) {

        mView = view;
        mRequsetAuthCodeCase = cad;
        mVerifyAuthCodeCase = vad;
        mUpdatePhoneUseCase = upd;
        mPersonalInfo = pif;

    }

    /**
     * BindPhonePresenter_MembersInjector calls this after setting mActivity, so the view only
     * receives a presenter whose Activity is ready for string lookups.
     */
    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getAuthCode(String phone) {

        // phone must be non-null or equals throws; a number equal to the currently bound one is
        // refused before format validation.
        if (phone.equals(mPersonalInfo.getTel())) {

            mView.showToast(mActivity.getString(R.string.toast_phone_bind_already));

        } else {
            if (!StringUtil.isMobileNO(phone)) {

                mView.showToast(mActivity.getString(R.string.toast_wrong_phone_number));

            } else {

                // Stored as soon as the number passes validation, so the later verify and update
                // steps reuse it even if the input field is edited afterwards.
                phoneNumber = phone;

                mView.showDialog();
                // Stays disabled until the request fails or the countdown completes.
                mView.enabelBtnAuth(false);

                mRequsetAuthCodeCase.setAccount(phoneNumber);
                mRequsetAuthCodeCase.execute(new GetAuthCodeSubscriber());
            }
        }
    }

    @Override
    public void confirmAuthCode(String authCode) {

        // Uses the number last accepted by getAuthCode; if getAuthCode never accepted one,
        // phoneNumber is still null here.
        mVerifyAuthCodeCase.setAccount(phoneNumber);
        mVerifyAuthCodeCase.setAuthCode(authCode);

        mView.showDialog();
        mView.enabelBtnConfirm(false);

        mVerifyAuthCodeCase.execute(new VerifyAuthCodeSubscriber());

    }

    private void updatePhoneNumber() {

        mView.showDialog();

        mUpdatePhoneUseCase.setPhone(phoneNumber);
        mUpdatePhoneUseCase.execute(new UpdatePhoneNumberSubscriber());

    }

    private void startTimer() {

        // Emits 0, 1, 2, … once per second, with the first value one second after subscribing;
        // observeOn delivers each tick on the main thread because it updates the view.
        Observable<Long> observable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        Subscriber<Long> timer = new Subscriber<Long>() {
            @Override
            public void onCompleted() {
                mView.enabelBtnAuth(true);
                mView.stopCountDown();
                // The first tick arrives a second after subscribe returns, so mSubscription has
                // already been assigned when this runs.
                mSubscription.unsubscribe();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {

                mView.showCountDown(countDown - aLong);

                LogUtil.i(TAG, "aLong:" + aLong);

                // the interval never completes by itself, so stop at the last tick
                if (aLong >= (countDown - 1)) {
                    // Example: at aLong = 179 the view shows 1, then this re-enables the button,
                    // stops the display and cancels the interval.
                    onCompleted();
                }
            }


        };

        mSubscription = observable.subscribe(timer);


    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    private void finish() {

        // Hands the view the number that was verified and saved.
        mView.updatePhone(phoneNumber);

    }

    @Override
    public void destroy() {
        if (mRequsetAuthCodeCase != null) {
            mRequsetAuthCodeCase.unsubscribe();
        }

        if (mVerifyAuthCodeCase != null) {
            mVerifyAuthCodeCase.unsubscribe();
        }

        if (mUpdatePhoneUseCase != null) {
            mUpdatePhoneUseCase.unsubscribe();
        }

        // The timer may never have started, or may already have cancelled itself on completion.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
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

            if (e instanceof ApiException) {

                ApiException ae = (ApiException) e;
                String toast;

                // Error code "101" gets its own toast, any other API error a generic failure
                // toast, and any non-API error is reported as a network error.
                if (ae.getErrorCode().equals("101")) {
                    toast = mActivity.getString(R.string.toast_phone_number_is_register);
                } else {
                    toast = mActivity.getString(R.string.toast_get_auth_code_fail);

                }

                mView.showToast(toast);
            } else {
                mView.showToast(mActivity.getString(R.string.toast_error_network));
            }

            // No code was sent and no countdown started, so the button is re-enabled for a retry.
            mView.enabelBtnAuth(true);
        }

        @Override
        public void onNext(String authcode) {
            LogUtil.i(TAG, "onNext");
            mView.dimissDialog();
            mView.showToast(mActivity.getString(R.string.toast_auth_code_was_sended));
            // The countdown starts only after the server confirms the code was sent.
            startTimer();
        }
    }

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
                toast = mActivity.getString(R.string.toast_confirm_auth_code_fail);
                mView.showToast(toast);
            } else {
                mView.showToast(mActivity.getString(R.string.toast_error_network));
            }

            // Re-enabled so the user can submit the code again.
            mView.enabelBtnConfirm(true);
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);

            mView.dimissDialog();

            // Verification success leads straight into the update call, which shows the dialog
            // again.
            updatePhoneNumber();

        }
    }

    private final class UpdatePhoneNumberSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.dimissDialog();
            // Any failure here, including API errors, shows the network error toast.
            mView.showToast(mActivity.getString(R.string.toast_error_network));
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);

            mView.dimissDialog();

            // Posted on the default EventBus before the view receives the new number; the
            // constructor arguments are passed as they stand.
            EventBus.getDefault().post(new ImagePickerEvent(5, 0));

            finish();
        }
    }


}
