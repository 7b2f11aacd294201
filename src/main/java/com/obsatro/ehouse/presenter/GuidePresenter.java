/*
 * Handles the update check on the guide screen. When an earlier successful check is passed in,
 * start shows the update dialog only if the latest version differs from the installed one.
 * Otherwise it runs the update use case, whose subscriber stores the result, shows the dialog,
 * saves the result as JSON in shared preferences and marks the check done. jumpToLoginActivity
 * passes the flag and bean on so the next screen can reuse them.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.obsatro.ehouse.model.bean.AppUpdateBean;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.GuideContract;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.util.SharedPreferencesUtil;

import javax.inject.Inject;

public class GuidePresenter implements GuideContract.Presenter {

    private final GuideContract.View mView;
    @Inject
    Activity mActivity;

    private final UseCase updateUseCase;

    private AppUpdateBean mAppUpdateBean;

    private boolean checkUpdateSuccess = false;

    private final Gson mGson;

    @Inject
    public GuidePresenter(GuideContract.View view, UseCase updateUseCase, AppUpdateBean appUpdateBean
            , boolean checkUpdateSuccess, Gson gson) {
        mView = view;
        this.updateUseCase = updateUseCase;
        this.mAppUpdateBean = appUpdateBean;
        this.checkUpdateSuccess = checkUpdateSuccess;
        this.mGson = gson;
    }

    /**
     * Runs after construction and field injection, so the view gets its presenter without the
     * constructor passing this out.
     */
    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }


    @Override
    public void start() {
        if (checkUpdateSuccess) {
            // Relies on the injected bean being non-null whenever the injected flag is true.
            if (!mAppUpdateBean.getLastVersion().equals(CacheUtil.getAppVersion())) {
                mView.showUpdateDialog(mAppUpdateBean);
            }
        } else
            getUpdateInfo();

    }

    @Override
    public void jumpToLoginActivity() {
        mView.jumpToLoginActivity(checkUpdateSuccess, mAppUpdateBean);
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        if (updateUseCase != null)
            updateUseCase.unsubscribe();
    }


    /**
     * 获取数据
     */
    private void getUpdateInfo() {
        updateUseCase.execute(new UpdateSubscriber());
    }

    private final class UpdateSubscriber extends DefaultSubscriber<AppUpdateBean> {

        @Override
        public void onCompleted() {
            LogUtil.i("ContentValues", "Completed");
        }

        @Override
        public void onError(Throwable e) {
            LogUtil.e("ContentValues", "onError," + e.toString());
        }

        @Override
        public void onNext(AppUpdateBean appUpdateBean) {
            // A null result becomes a bean whose latest version is the installed one, so a later
            // comparison in start finds no update; this placeholder is not saved to preferences.
            if (appUpdateBean == null) {
                mAppUpdateBean = new AppUpdateBean();
                mAppUpdateBean.setLastVersion(CacheUtil.getAppVersion());
            } else {
                mAppUpdateBean = appUpdateBean;
                // A non-null result shows the dialog without comparing versions, unlike the cached
                // path in start.
                mView.showUpdateDialog(appUpdateBean);
                SharedPreferencesUtil.putLatestVersionInfo(mActivity, mGson.toJson(appUpdateBean));
            }
            // Set on every successful reply, including a null one; onError leaves it false, so
            // jumpToLoginActivity reports that no check succeeded.
            checkUpdateSuccess = true;
        }
    }
}
