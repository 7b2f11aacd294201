/*
 * Runs the startup sequence: check for an app update, then log in with the saved account, and
 * route to the home or guide screen. start runs the update use case; both its success and its
 * error lead to login(), so a failed update check never blocks startup. A successful login caches
 * the user and the first project's region code, then goes home with the update result and push
 * info. Missing credentials, a login error or a null user all lead to the guide. mAppUpdateBean
 * carries the update result from the first step to the second.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obsatro.ehouse.model.bean.AppUpdateBean;
import com.obsatro.ehouse.model.bean.ProjectBean;
import com.obsatro.ehouse.model.bean.PushInfo;
import com.obsatro.ehouse.model.bean.UserBean;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.LoginUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.WelcomeContract;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.util.SharedPreferencesUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 欢迎页：检查更新，然后用保存的账号自动登录，成功进入主页，否则进入引导页
 */
public class WelcomePresenter implements WelcomeContract.Presenter {
    private static final String TAG = "WelcomePresenter";

    private final UseCase updateUseCase;
    private final LoginUseCase mLoginUseCase;
    private final WelcomeContract.View mView;
    private final Gson mGson;
    /**
     * Only passed through to the view on the path to home; the guide path does not receive it.
     */
    private final boolean startFromPush;
    private final PushInfo mPushInfo;

    @Inject
    Activity mActivity;

    /** 检查更新的结果，检查失败时为 null */
    private AppUpdateBean mAppUpdateBean;

    @Inject
    public WelcomePresenter(UseCase updateUseCase, LoginUseCase loginUseCase,
                            WelcomeContract.View view, Gson gson, boolean fromPush,
                            PushInfo pushInfo) {
        this.updateUseCase = updateUseCase;
        mLoginUseCase = loginUseCase;
        mView = view;
        mGson = gson;
        startFromPush = fromPush;
        mPushInfo = pushInfo;
    }

    @Override
    public void start() {
        updateUseCase.execute(new UpdateSubscriber());
    }

    /**
     * 用保存的账号登录，没有保存的账号时进入引导页
     */
    private void login() {
        // Credentials are read afresh from shared preferences on each call, not cached in the
        // presenter.
        String account = SharedPreferencesUtil.getUserAccount(mActivity);
        String password = SharedPreferencesUtil.getUserPassword(mActivity);
        // If either value is empty the network is skipped: a saved account with an empty password
        // goes straight to the guide.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            mView.jumpToGuide(mAppUpdateBean);
        } else {
            mLoginUseCase.setLoginInfo(account, password);
            mLoginUseCase.execute(new LoginSubscriber());
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Both use cases are unsubscribed, since destroy can come during the update check or the
        // login.
        if (updateUseCase != null) {
            updateUseCase.unsubscribe();
        }
        if (mLoginUseCase != null) {
            mLoginUseCase.unsubscribe();
        }
    }

    private final class UpdateSubscriber extends DefaultSubscriber<AppUpdateBean> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            LogUtil.e(TAG, "onError," + e.toString());
            // Login still runs after a failed check; mAppUpdateBean stays unset and is forwarded
            // as it is.
            login();
        }

        @Override
        public void onNext(AppUpdateBean appUpdateBean) {
            super.onNext(appUpdateBean);
            if (appUpdateBean == null) {
                // A null result becomes a bean whose last version is the running app's version, so
                // later steps receive a non-null bean.
                mAppUpdateBean = new AppUpdateBean();
                mAppUpdateBean.setLastVersion(CacheUtil.getAppVersion());
            } else {
                mAppUpdateBean = appUpdateBean;
                // Only a real server result is saved to preferences, serialized as JSON.
                SharedPreferencesUtil.putLatestVersionInfo(mActivity, mGson.toJson(appUpdateBean));
            }
            login();
        }
    }

    private final class LoginSubscriber extends DefaultSubscriber<UserBean> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            LogUtil.e(TAG, "自动登录失败," + e.toString());
            mView.jumpToGuide(mAppUpdateBean);
        }

        @Override
        public void onNext(UserBean userBean) {
            super.onNext(userBean);
            // A null user is handled like a failed login and leads to the guide.
            if (userBean == null) {
                mView.jumpToGuide(mAppUpdateBean);
                return;
            }
            CacheUtil.setUserBean(userBean);
            List<ProjectBean> projectBeanList = userBean.getProjectList();
            // The first project's region code becomes the default; a null or empty list leaves the
            // current default unchanged.
            if (projectBeanList != null && !projectBeanList.isEmpty()) {
                CacheUtil.setDefaultCtivty(projectBeanList.get(0).getRegionCode());
            }
            mView.jumpToHome(mAppUpdateBean, startFromPush, mPushInfo);
        }
    }
}
