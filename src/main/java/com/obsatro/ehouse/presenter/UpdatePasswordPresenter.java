/*
 * Runs the password-reset screen and logs the user in with the new password. The setters track
 * whether both password fields have text, clear any shown errors and set the widget state through
 * refreshRegisterButton. updatePassword checks that the password is 6 to 12 characters and matches
 * the confirmation, then sends it for the account held in phoneBuilder. On success the update
 * subscriber calls login(), and the login subscriber caches the user and opens the home screen, or
 * falls back to the login screen. setPhoneBuilder must be called before updatePassword or login,
 * because both read phoneBuilder.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.ProjectBean;
import com.obsatro.ehouse.model.bean.UserBean;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.LoginUseCase;
import com.obsatro.ehouse.model.http.interactor.UpdatePasswordCase;
import com.obsatro.ehouse.presenter.contract.UpdatePasswordContract;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.util.SharedPreferencesUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UpdatePasswordPresenter implements UpdatePasswordContract.Presenter {

    private final String TAG = "UpdatePasswordPresenter";
    private String password;
    private String confirmPassword;
    /**
     * Both flags start true, so the widget stays disabled until each field has received non-empty
     * text at least once.
     */
    private boolean isEmptyPassword = true;
    private boolean isEmptyConfirmPassword = true;

    private final LoginUseCase mLoginUseCase;
    private final UpdatePasswordCase mUpdatePasswordCase;
    private final UpdatePasswordContract.View mView;
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor. It is used for string resources and for saving the account to shared
     * preferences.
     */
    @Inject
    Activity mActivity;
    /**
     * The caller's builder is kept by reference and read with toString() when a request is made,
     * so the number sent is whatever the builder holds at that moment.
     */
    private StringBuilder phoneBuilder;

    @Inject
    public UpdatePasswordPresenter(LoginUseCase mLoginUseCase,
                                   UpdatePasswordCase mUpdatePasswordCase,
                                   UpdatePasswordContract.View mView) {

        this.mLoginUseCase = mLoginUseCase;
        this.mUpdatePasswordCase = mUpdatePasswordCase;
        this.mView = mView;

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

    /**
     * Each use case is unsubscribed so its subscriber no longer calls the view after the screen is
     * torn down.
     */
    @Override
    public void destroy() {
        if (mLoginUseCase != null) {
            mLoginUseCase.unsubscribe();
        }
        if (mUpdatePasswordCase != null) {
            mUpdatePasswordCase.unsubscribe();
        }
    }

    @Override
    public void setPassword(String password) {

        // TextUtils.isEmpty treats both null and "" as empty.
        if (TextUtils.isEmpty(password)) {
            isEmptyPassword = true;
        } else {
            isEmptyPassword = false;
        }
        this.password = password;

        // Every edit re-evaluates the widget state and also clears both error messages.
        refreshRegisterButton();
    }

    @Override
    public void setPasswordConfirm(String passwordConfirm) {

        if (TextUtils.isEmpty(passwordConfirm)) {
            isEmptyConfirmPassword = true;
        } else {
            isEmptyConfirmPassword = false;
        }
        this.confirmPassword = passwordConfirm;
        refreshRegisterButton();
    }

    @Override
    public void setPhoneBuilder(StringBuilder phoneBuilder) {
        this.phoneBuilder = phoneBuilder;
        // Receiving the phone number is what triggers the delayed keyboard.
        showSoftKeyboard();
    }

    private void showSoftKeyboard() {
        Action1<Long> showSoftKeyboard = new Action1<Long>() {
            @Override
            public void call(Long tick) {
                mView.showSoftKeyBoard();
            }
        };

        // Emits once after 500 ms. Observing on the main thread is needed because
        // mView.showSoftKeyBoard() touches the UI.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(showSoftKeyboard);
    }

    private void refreshRegisterButton() {
        boolean enable;
        // The widget is enabled only when both fields are non-empty. Length and matching are
        // checked later, in updatePassword.
        if (!isEmptyPassword && !isEmptyConfirmPassword) {
            enable = true;
        } else {
            enable = false;
        }
        // Stale errors are cleared on every keystroke, so an error stays visible only until the
        // user edits either field.
        mView.setErrorPassword("");
        mView.setErrorPasswordConfirm("");
        mView.setWigetEnable(enable, true);
    }

    @Override
    public void updatePassword() {

        // For example, "abc12" (5 characters) or a 13-character password shows error_password. A
        // 6-character password with a different confirmation shows error_confirm_password. A
        // valid, matching pair submits the request.
        if (password.length() >= 6 && password.length() <= 12) {
            if (!confirmPassword.equals(password)) {
                mView.setErrorPasswordConfirm(mActivity.getString(R.string.error_confirm_password));
            } else {
                mView.showDialog();
                mUpdatePasswordCase.setAccount(phoneBuilder.toString());
                // confirmPassword equals password at this point, so either value could be sent.
                mUpdatePasswordCase.setPassword(confirmPassword);
                mUpdatePasswordCase.execute(new UpdatePasswordSubscriber());
            }
        } else {
            mView.setErrorPassword(mActivity.getString(R.string.error_password));
        }
    }


    @Override
    public void login() {
        // Disables the widget while the login runs; only the login error path enables it again.
        mView.setWigetEnable(false, false);
        mView.showDialog();
        // Logs in with the phone number and the password that was just set.
        mLoginUseCase.setLoginInfo(phoneBuilder.toString(), confirmPassword);
        mLoginUseCase.execute(new LoginAccountSubscriber());
    }

    private void saveAccount() {
        // Called from both the success and error paths of the login, so the credentials are saved
        // whatever the login outcome.
        SharedPreferencesUtil.putUserAccountInfo(mActivity, phoneBuilder.toString(), confirmPassword);
    }

    /**
     * Handles the automatic login after a reset. Every outcome dismisses the dialog and saves the
     * account. An error or a null user shows a network toast and opens the login screen; otherwise
     * the user is cached and the home screen opens.
     */
    private final class LoginAccountSubscriber extends DefaultSubscriber<UserBean> {
        @Override
        public void onCompleted() {
            LogUtil.i(TAG, "Completed");
        }

        @Override
        public void onError(Throwable e) {
            LogUtil.e(TAG, "onError," + e.toString());
            mView.dimissDialog();
            mView.showToast(mActivity.getString(R.string.toast_error_network));
            mView.setWigetEnable(true, false);
            saveAccount();
            mView.jumpToLogin();
        }

        @Override
        public void onNext(UserBean userBean) {
            LogUtil.i(TAG, "onNext");
            mView.dimissDialog();
            saveAccount();
            if (userBean == null) {
                mView.showToast(mActivity.getString(R.string.toast_error_network));
                mView.jumpToLogin();
            } else {
                CacheUtil.setUserBean(userBean);
                List<ProjectBean> projectBeanList = userBean.getProjectList();
                // The region code of the first project becomes the default; with a null or empty
                // list no default is set.
                if (projectBeanList != null && !projectBeanList.isEmpty()) {
                    CacheUtil.setDefaultCtivty(projectBeanList.get(0).getRegionCode());
                }
                mView.jumpToHome(userBean);
            }
        }
    }

    /**
     * Handles the reset request. The dialog is left showing on success, because login()
     * immediately shows it again for the login request.
     */
    private final class UpdatePasswordSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onCompleted() {
            LogUtil.i(TAG, "Completed");
        }

        @Override
        public void onError(Throwable e) {
            LogUtil.e(TAG, "onError," + e.toString());
            mView.dimissDialog();
            mView.showToast(mActivity.getString(R.string.toast_error_network));
        }

        /**
         * The emitted string is ignored; success only triggers the toast and the chained login.
         */
        @Override
        public void onNext(String authcode) {
            LogUtil.i(TAG, "onNext");
            mView.showToast(mActivity.getString(R.string.toast_update_password_success));
            login();
        }
    }


}
