/*
 * Splash screen that builds its presenter through a Dagger component from the launch intent, then
 * hands control to the presenter, which calls back jumpToGuide or jumpToHome. Push extras are
 * normalised so the presenter always gets a non-null PushInfo. The update-check result is
 * forwarded to the next screen as intent extras, and HomeActivity reads them back under the same
 * keys. Both jumps finish this activity, so Back does not return to the splash screen, and the
 * presenter is destroyed in onDestroy.
 */
package com.obsatro.ehouse.guide;

import android.content.Intent;
import android.os.Bundle;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseNormalAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerWelcomeComponent;
import com.obsatro.ehouse.di.modules.WelcomeModule;
import com.obsatro.ehouse.home.HomeActivity;
import com.obsatro.ehouse.model.bean.AppUpdateBean;
import com.obsatro.ehouse.model.bean.PushInfo;
import com.obsatro.ehouse.presenter.contract.WelcomeContract;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.ToastUtil;

/**
 * 欢迎页（启动页）：检查更新、自动登录，然后进入引导页或主页；从推送打开时把推送内容带到主页
 */
public class WelcomeActivity extends BaseNormalAppCompatActivity implements WelcomeContract.View {

    /**
     * Assigned in initializeInjector and also through setPresenter; it must be non-null before
     * start is called in onCreate.
     */
    private WelcomeContract.Presenter mPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate and before start, because start dereferences
        // mPresenter.
        initializeInjector(getIntent());
        mPresenter.start();
    }

    private void initializeInjector(Intent intent) {
        boolean startFromPush = intent.getBooleanExtra("key_start_from_push", false);
        PushInfo pushInfo = intent.getParcelableExtra("key_push_data");
        // A missing payload forces startFromPush to false, so the flag is true only when a payload
        // exists. For example, key_start_from_push true with no key_push_data yields false and an
        // empty PushInfo.
        if (pushInfo == null) {
            startFromPush = false;
            pushInfo = new PushInfo();
        }
        // The module carries the view, the app version from CacheUtil and the normalised push
        // state. The presenter is read from getWelcomePresenter, not field-injected.
        mPresenter = DaggerWelcomeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .welcomeModule(new WelcomeModule(this, "C3", CacheUtil.getAppVersion(), startFromPush, pushInfo))
                .build()
                .getWelcomePresenter();
    }

    @Override
    public void jumpToGuide(AppUpdateBean appUpdateBean) {
        Intent intent = new Intent(this, GuideActivity.class);
        putUpdateInfo(intent, appUpdateBean);
        startActivity(intent);
        finish();
    }

    @Override
    public void jumpToHome(AppUpdateBean appUpdateBean, boolean hasPush, PushInfo pushInfo) {
        Intent intent = new Intent(this, HomeActivity.class);
        putUpdateInfo(intent, appUpdateBean);
        if (hasPush) {
            intent.putExtra("key_start_from_push", true);
            // These are the same keys this activity reads, so HomeActivity applies the same null
            // check to the payload.
            intent.putExtra("key_push_data", pushInfo);
        }
        startActivity(intent);
        finish();
    }

    /**
     * 检查更新的结果带给下一个界面，检查失败（appUpdateBean 为 null）时下一个界面重新检查
     */
    private void putUpdateInfo(Intent intent, AppUpdateBean appUpdateBean) {
        // When the bean is null no extras are put, so HomeActivity's getBooleanExtra default of
        // false makes it check for updates itself.
        if (appUpdateBean != null) {
            intent.putExtra("key_check_update_success", true);
            intent.putExtra("key_app_update_info", appUpdateBean);
        }
    }

    @Override
    public void setPresenter(WelcomeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void loadFail(boolean isEmptyData) {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void dimissDialog() {

    }

    @Override
    public void showToast(String toast) {
        ToastUtil.shortShow(this, toast);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because mPresenter is only assigned during onCreate.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
