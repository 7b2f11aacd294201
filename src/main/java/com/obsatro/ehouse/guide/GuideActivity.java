/*
 * Shows the guide pages in a ViewPager with a circle indicator, plus login and register buttons.
 * onCreate finds the views and wires clicks, then builds a Dagger component whose GuideModule
 * receives this activity as view together with any update result passed in the Intent, and finally
 * starts the presenter. The presenter reference arrives only through setPresenter, so injection
 * must assign it before start is called. The presenter can call back to show an update dialog, a
 * toast or the login screen, and it is destroyed with the activity.
 */
package com.obsatro.ehouse.guide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.GuideFragmentAdapter;
import com.obsatro.ehouse.base.BaseNormalAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerGuideComponent;
import com.obsatro.ehouse.di.modules.GuideModule;
import com.obsatro.ehouse.dialog.UpdateNoticeDialog;
import com.obsatro.ehouse.login.LoginActivity;
import com.obsatro.ehouse.login.RegisterActivity;
import com.obsatro.ehouse.model.bean.AppUpdateBean;
import com.obsatro.ehouse.presenter.contract.GuideContract;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.wiget.viewpagerindicator.CirclePageIndicator;

/**
 * 引导页：几张引导图，下面是登录和注册
 */
public class GuideActivity extends BaseNormalAppCompatActivity implements GuideContract.View {

    /**
     * The four view fields are filled by initView from the inflated layout and must be set before
     * initEvent attaches listeners.
     */
    private ViewPager mViewpager;
    private CirclePageIndicator mIndicator;
    private Button mBtnLogin;
    private Button mBtnRegister;

    /**
     * Assigned only in setPresenter; it stays null until the injector has run.
     */
    private GuideContract.Presenter mPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_guide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, since the views looked up next come from the layout returned
        // by getLayout.
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
        initializeInjector(getIntent());
        // Relies on mPresenter having been set through setPresenter during initializeInjector; if
        // it was not, this call throws NullPointerException.
        mPresenter.start();
    }

    private void initView() {
        mViewpager = (ViewPager) findViewById(R.id.viewpager);
        mIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
        mBtnLogin = (Button) findViewById(R.id.btn_login);
        mBtnRegister = (Button) findViewById(R.id.btn_register);
        // Each guide page is supplied by GuideFragmentAdapter, and the indicator follows the
        // pager's current position once it is attached below.
        mViewpager.setAdapter(new GuideFragmentAdapter(getSupportFragmentManager()));
        mIndicator.setViewPager(mViewpager);
    }

    private void initEvent() {
        mBtnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mPresenter is read only when the button is clicked, so the listener can be
                // attached before injection has assigned it.
                mPresenter.jumpToLoginActivity();
            }
        });
        mBtnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Registration opens directly, without going through the presenter.
                startActivity(RegisterActivity.getCallingIntent(GuideActivity.this, true));
            }
        });
    }

    /**
     * 欢迎页检查更新成功时带来更新信息，否则由引导页重新检查
     */
    private void initializeInjector(Intent intent) {
        // Defaults to false when the Intent carries no such extra.
        boolean checkUpdateSuccess = intent.getBooleanExtra("key_check_update_success", false);
        AppUpdateBean appUpdateBean = intent.getParcelableExtra("key_app_update_info");
        // A missing update bean forces checkUpdateSuccess to false and substitutes an empty
        // AppUpdateBean, so GuideModule never receives null; for example, a true flag with no bean
        // becomes false.
        if (appUpdateBean == null) {
            checkUpdateSuccess = false;
            appUpdateBean = new AppUpdateBean();
        }
        // The presenter returned by getGuidePresenter is not stored here; the activity keeps the
        // one handed to setPresenter.
        DaggerGuideComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .guideModule(new GuideModule(this, "C3", CacheUtil.getAppVersion(), appUpdateBean, checkUpdateSuccess))
                .build()
                .getGuidePresenter();
    }

    @Override
    public void showUpdateDialog(AppUpdateBean appUpdateBean) {
        UpdateNoticeDialog updateNoticeDialog = new UpdateNoticeDialog();
        Bundle bundle = new Bundle();
        // Passes the update info to the dialog under the same key that the Intent extra uses.
        bundle.putParcelable("key_app_update_info", appUpdateBean);
        updateNoticeDialog.setArguments(bundle);
        updateNoticeDialog.show(getSupportFragmentManager());
    }

    @Override
    public void jumpToLoginActivity(boolean checkUpdateSuccess, AppUpdateBean appUpdateBean) {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void setPresenter(GuideContract.Presenter presenter) {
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
        // The check covers the case where setPresenter was never called, so destroy is not called
        // on null.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
