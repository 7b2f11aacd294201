/*
 * Screen that shows the pass QR code and pass results, with its logic kept in a presenter reached
 * through PassCodeContract. onCreate binds views, wires the retry and refresh taps, builds the
 * Dagger component for this view and the cached project id, and then calls start. onResume,
 * onPause, onActivityResult and onDestroy are all forwarded to the presenter. The presenter drives
 * the screen back through showPassCode, the success banner, the notice dialogs, the identity
 * prompt and the loading states.
 */
package com.obsatro.ehouse.passcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerPassCodeComponent;
import com.obsatro.ehouse.di.modules.PassCodeModule;
import com.obsatro.ehouse.dialog.BaseConfirmDialog;
import com.obsatro.ehouse.dialog.IdentityNoticeDialog;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.house.HouseIdentityActivity;
import com.obsatro.ehouse.presenter.contract.PassCodeContract;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;

/**
 * 通行码：门禁扫描的二维码，定时和开门后更新；开门结果由服务端推送
 */
public class PassCodeActivity extends BaseSwipBackAppCompatActivity implements PassCodeContract.View {

    /**
     * Request code used when the identity dialog opens HouseIdentityActivity; onActivityResult
     * hands every result on to the presenter.
     */
    private static final int REQUEST_CODE_IDENTITY = 0;

    private LoadStateView mLoadingView;
    private LinearLayout mUicontainer;
    private ImageView mIvPassCode;
    private TextView mTvRefresh;
    private LinearLayout mLlPassSuccess;
    private TextView mTvPassSuccess;

    /**
     * Created on the first showDialog call and reused after that.
     */
    private LoadingDialog mLoadingDialog;
    private PassCodeContract.Presenter mPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_pass_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
        // Must run before start, because mPresenter is assigned only through setPresenter.
        initializeInjector();
        mPresenter.start();
    }

    private void initView() {
        mLoadingView = (LoadStateView) findViewById(R.id.loadingView);
        mUicontainer = (LinearLayout) findViewById(R.id.uicontainer);
        mIvPassCode = (ImageView) findViewById(R.id.iv_pass_code);
        mTvRefresh = (TextView) findViewById(R.id.tv_refresh_pass_code);
        mLlPassSuccess = (LinearLayout) findViewById(R.id.ll_pass_success);
        mTvPassSuccess = (TextView) findViewById(R.id.tv_pass_success);
    }

    private void initEvent() {
        mLoadingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.start();
            }
        });
        mTvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests a new code on demand, separate from the start path used for retry.
                mPresenter.refreshPassCode();
            }
        });
    }

    private void initializeInjector() {
        DaggerPassCodeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .passCodeModule(new PassCodeModule(this, CacheUtil.getProjectId()))
                .build()
                .getPassCodePresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These lifecycle calls are forwarded without a null check, so they assume mPresenter was
        // set during onCreate.
        mPresenter.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.pause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code reaches the presenter, not only REQUEST_CODE_IDENTITY.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showPassSuccessView(String describe) {
        mTvPassSuccess.setText(describe);
        // The banner stays visible until hidePassSuccessView is called.
        ViewUtil.visiable(mLlPassSuccess);
    }

    @Override
    public void hidePassSuccessView() {
        ViewUtil.gone(mLlPassSuccess);
    }

    @Override
    public void showNoPassJurisdictionDialog(String describe) {
        // The no-permission and pass-failure cases share one single-button dialog; only the text
        // differs.
        showNoticeDialog(describe);
    }

    @Override
    public void showPAssFailDialog(String describe) {
        showNoticeDialog(describe);
    }

    /**
     * 只有一个“确定”的提示框
     */
    private void showNoticeDialog(String describe) {
        // A new dialog is created on every call, so two results that arrive close together show
        // two dialogs.
        BaseConfirmDialog dialog = BaseConfirmDialog.newInstance("", describe, "",
                getString(R.string.btn_confirm), true);
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void showPassCode(Bitmap bitmap) {
        mIvPassCode.setImageBitmap(bitmap);
    }

    @Override
    public void showIdentityDialog() {
        IdentityNoticeDialog identityNoticeDialog = new IdentityNoticeDialog();
        identityNoticeDialog.setIdentityListener(new IdentityNoticeDialog.IdentityListener() {
            @Override
            public void indentity() {
                // Started for a result so that the identity outcome comes back through
                // onActivityResult to the presenter.
                startActivityForResult(new Intent(PassCodeActivity.this, HouseIdentityActivity.class),
                        REQUEST_CODE_IDENTITY);
            }
        });
        // A new dialog instance is made on each call, and its listener refers back to this
        // activity.
        identityNoticeDialog.show(getSupportFragmentManager());
    }

    @Override
    public void setPresenter(PassCodeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        // Unlike the notice screens, both loading and failure make the loading view visible and
        // hide the content, so a reload after the code was shown returns to the full-screen state.
        ViewUtil.visiable(mLoadingView);
        ViewUtil.gone(mUicontainer);
        mLoadingView.loading();
    }

    @Override
    public void hideLoading() {
        ViewUtil.gone(mLoadingView);
        ViewUtil.visiable(mUicontainer);
    }

    @Override
    public void loadFail(boolean isEmptyData) {
        ViewUtil.visiable(mLoadingView);
        ViewUtil.gone(mUicontainer);
        mLoadingView.loadDataFail();
    }

    @Override
    public void showDialog() {
        // Lazy creation plus the isAdded check stop repeated calls from adding the same fragment
        // twice.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog();
        }
        if (!mLoadingDialog.isAdded()) {
            mLoadingDialog.show(getSupportFragmentManager());
        }
    }

    @Override
    public void dimissDialog() {
        // dismissAllowingStateLoss does not throw after onSaveInstanceState, so a result that
        // arrives while the screen is paused still closes the dialog.
        if (mLoadingDialog != null && mLoadingDialog.isAdded()) {
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showToast(String toast) {
        ToastUtil.shortShow(this, toast);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers the case where setPresenter was never called.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
