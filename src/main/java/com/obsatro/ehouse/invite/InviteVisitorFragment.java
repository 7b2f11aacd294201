/*
 * Shows the user's visitor invitations, opening a detail screen on tap and offering deletion on
 * long press. onViewCreated sets up the list and its listeners and calls the presenter's start(),
 * which reports back through showLoading, showInvitationList, loadFail and hideLoading.
 * jumpToAddInvitation starts AddInviteVisitorActivity for a result, and a RESULT_OK reply carrying
 * the refresh extra reloads the list. The loading view doubles as a retry button.
 */
package com.obsatro.ehouse.invite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.InviteRecycleViewAdapter;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.dialog.BaseConfirmDialog;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.model.bean.InvitationInfo;
import com.obsatro.ehouse.presenter.contract.InviteVisitorContract;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;

import java.util.List;

/**
 * 访客邀请列表：点击看详情（通行码），长按删除
 */
public class InviteVisitorFragment extends BaseFragment implements InviteVisitorContract.View {

    /**
     * Not compared in onActivityResult; the refresh decision rests only on the result code and the
     * extra.
     */
    private static final int REQUEST_CODE_INVITATION = 0;

    @BindView(R.id.loadingView)
    LoadStateView mLoadingView;
    @BindView(R.id.uicontainer)
    RelativeLayout mUicontainer;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;

    private InviteRecycleViewAdapter mAdapter;
    private InviteVisitorContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invite_visitor;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must come before initEvent, which sets listeners on the adapter created there.
        initView();
        initEvent();
        mPresenter.start();
    }

    private void initView() {
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new InviteRecycleViewAdapter(this);
        mRecyclerview.setAdapter(mAdapter);
    }

    private void initEvent() {
        mAdapter.setLookDetailListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!SystemUtil.isFastDoubleClick()) {
                    // The row view's tag is expected to hold the InvitationInfo. Its id is sent
                    // under "key_invitation_detail_id", the same key AddInviteVisitorActivity
                    // uses.
                    InvitationInfo invitationInfo = (InvitationInfo) view.getTag();
                    Intent intent = new Intent(getActivity(), InviteVisitorDetailActivity.class);
                    intent.putExtra("key_invitation_detail_id", invitationInfo.getId());
                    startActivity(intent);
                }
            }
        });
        mAdapter.setDeleteListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Declared final so the confirm callback below can capture it.
                final InvitationInfo invitationInfo = (InvitationInfo) view.getTag();
                BaseConfirmDialog deleteDialog = BaseConfirmDialog.newInstance("",
                        getString(R.string.tv_delete_confirm),
                        getString(R.string.btn_cancel),
                        getString(R.string.btn_confirm),
                        false);
                deleteDialog.setConfirmClickListener(new BaseConfirmDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(boolean type) {
                        // Only a true value deletes; cancelling leaves the list untouched.
                        if (type) {
                            mPresenter.deleteInvitation(invitationInfo);
                        }
                    }
                });
                deleteDialog.show(getFragmentManager());
                // Returning true consumes the long press, so no click fires after it.
                return true;
            }
        });
    }

    @OnClick(R.id.loadingView)
    public void onClick() {
        mPresenter.start();
    }

    /**
     * 添加邀请，添加成功后刷新列表
     */
    public void jumpToAddInvitation() {
        startActivityForResult(new Intent(getActivity(), AddInviteVisitorActivity.class),
                REQUEST_CODE_INVITATION);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the result is RESULT_OK, data is non-null, and the
        // "result_refresh_invitation_list" extra set in
        // AddInviteVisitorActivity.jumpToInvitationDetail is present. Leaving that screen without
        // a result set comes back without this extra and causes no reload.
        if (resultCode == Activity.RESULT_OK && data != null
                && data.hasExtra("result_refresh_invitation_list")) {
            mPresenter.start();
        }
    }

    @Override
    public void showInvitationList(List<InvitationInfo> invitationInfos) {
        mAdapter.setInvitationInfoList(invitationInfos);
    }

    @Override
    public void setPresenter(InviteVisitorContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        // The whole container is hidden, not just the list.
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
        // Visibility is reset here as well, so the empty or failure state shows even if
        // hideLoading ran first.
        ViewUtil.visiable(mLoadingView);
        ViewUtil.gone(mUicontainer);
        if (isEmptyData) {
            mLoadingView.loadEmptyInvitation();
        } else {
            mLoadingView.loadDataFail();
        }
    }

    @Override
    public void showDialog() {
        // Uses the inherited mLoadingDialog, created on first use. The isAdded check stops it from
        // being shown twice.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog();
        }
        if (!mLoadingDialog.isAdded()) {
            mLoadingDialog.show(getFragmentManager());
        }
    }

    @Override
    public void dimissDialog() {
        // Dismisses only a dialog that exists and is currently added; allowing state loss avoids a
        // throw after the state is saved.
        if (mLoadingDialog != null && mLoadingDialog.isAdded()) {
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showToast(String toast) {
        ToastUtil.shortShow(getActivity(), toast);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is released when the view is torn down, not when the fragment is
        // destroyed.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
