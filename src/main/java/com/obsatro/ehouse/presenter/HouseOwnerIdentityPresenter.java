/*
 * Drives a house-owner identity screen through three server steps: on start it fetches a property
 * service phone number, then it requests an auth code for the entered name and phone, then it
 * confirms that code and submits the identity check. The text setters keep emptiness flags and two
 * progress flags, requestAuthCodeSuccess and confirmAuthCodeSuccess, which decide which view
 * controls are enabled and whether submit can skip the confirm step. Each server call runs through
 * a use case with its own private subscriber class, which updates the view and these flags from
 * the result. A successful code request starts a 60-second countdown that re-enables the owner
 * fields and the request button when it ends.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.HouseIdentityAuthCodeResultBean;
import com.obsatro.ehouse.model.bean.HouseIdentityResultBean;
import com.obsatro.ehouse.model.http.exception.ApiException;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.HouseIdentityConfirmAuthCodeCase;
import com.obsatro.ehouse.model.http.interactor.HouseIdentityRequestAuthCodeCase;
import com.obsatro.ehouse.model.http.interactor.IdentityHouseOwnerUseCase;
import com.obsatro.ehouse.model.http.interactor.PropertyServiceNumberUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.HouseOwnerIdentityContract;
import com.obsatro.ehouse.util.LogUtil;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import static android.content.ContentValues.TAG;

public class HouseOwnerIdentityPresenter implements HouseOwnerIdentityContract.Presenter {
    private final HouseOwnerIdentityContract.View mView;
    /**
     * Holds the PropertyServiceNumberUseCase passed to the constructor; only execute and
     * unsubscribe are called on it.
     */
    private final UseCase mNumberUseCase;
    private final HouseIdentityRequestAuthCodeCase mRequestAuthCodeCase;
    private final HouseIdentityConfirmAuthCodeCase mConfirmAuthCodeCase;
    private final IdentityHouseOwnerUseCase mIdentityHouseOwnerUseCase;
    /**
     * Set by member injection after the constructor returns, so it is still null inside the
     * constructor; it is used here only to read string resources for toasts.
     */
    @Inject
    Activity mActivity;
    /**
     * Replaced by each new countdown and kept so destroy can stop the ticking.
     */
    private Subscriber<Long> resendSubscriber;
    private String authcode;
    private String name;
    private String phone;
    private String propertyServiceNumber;
    /**
     * These three flags are true while the matching text is empty. The constructor starts all
     * three at true, so requestAuthcode refuses until setName and setPhone report non-empty text.
     */
    private boolean isEmptyName;
    private boolean isEmptyPhone;
    private boolean isEmptyAuthcode;
    /**
     * Countdown length in seconds; the timer emits startTime + 1 values, from 60 down to 0.
     */
    private int startTime = 60;
    /**
     * Set true only by RequestSubscriber.onNext and cleared when the name or phone changes;
     * setAuthcode enables submit only while it is true.
     */
    private boolean requestAuthCodeSuccess;
    /**
     * Once set, submit goes straight to identityHouseOwner without confirming the code again.
     */
    private boolean confirmAuthCodeSuccess;

    @Inject
    public HouseOwnerIdentityPresenter(HouseOwnerIdentityContract.View view, PropertyServiceNumberUseCase numberUseCase, HouseIdentityRequestAuthCodeCase requestAuthCodeCase, HouseIdentityConfirmAuthCodeCase confirmAuthCodeCase, IdentityHouseOwnerUseCase identityHouseOwnerUseCase) {
        mView = view;
        mNumberUseCase = numberUseCase;
        mRequestAuthCodeCase = requestAuthCodeCase;
        mConfirmAuthCodeCase = confirmAuthCodeCase;
        mIdentityHouseOwnerUseCase = identityHouseOwnerUseCase;
        isEmptyName = true;
        isEmptyPhone = true;
        isEmptyAuthcode = true;
        requestAuthCodeSuccess = false;
        confirmAuthCodeSuccess = false;
    }

    /**
     * Runs from member injection after the constructor, so the view receives this presenter only
     * once mActivity is set.
     */
    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        // The loading state stays until ServiceNumberSubscriber gets either a number or an error.
        mView.showLoading();
        mNumberUseCase.execute(new ServiceNumberSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        if (mNumberUseCase != null) {
            mNumberUseCase.unsubscribe();
        }
        if (mRequestAuthCodeCase != null) {
            mRequestAuthCodeCase.unsubscribe();
        }
        
        if (mConfirmAuthCodeCase != null) {
            mConfirmAuthCodeCase.unsubscribe();
        }
        
        // Null until the first successful code request starts a countdown.
        if (resendSubscriber != null) {
            resendSubscriber.unsubscribe();
        }
    }

    @Override
    public void setName(String s) {
        isEmptyName = TextUtils.isEmpty(s);
        name = s;
        // Editing the name after a code was sent invalidates that code: the typed code is cleared,
        // the code field and submit are disabled, and both progress flags reset, so a new code
        // must be requested.
        if (requestAuthCodeSuccess) {
            mView.clearAuthcode();
            mView.enableAuthCode(false);
            requestAuthCodeSuccess = false;
            confirmAuthCodeSuccess = false;
            mView.enableBtnSubmit(false);
        }
    }

    @Override
    public void setPhone(String s) {
        phone = s;
        isEmptyPhone = TextUtils.isEmpty(s);
        // Same reset as in setName, applied when the phone changes.
        if (requestAuthCodeSuccess) {
            mView.clearAuthcode();
            mView.enableAuthCode(false);
            mView.enableBtnSubmit(false);
            requestAuthCodeSuccess = false;
            confirmAuthCodeSuccess = false;
        }
    }

    @Override
    public void setAuthcode(String s) {
        isEmptyAuthcode = TextUtils.isEmpty(s);
        authcode = s;
        // Submit is enabled only when a code was requested and the field has text; typing "1234"
        // before any request keeps it disabled.
        if (requestAuthCodeSuccess && !isEmptyAuthcode) {
            mView.enableBtnSubmit(true);
        } else {
            mView.enableBtnSubmit(false);
        }
    }

    @Override
    public void requestAuthcode() {
        // The name is checked before the phone, so with both empty only the name toast shows.
        if (isEmptyName) {
            mView.showToast(mActivity.getString(R.string.toast_input_owner_name));
        } else if (isEmptyPhone) {
            mView.showToast(mActivity.getString(R.string.toast_input_owner_phone));
        } else {
            mView.showDialog();
            // The use case gets the current values before execute, so each request sends whatever
            // was last typed.
            mRequestAuthCodeCase.setName(name);
            mRequestAuthCodeCase.setPhone(phone);
            mRequestAuthCodeCase.execute(new RequestSubscriber());
        }
    }

    @Override
    public void submit() {
        mView.showDialog();
        // If an earlier confirm succeeded but the identity call failed, this retry skips
        // confirmation.
        if (confirmAuthCodeSuccess) {
            //假设成功过后不会出现不成功的情况
            identityHouseOwner();
        } else {
            // Only the phone and code are checked here; on success ConfirmSubscriber calls
            // identityHouseOwner, and the dialog shown above stays open until IdentitySubscriber
            // dismisses it.
            mConfirmAuthCodeCase.setPhone(phone);
            mConfirmAuthCodeCase.setAuthCode(authcode);
            mConfirmAuthCodeCase.execute(new ConfirmSubscriber());
        }
    }

    private void identityHouseOwner() {
        mIdentityHouseOwnerUseCase.setPhone(phone);
        mIdentityHouseOwnerUseCase.setName(name);
        mIdentityHouseOwnerUseCase.setAuthcode(authcode);
        mIdentityHouseOwnerUseCase.setReviewType("1");
        mIdentityHouseOwnerUseCase.execute(new IdentitySubscriber());
    }

    private void startResendCountDown() {
        // Shows 60 at once, before the first tick arrives.
        mView.showCountDown(startTime);
        resendSubscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {
                LogUtil.i(TAG, "onCompleted");
                // Ends at 0 and re-enables the owner fields and request button that
                // RequestSubscriber.onNext disabled.
                mView.showCountDown(0);
                mView.enableOwnerInfo(true);
                mView.enableBtnRequestAuthCode(true);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Long aLong) {
                LogUtil.i(TAG, "countdown:" + aLong);
                mView.showCountDown(aLong.intValue());
            }
        };

        // interval emits 0, 1, 2, … starting at once; take(61) keeps 0 to 60, and map turns each
        // into startTime - value, so the view sees 60, 59, … 0 and then onCompleted. Results are
        // observed on the Android main thread, so the subscriber's view calls run on the UI
        // thread.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(startTime + 1)
                .subscribeOn(Schedulers.newThread())
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long aLong) {
                        // For example, the tick with value 15 is shown as 45.
                        return (startTime - aLong);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resendSubscriber);
    }

    /**
     * On either result the loading state is hidden and the code field stays disabled; the request
     * button is enabled only when a number arrives. After a failure propertyServiceNumber stays
     * null, and RequestSubscriber checks for that.
     */
    private final class ServiceNumberSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.hideLoading();
            mView.enableAuthCode(false);
            mView.enableBtnRequestAuthCode(false);
            LogUtil.i(TAG, "号码错误");
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            // Kept for the call-phone dialog that RequestSubscriber shows for codes 101 and 102.
            propertyServiceNumber = s;
            mView.hideLoading();
            mView.enableAuthCode(false);
            mView.enableBtnRequestAuthCode(true);
        }
    }

    private final class RequestSubscriber extends DefaultSubscriber<HouseIdentityAuthCodeResultBean> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.dimissDialog();
            // An ApiException with an empty code, or any other throwable, gets the network error
            // toast. Codes 101 and 102 show the server description in a dialog, and every other
            // code toasts that description.
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (TextUtils.isEmpty(apiException.getErrorCode())) {
                    mView.showToast(mActivity.getString(R.string.toast_error_network));
                } else if (apiException.getErrorCode().equals("101") || apiException.getErrorCode().equals("102")) {
                    // Without a service number a plain error dialog is shown in place of the call
                    // dialog.
                    if (TextUtils.isEmpty(propertyServiceNumber)) {
                        mView.showErrorDialog(apiException.getErrorDescription());
                    } else {
                        mView.showCallPhoneDialog(apiException.getErrorDescription(), propertyServiceNumber);
                    }
                } else {
                    mView.showToast(apiException.getErrorDescription());
                }
            } else {
                mView.showToast(mActivity.getString(R.string.toast_error_network));
            }
        }

        @Override
        public void onNext(HouseIdentityAuthCodeResultBean identityAuthCodeResultBean) {
            super.onNext(identityAuthCodeResultBean);
            mView.dimissDialog();
            mView.showToast(mActivity.getString(R.string.toast_auth_code_sended_success));
            // Code entry opens while the owner fields and request button stay locked until the
            // countdown completes.
            mView.enableAuthCode(true);
            mView.enableOwnerInfo(false);
            mView.enableBtnRequestAuthCode(false);
            // Set before the countdown starts; setAuthcode reads it to allow submit.
            requestAuthCodeSuccess = true;

            startResendCountDown();
        }
    }

    private final class ConfirmSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.dimissDialog();
            // Only codes 112 and 113 show the server description; empty or other codes and non-API
            // errors get the network toast. confirmAuthCodeSuccess stays false, so the next submit
            // confirms again.
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (TextUtils.isEmpty(apiException.getErrorCode())) {
                    mView.showToast(mActivity.getString(R.string.toast_error_network));
                } else if (apiException.getErrorCode().equals("112")) {
                    mView.showToast(apiException.getErrorDescription());
                } else if (apiException.getErrorCode().equals("113")) {
                    mView.showToast(apiException.getErrorDescription());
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
            // The dialog is left open here because identityHouseOwner's subscriber dismisses it.
            mView.enableOwnerInfo(false);
            mView.enableAuthCode(false);
            confirmAuthCodeSuccess = true;
            identityHouseOwner();
        }
    }

    private final class IdentitySubscriber extends DefaultSubscriber<HouseIdentityResultBean> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.dimissDialog();
            // The server description is shown for an empty code and for codes 112, 113 and 002 to
            // 006; other codes and non-API errors get the network toast. confirmAuthCodeSuccess
            // stays true, so the next submit goes straight to the identity call.
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (TextUtils.isEmpty(apiException.getErrorCode())) {
                    mView.showToast(apiException.getErrorDescription());
                } else if (apiException.getErrorCode().equals("112")) {
                    mView.showToast(apiException.getErrorDescription());
                } else if (apiException.getErrorCode().equals("113")) {
                    mView.showToast(apiException.getErrorDescription());
                } else if (apiException.getErrorCode().equals("002")) {
                    mView.showToast(apiException.getErrorDescription());
                } else if (apiException.getErrorCode().equals("003")) {
                    mView.showToast(apiException.getErrorDescription());
                } else if (apiException.getErrorCode().equals("004")) {
                    mView.showToast(apiException.getErrorDescription());
                } else if (apiException.getErrorCode().equals("005")) {
                    mView.showToast(apiException.getErrorDescription());
                } else if (apiException.getErrorCode().equals("006")) {
                    mView.showToast(apiException.getErrorDescription());
                } else {
                    mView.showToast(mActivity.getString(R.string.toast_error_network));
                }
            } else {
                mView.showToast(mActivity.getString(R.string.toast_error_network));
            }
            // Re-enabled after any failure so the user can edit and submit again.
            mView.enableOwnerInfo(true);
            mView.enableAuthCode(true);
        }

        @Override
        public void onNext(HouseIdentityResultBean houseIdentityResultBean) {
            super.onNext(houseIdentityResultBean);
            mView.dimissDialog();
            mView.showToast(mActivity.getString(R.string.toast_identity_success_welcome_home));
            // The screen closes only after a successful identity result.
            mView.finish();
        }
    }
}
