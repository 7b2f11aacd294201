/*
 * Main screen with four tab pages in a DisableScrollViewPager, switched by a RadioGroup. onCreate
 * finds views and wires listeners, then builds the Dagger component from the launch intent and
 * starts the presenter. The presenter calls back showMain, showUpdateDialog, handPushInfo or
 * jumpToChangeProject. Update results and push payloads arrive as extras written by
 * WelcomeActivity; without them the module gets empty beans and false flags. A project picked in
 * ChangeCityActivity is cached and the presenter restarted; if none was picked and none is cached,
 * the activity finishes.
 */
package com.obsatro.ehouse.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.HomeFragmentPagerAdapter;
import com.obsatro.ehouse.base.BaseNormalAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerMainComponent;
import com.obsatro.ehouse.di.modules.MainModule;
import com.obsatro.ehouse.dialog.UpdateNoticeDialog;
import com.obsatro.ehouse.model.bean.AppUpdateBean;
import com.obsatro.ehouse.model.bean.PushInfo;
import com.obsatro.ehouse.presenter.MainPresenter;
import com.obsatro.ehouse.presenter.contract.MainContract;
import com.obsatro.ehouse.project.ChangeCityActivity;
import com.obsatro.ehouse.push.PushUtil;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.DisableScrollViewPager;
import com.obsatro.ehouse.wiget.LoadStateView;

import javax.inject.Inject;

/**
 * 主页：首页、生活、圈子、我的 四个标签页
 */
public class HomeActivity extends BaseNormalAppCompatActivity implements MainContract.View {

    private static final int REQUEST_CODE_CHANGE_PROJECT = 17;

    /**
     * Assigned by HomeActivity_MembersInjector during the inject call in initializeInjector.
     */
    @Inject
    MainPresenter mPresenter;

    private LoadStateView mLoadingView;
    private LinearLayout mUicontainer;
    private DisableScrollViewPager mViewpager;
    private RadioGroup mRgTab;

    private HomeFragmentPagerAdapter mPagerAdapter;

    /**
     * 打开主页的intent
     *
     * @param context context
     * @return Intent
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, HomeActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
        // Listeners are set before injection, but they touch mPresenter only when clicked, and it
        // is assigned before start runs.
        initializeInjector(getIntent());
        mPresenter.start();
    }

    private void initView() {
        mLoadingView = (LoadStateView) findViewById(R.id.loadingView);
        mUicontainer = (LinearLayout) findViewById(R.id.uicontainer);
        mViewpager = (DisableScrollViewPager) findViewById(R.id.viewpager);
        mRgTab = (RadioGroup) findViewById(R.id.rg_tab);
    }

    private void initEvent() {
        mLoadingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.start();
            }
        });
        mRgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Each radio button maps to a fixed page index from 0 to 3, and false turns off
                // the page-change animation. An unmatched id leaves the page unchanged.
                switch (checkedId) {
                    case R.id.rb_home:
                        mViewpager.setCurrentItem(0, false);
                        break;
                    case R.id.rb_life:
                        mViewpager.setCurrentItem(1, false);
                        break;
                    case R.id.rb_circle:
                        mViewpager.setCurrentItem(2, false);
                        break;
                    case R.id.rb_personal:
                        mViewpager.setCurrentItem(3, false);
                        break;
                }
            }
        });
    }

    /**
     * 欢迎页带来检查更新的结果和推送内容；登录、注册后打开时没有，由主页检查更新
     */
    private void initializeInjector(Intent intent) {
        boolean checkUpdateSuccess = intent.getBooleanExtra("key_check_update_success", false);
        AppUpdateBean appUpdateBean = intent.getParcelableExtra("key_app_update_info");
        // The success flag counts only when the bean itself is present. A launch after login
        // carries neither extra, giving false and an empty AppUpdateBean, so the presenter checks
        // again.
        if (appUpdateBean == null) {
            checkUpdateSuccess = false;
            appUpdateBean = new AppUpdateBean();
        }
        boolean startFromPush = intent.getBooleanExtra("key_start_from_push", false);
        PushInfo pushInfo = intent.getParcelableExtra("key_push_data");
        if (pushInfo == null) {
            startFromPush = false;
            pushInfo = new PushInfo();
        }
        DaggerMainComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .mainModule(new MainModule(this, "C3", CacheUtil.getAppVersion(), "APPC01",
                        CacheUtil.getUserId(), "", appUpdateBean, checkUpdateSuccess,
                        startFromPush, pushInfo))
                .build()
                .inject(this);
    }

    @Override
    public void jumpToChangeProject() {
        Intent intent = new Intent(this, ChangeCityActivity.class);
        intent.putExtra("key_first_login_app", true);
        // Started for a result so onActivityResult can store the chosen project or close this
        // screen.
        startActivityForResult(intent, REQUEST_CODE_CHANGE_PROJECT);
    }

    @Override
    public void showMain() {
        hideLoading();
        // The adapter is created once, so later start calls (a retry or a new project) keep the
        // existing pages instead of rebuilding the fragments.
        if (mPagerAdapter == null) {
            mPagerAdapter = new HomeFragmentPagerAdapter(getSupportFragmentManager());
            // The offscreen limit is one less than the page count, so every page stays alive once
            // created and tab switches never recreate a fragment.
            mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount() - 1);
            mViewpager.setAdapter(mPagerAdapter);
        }
    }

    @Override
    public void showUpdateDialog(AppUpdateBean appUpdateBean) {
        UpdateNoticeDialog updateNoticeDialog = new UpdateNoticeDialog();
        Bundle bundle = new Bundle();
        // The dialog reads the bean back under the same key the intent extras use.
        bundle.putParcelable("key_app_update_info", appUpdateBean);
        updateNoticeDialog.setArguments(bundle);
        updateNoticeDialog.show(getSupportFragmentManager());
    }

    @Override
    public void handPushInfo(PushInfo pushInfo) {
        PushUtil.filterPushInfo(this, pushInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_CHANGE_PROJECT) {
            return;
        }
        // Success needs RESULT_OK and a project id extra. The id and name are cached before start
        // so the presenter sees the new project. Otherwise the activity finishes only if no
        // project id is cached at all.
        if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("key_project_id")) {
            CacheUtil.setProjectId(data.getStringExtra("key_project_id"));
            CacheUtil.setProjectName(data.getStringExtra("key_project_name"));
            mPresenter.start();
        } else if (TextUtils.isEmpty(CacheUtil.getProjectId())) {
            // 没有选择项目，无法进入主页
            finish();
        }
    }

    @Override
    public void setPresenter(MainContract.Presenter presenter) {

    }

    @Override
    public void showLoading() {
        ViewUtil.visiable(mLoadingView);
        mLoadingView.loading();
    }

    @Override
    public void hideLoading() {
        ViewUtil.gone(mLoadingView);
        ViewUtil.visiable(mUicontainer);
    }

    @Override
    public void loadFail(boolean isEmptyData) {
        // Only switches the loading view to its failure state, without changing visibility.
        // Tapping it retries start.
        mLoadingView.loadDataFail();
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
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
