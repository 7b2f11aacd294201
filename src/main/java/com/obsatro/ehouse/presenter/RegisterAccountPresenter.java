/*
 * Drives the account registration screen: the view reports the phone number, user name, password
 * and confirmation, and the presenter enables the register button only while all three text fields
 * are non-empty. registerAccount checks the password length and that both entries match, then
 * sends the phone number, name and password through the register use case. A successful
 * registration chains straight into login with the same phone number and password, and the login
 * result decides between the home screen and the login screen. phoneBuilder, password and
 * confirmPassword are read by registerAccount and login, so setPhoneBuilder and the three text
 * setters must have run first.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.ProjectBean;
import com.obsatro.ehouse.model.bean.UserBean;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.LoginUseCase;
import com.obsatro.ehouse.model.http.interactor.RegisterAccountCase;
import com.obsatro.ehouse.presenter.contract.RegisterAccountContract;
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

public class RegisterAccountPresenter implements RegisterAccountContract.Presenter {
    /**
     * Log tag shared by both subscriber classes.
     */
    private final String TAG = "RegisterAccountPresenter";
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor; it is used only for string resources and saving the account.
     */
    @Inject
    Activity mActivity;
    private RegisterAccountContract.View mView;
    private LoginUseCase mLoginUseCase;
    private RegisterAccountCase mRegisterAccountCase;
    /**
     * Holds the caller's builder itself and calls toString only at register, login or save time,
     * so the value sent is its content at that moment.
     */
    private StringBuilder phoneBuilder;

    private String userName;
    /**
     * Each empty flag starts true so the register button stays disabled until its field has
     * reported non-empty text.
     */
    private boolean isEmptyUserName = true;
    private String password;
    private boolean isEmptyPassword = true;
    private String confirmPassword;
    private boolean isEmptyConfirmPassword = true;

    @Inject
    public RegisterAccountPresenter(LoginUseCase loginUseCase, RegisterAccountCase registerAccountCase, RegisterAccountContract.View view) {
        mLoginUseCase = loginUseCase;
        mRegisterAccountCase = registerAccountCase;
        mView = view;
    }

    @Override
    public void setPhoneBuilder(StringBuilder phoneBuilder) {
        this.phoneBuilder = phoneBuilder;
        // Each call schedules another delayed request to show the keyboard.
        showSoftKeyboard();
    }

    private void showSoftKeyboard() {

        Action1<Long> showSoftKeyboard = new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                mView.showSoftKeyBoard();
            }
        };

        // timer emits once after 500 ms; the wait runs on the io scheduler and the action is
        // delivered on the Android main thread, where the view call must happen.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(showSoftKeyboard);

    }

    @Override
    public void setUserName(String userName) {
        // TextUtils.isEmpty is true for both null and "", so either one keeps the button disabled.
        if (TextUtils.isEmpty(userName)) {
            isEmptyUserName = true;
        } else {
            isEmptyUserName = false;
        }
        this.userName = userName;
        refreshRegisterButton();
    }

    @Override
    public void setPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            isEmptyPassword = true;
        } else {
            isEmptyPassword = false;
        }
        this.password = password;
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

    private void refreshRegisterButton() {
        boolean enable;
        // The button needs all three fields filled, e.g. name "bob", password "123456" and
        // confirmation "" gives enable = false.
        if (isEmptyUserName || isEmptyPassword || isEmptyConfirmPassword) {
            enable = false;
        } else {
            enable = true;
        }
        // Every keystroke clears earlier validation errors before the button state is refreshed.
        mView.setErrorPassword("");
        mView.setErrorPasswordConfirm("");
        mView.setWegitEnable(enable, true);
    }

    @Override
    public void registerAccount() {
        // Bounds are inclusive: a 5-character password is rejected, 6 through 12 characters pass
        // and 13 are rejected; the field must be non-null because length() is called on it.
        if (password.length() < 6 || password.length() > 12) {
            mView.setErrorPassword(mActivity.getString(R.string.error_password));
        } else {
            // The match is checked only after the length passes, so at most one error is shown per
            // attempt.
            if (!confirmPassword.equals(password)) {
                mView.setErrorPasswordConfirm(mActivity.getString(R.string.error_confirm_password));
            } else {
                mRegisterAccountCase.setAccount(phoneBuilder.toString());
                mRegisterAccountCase.setNickName(userName);
                // confirmPassword is sent, which equals password once the check above has passed.
                mRegisterAccountCase.setPassword(confirmPassword);
                mRegisterAccountCase.execute(new RegisterAccountSubscriber());
            }
        }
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
        // Stops any register or login request still running when the screen is destroyed.
        if (mRegisterAccountCase != null) {
            mRegisterAccountCase.unsubscribe();
        }
        if (mLoginUseCase != null) {
            mLoginUseCase.unsubscribe();
        }
    }

    @Override
    public void login() {
        // Widgets are disabled and the progress dialog shown here; LoginAccountSubscriber
        // dismisses the dialog and restores the widgets when the request ends.
        mView.setWegitEnable(false, false);
        mView.showDialog();
        mLoginUseCase.setLoginInfo(phoneBuilder.toString(), confirmPassword);
        mLoginUseCase.execute(new LoginAccountSubscriber());
    }

    /**
     * Stores the phone number and password; both the failure and success paths of login call it.
     */
    private void saveAccount() {
        SharedPreferencesUtil.putUserAccountInfo(mActivity, phoneBuilder.toString(),
                confirmPassword);
    }

    private final class RegisterAccountSubscriber extends DefaultSubscriber<String> {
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

        @Override
        public void onNext(String authcode) {
            LogUtil.i(TAG, "onNext");
            mView.showToast(mActivity.getString(R.string.toast_register_success));
            login();
        }
    }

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
            // Even after a failed login the widgets are re-enabled, the account is still saved and
            // the view moves to the login screen.
            mView.setWegitEnable(true, false);
            saveAccount();
            mView.jumpToLogin();
        }

        @Override
        public void onNext(UserBean userBean) {
            LogUtil.i(TAG, "onNext");
            mView.dimissDialog();
            saveAccount();
            // A null user is handled like a network failure, with a toast and the login screen,
            // but the account has already been saved above.
            if (userBean == null) {
                mView.showToast(mActivity.getString(R.string.toast_error_network));
                mView.jumpToLogin();
            } else {
                CacheUtil.setUserBean(userBean);
                List<ProjectBean> projectBeanList = userBean.getProjectList();
                // The region code of the first project becomes the default only when the project
                // list exists and is non-empty.
                if (projectBeanList != null && !projectBeanList.isEmpty()) {
                    CacheUtil.setDefaultCtivty(projectBeanList.get(0).getRegionCode());
                }
                mView.jumpToHome(userBean);
            }
        }
    }
}
