/*
 * Settings screen view: it shows the app logo and version, routes row clicks to the presenter or
 * to other screens, and stores the push-service preference. It implements SettingContract.View, so
 * the presenter drives it back through the update and clear-cache dialogs, showCacheSize, the
 * loading dialog methods and showToast. The presenter arrives through setPresenter, is started
 * once the view exists and is destroyed with the view.
 */
package com.obsatro.ehouse.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.dialog.BaseConfirmDialog;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.dialog.UpdateNoticeDialog;
import com.obsatro.ehouse.model.bean.AppUpdateBean;
import com.obsatro.ehouse.presenter.contract.SettingContract;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.SharedPreferencesUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.fresco.FrescoUtil;

/**
 * 设置页面
 */
public class SettingFragment extends BaseFragment implements SettingContract.View {

    @BindView(R.id.iv_about_logo)
    SimpleDraweeView mIvAboutLogo;
    @BindView(R.id.tv_about_name)
    TextView mTvAboutName;
    @BindView(R.id.tv_about_version)
    TextView mTvAboutVersion;
    @BindView(R.id.cb_push)
    CheckBox mCbPush;
    @BindView(R.id.tv_cache_size)
    TextView mTvCacheSize;

    /**
     * Set by setPresenter; it must be non-null before onViewCreated, which calls start() on it.
     */
    private SettingContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are set up before the presenter starts, so its first callbacks land on a
        // prepared screen.
        initView();
        initEvent();
        mPresenter.start();
    }

    private void initView() {
        // Loads the bundled drawable through Fresco by turning the resource id into a local URI.
        mIvAboutLogo.setImageURI(FrescoUtil.getLocalUri(this, R.drawable.ic_app_log));
        mTvAboutVersion.setText(CacheUtil.getAppVersion());
    }

    @OnClick({ R.id.mv_feed_back, R.id.mv_agreement, R.id.mv_check_update, R.id.mv_clear_cache ,R.id.cb_push})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mv_check_update://检查版本更新
                mPresenter.checkUpdate();
                break;
            case R.id.mv_feed_back://意见反馈
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.mv_agreement:
                startActivity(new Intent(getActivity(), AgreementActivity.class));
                break;
            case R.id.mv_clear_cache:
                mPresenter.showClearCacheDialog();
                break;
            case R.id.cb_push:
                // A CheckBox toggles before its click is dispatched, so isChecked() here is the
                // new state; it is saved under the current user account.
                SharedPreferencesUtil.putOpenGetTuiService(getActivity(), SharedPreferencesUtil.getUserAccount(getActivity()), mCbPush.isChecked());
                break;
        }
    }

    private void initEvent() {

    }

    @Override
    public void setPresenter(SettingContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showUpdateDialog(AppUpdateBean appUpdateBean) {
        UpdateNoticeDialog updateNoticeDialog = new UpdateNoticeDialog();
        Bundle bundle = new Bundle();
        // This is the same key that DownloadService reads from its intent extra for the update
        // bean.
        bundle.putParcelable("key_app_update_info", appUpdateBean);
        updateNoticeDialog.setArguments(bundle);
        updateNoticeDialog.show(getFragmentManager());
    }

    /**
     * 提示清除图片缓存
     */
    @Override
    public void showClearCacheDialog() {
        BaseConfirmDialog clearCacheDialog = BaseConfirmDialog.newInstance("",
                getString(R.string.tv_notice_clear_pic_cache),
                getString(R.string.btn_cancel),
                getString(R.string.btn_confirm),
                false);
        clearCacheDialog.setConfirmClickListener(new BaseConfirmDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(boolean ok) {
                // Only a confirm result clears the cache; cancel leaves it untouched.
                if (ok)
                    mPresenter.clearCache();
            }
        });
        clearCacheDialog.show(getFragmentManager());
    }

    @Override
    public void showCacheSize(String size) {
        mTvCacheSize.setText(size);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void loadFail(boolean show) {

    }

    /**
     * 加载loading框
     */
    @Override
    public void showDialog() {
        // One dialog instance is reused, and isAdded() stops it being shown twice when showDialog
        // is called again before dismissal.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog();
        }
        if (!mLoadingDialog.isAdded()) {
            mLoadingDialog.show(getFragmentManager());
        }

    }

    /**
     * dimiss loading框
     */
    @Override
    public void dimissDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isAdded()) {
            // State loss is allowed so dismissal does not throw if it runs after the fragment's
            // state was saved.
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * 提示信息
     * @param toast
     */
    @Override
    public void showToast(String toast) {
        ToastUtil.shortShow(getActivity(), toast);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a fragment whose presenter was never set.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
