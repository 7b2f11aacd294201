/*
 * Drives the login screen: it tracks the typed account and password, keeps the login and clear
 * buttons in step with whether each field is empty, and runs the login request through
 * LoginUseCase. start() loads the saved account, password and avatar from SharedPreferencesUtil
 * and hands them to the view after a 500 ms timer. login() shows a dialog and executes the use
 * case with a LoginSubscriber. Its callbacks dismiss the dialog, then either report an error or
 * save the credentials and user before going home. mActivity is field-injected after construction,
 * so it must be set before any method that reads preferences or strings runs.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.ProjectBean;
import com.obsatro.ehouse.model.bean.UserBean;
import com.obsatro.ehouse.model.http.exception.ApiException;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.LoginUseCase;
import com.obsatro.ehouse.presenter.contract.LoginContract;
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

/**
 * 登录模块
 */

public class LoginPresenter implements LoginContract.Presenter {
    public static final String TAG = "LoginPresenter";
    private final LoginContract.View loginView;
    private final LoginUseCase mLoginUseCase;
    private String account;
    private String password;
    /**
     * Both flags start true, so the login button stays disabled until each field has non-empty
     * text; they are recomputed in setAccount, setPassword and start.
     */
    private boolean isEmptyAccount = true;
    private boolean isEmptyPassword = true;

    @Inject
    Activity mActivity;

    @Inject
    public LoginPresenter(LoginContract.View loginView, LoginUseCase loginUseCase) {
        this.loginView = loginView;
        mLoginUseCase = loginUseCase;
    }

    /**
     * Invoked by the members injector right after construction, registering this presenter with
     * its view; until injection finishes the view holds no presenter reference.
     */
    @Inject
    void setPresenter(){
        loginView.setPresenter(this);
    }

    @Override
    public void login() {
        loginView.showDialog();
        // The use case receives the last values stored by setAccount/setPassword or start(); the
        // dialog shown above is dismissed in both LoginSubscriber callbacks.
        mLoginUseCase.setLoginInfo(account, password);
        mLoginUseCase.execute(new LoginSubscriber());
    }

    /**
     * 保存用户名和密码
     */
    private void saveAccount() {
        // Persists the fields as they are at the moment of a successful login; called only from
        // LoginSubscriber.onNext.
        SharedPreferencesUtil.putUserAccountInfo(mActivity, account, password);
    }

    @Override
    public void setAccount(String account) {
        isEmptyAccount = TextUtils.isEmpty(account);
        this.account = account;
        // The avatar is looked up per account, so each change to the account text can swap the
        // displayed head image.
        String headUrl = SharedPreferencesUtil.getUserHead(mActivity,this.account);
        loginView.setUserHead(headUrl);
        refreshRegisterButton();
    }

    @Override
    public void setPassword(String password) {
        isEmptyPassword = TextUtils.isEmpty(password);
        this.password = password;
        refreshRegisterButton();
    }

    private void refreshRegisterButton() {
        // Enabled only when both fields are non-empty; e.g. account "a" with an empty password
        // gives false.
        boolean enable = (!isEmptyPassword) && (!isEmptyAccount);
        // Clearing the error text on every edit hides a message left by a failed login.
        loginView.showLoginError("");
        // 设置登陆按钮可用
        loginView.setBtnLoginEnable(enable);
        // 清空按钮显示
        loginView.showClearButton(isEmptyAccount, isEmptyPassword);
    }

    @Override
    public void start() {
        account = SharedPreferencesUtil.getUserAccount(mActivity);
        password = SharedPreferencesUtil.getUserPassword(mActivity);
        isEmptyAccount = TextUtils.isEmpty(account);
        isEmptyPassword = TextUtils.isEmpty(password);
        String headUrl = SharedPreferencesUtil.getUserHead(mActivity,account);
        loginView.setUserHead(headUrl);
        // The action fills the saved account and password into the view; it runs on the main
        // thread after the timer fires.
        Action1<Long> showSoftKeyboard = new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                loginView.setUserAccount(account,password);
            }
        };
        // The 500 ms timer is subscribed on the io scheduler and observed on the main thread,
        // because the view must be touched there.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(showSoftKeyboard);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    /**
     * Receives the login result from LoginUseCase; both onError and onNext dismiss the dialog
     * before anything else.
     */
    private final class LoginSubscriber extends DefaultSubscriber<UserBean>{
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            LogUtil.i(TAG, "网络错误");
            loginView.dimissDialog();
            // An ApiException with an empty error code is shown as a network toast, one with a
            // code is shown inline as an account-info error, and any other throwable also yields
            // the network toast.
            if (e instanceof ApiException) {
                ApiException exception = (ApiException) e;
                String error = mActivity.getString(R.string.error_account_info);
                if ( TextUtils.isEmpty(exception.getErrorCode()) ) {
                    loginView.showToast(mActivity.getString(R.string.toast_error_network));
                } else{
                    loginView.showLoginError(error);
                }
            } else {
                loginView.showToast(mActivity.getString(R.string.toast_error_network));
            }
        }

        @Override
        public void onNext(UserBean userBean) {
            super.onNext(userBean);

            loginView.dimissDialog();
            // A null user is reported as a network error and nothing is saved or cached.
            if(null == userBean){
                loginView.showToast(mActivity.getString(R.string.toast_error_network));
                return;
            } else{
                saveAccount();
                CacheUtil.setUserBean(userBean);
                List<ProjectBean> projectBeanList = userBean.getProjectList();
                // The first project's region code becomes the default city only when the list is
                // non-null and non-empty; otherwise the previous default is kept.
                if( null != projectBeanList && !projectBeanList.isEmpty() ){
                    CacheUtil.setDefaultCtivty(projectBeanList.get(0).getRegionCode());
                }

                loginView.jumpToHome();
            }
        }
    }
}
