/*
 * Shows one visitor invitation: the pass-code image and the invitation fields, with sharing by
 * message, WeChat or email, or saving to the gallery. onCreate registers on EventBus, binds the
 * views, builds the Dagger component for the invitation id from the intent, and starts the
 * presenter. The presenter answers through showLoading, showInvitationDetail, showPassCode and
 * loadFail. InviteVisitorEvent events switch the share button on or off. Choosing a share item
 * calls the matching presenter method, and once the bottom sheet has closed, share runs. onDestroy
 * unregisters from EventBus and destroys the presenter.
 */
package com.obsatro.ehouse.invite;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.flipboard.bottomsheet.OnSheetDismissedListener;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerInviteVisitorDetailComponent;
import com.obsatro.ehouse.di.modules.InviteVisitorDetailModule;
import com.obsatro.ehouse.model.bean.InvitationDetailsInfo;
import com.obsatro.ehouse.presenter.contract.InviteVisitorDetailContract;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.util.WXShareUtil;
import com.obsatro.ehouse.wiget.LoadStateView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 访客邀请详情：访客的通行码和邀请信息，可分享（短信、微信、邮件）或保存到相册
 */
public class InviteVisitorDetailActivity extends BaseSwipBackAppCompatActivity implements InviteVisitorDetailContract.View {

    private Button mBtnShare;
    private BottomSheetLayout mBottomSheet;
    private LoadStateView mLoadingView;
    private LinearLayout mUicontainer;
    private ImageView mIvPassCode;
    private TextView mTvQrNum;
    private TextView mTvGuest;
    private TextView mTvGuestPhone;
    private TextView mTvVisitTime;
    private TextView mTvPeriod;
    private TextView mTvAddress;

    /**
     * Inflated on the first showShareMenu and then reused, so the listeners are attached only
     * once.
     */
    private View mShareMenu;
    private InviteVisitorDetailContract.Presenter mPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_invite_visitor_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the presenter starts, so share-button events posted during loading
        // reach onEvent. The matching unregister happens in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        initEvent();
        // The id comes from the "key_invitation_detail_id" extra and is passed on unchanged, even
        // if it is null.
        initializeInjector(getIntent().getStringExtra("key_invitation_detail_id"));
        // This relies on mPresenter being non-null here, and only setPresenter assigns it.
        mPresenter.start();
    }

    private void initView() {
        mBtnShare = (Button) findViewById(R.id.btn_share);
        mBottomSheet = (BottomSheetLayout) findViewById(R.id.bottom_sheet);
        mLoadingView = (LoadStateView) findViewById(R.id.loadingView);
        mUicontainer = (LinearLayout) findViewById(R.id.uicontainer);
        mIvPassCode = (ImageView) findViewById(R.id.iv_pass_code);
        mTvQrNum = (TextView) findViewById(R.id.tv_qr_num);
        mTvGuest = (TextView) findViewById(R.id.tv_guest);
        mTvGuestPhone = (TextView) findViewById(R.id.tv_guest_phone);
        mTvVisitTime = (TextView) findViewById(R.id.tv_visit_time);
        mTvPeriod = (TextView) findViewById(R.id.tv_period);
        mTvAddress = (TextView) findViewById(R.id.tv_address);
        // Sharing stays off until an InviteVisitorEvent enables it.
        mBtnShare.setEnabled(false);
    }

    private void initEvent() {
        mLoadingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.start();
            }
        });
        mBtnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.showShareMenu();
            }
        });
    }

    private void initializeInjector(String invitationId) {
        DaggerInviteVisitorDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .inviteVisitorDetailModule(new InviteVisitorDetailModule(this, invitationId, new WXShareUtil(this)))
                .build()
                .getDetailPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InviteVisitorEvent event) {
        // Only refresh-share events change the button; other InviteVisitorEvent instances are
        // ignored.
        if (event.isRefreshShareEvent()) {
            mBtnShare.setEnabled(event.isEnable());
        }
    }

    @Override
    public void showShareMenu() {
        if (mShareMenu == null) {
            mShareMenu = LayoutInflater.from(this).inflate(R.layout.layout_share_invitation, mBottomSheet, false);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.tv_share_message:
                            mPresenter.msgShare();
                            break;
                        case R.id.tv_share_wechat:
                            mPresenter.WXShare();
                            break;
                        case R.id.tv_share_email:
                            mPresenter.emailShare();
                            break;
                        case R.id.tv_save_gallery:
                            mPresenter.saveGallery();
                            break;
                    }
                    // 收起菜单后再截图分享
                    mBottomSheet.addOnSheetDismissedListener(new OnSheetDismissedListener() {
                        @Override
                        public void onDismissed(BottomSheetLayout bottomSheetLayout) {
                            bottomSheetLayout.removeOnSheetDismissedListener(this);
                            mPresenter.share(mBottomSheet);
                        }
                    });
                    // Dismissing the sheet is what triggers the onDismissed listener added just
                    // above.
                    mBottomSheet.dismissSheet();
                }
            };
            mShareMenu.findViewById(R.id.tv_share_message).setOnClickListener(listener);
            mShareMenu.findViewById(R.id.tv_share_wechat).setOnClickListener(listener);
            mShareMenu.findViewById(R.id.tv_share_email).setOnClickListener(listener);
            mShareMenu.findViewById(R.id.tv_save_gallery).setOnClickListener(listener);
        }
        // Shows the cached menu on every call; only the first call inflates it.
        mBottomSheet.showWithSheetView(mShareMenu);
    }

    @Override
    public void showPassCode(Bitmap bitmap) {
        mIvPassCode.setImageBitmap(bitmap);
    }

    @Override
    public void showInvitationDetail(InvitationDetailsInfo invitationDetailsInfo) {
        mTvQrNum.setText(invitationDetailsInfo.getQrNum());
        mTvGuest.setText(invitationDetailsInfo.getGuest());
        mTvGuestPhone.setText(invitationDetailsInfo.getGuestPhone());
        mTvVisitTime.setText(invitationDetailsInfo.getSubTime());
        mTvPeriod.setText(invitationDetailsInfo.getPeriod());
        mTvAddress.setText(invitationDetailsInfo.getAddr());
    }

    @Override
    public void setPresenter(InviteVisitorDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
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
        // Unlike showLoading, this leaves mUicontainer hidden and shows the data-failure state
        // whatever isEmptyData is. Tapping the loading view calls start again.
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
        // Unregistering stops further events from reaching this finished activity, and the
        // presenter is then destroyed if it was ever set.
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
