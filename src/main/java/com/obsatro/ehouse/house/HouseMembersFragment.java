/*
 * Shows the members of one house in a list. It swaps between a load-state view and the content
 * container and lets the user add members or long-press to delete one. The presenter drives the
 * screen: start() loads the data and answers through showUnitName, showMembers, showAddMemberView,
 * the loading callbacks and loadFail. Tapping the load-state view retries start(), and a
 * successful return from the add-member screen reloads. The presenter must be set before
 * onViewCreated.
 */
package com.obsatro.ehouse.house;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.HouseMembersAdapter;
import com.obsatro.ehouse.adapter.itemdecoration.HorizontalDividerItemDecoration;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.dialog.BaseConfirmDialog;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.model.bean.HouseBean;
import com.obsatro.ehouse.model.bean.HouseMemberBean;
import com.obsatro.ehouse.presenter.contract.HouseMembersContract;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;

import java.util.List;

public class HouseMembersFragment extends BaseFragment implements HouseMembersContract.View {

    @BindView(R.id.loadingView)
    LoadStateView mLoadingView;

    @BindView(R.id.uicontainer)
    RelativeLayout mUicontainer;

    @BindView(R.id.tv_build_name)
    TextView mTvBuildName;

    @BindView(R.id.rl_add)
    RelativeLayout mRlAdd;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;

    private HouseMembersAdapter mAdapter;
    private HouseMembersContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_house_members;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initEvent();
        // start() comes after initView because showMembers writes into mAdapter, which initView
        // creates.
        mPresenter.start();
    }

    private void initView() {
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A transparent divider only adds spacing between rows.
        mRecyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
            .color(android.R.color.transparent).build());
        mAdapter = new HouseMembersAdapter();
        mRecyclerview.setAdapter(mAdapter);
    }

    @OnClick({R.id.rl_add, R.id.loadingView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_add:
                mPresenter.addHouseMember();
                break;
            // The load-state view doubles as a retry button after a failed or empty load.
            case R.id.loadingView:
                mPresenter.start();
                break;
        }
    }

    private void initEvent() {
        // The tapped row's tag holds its HouseMemberBean. A row without a tag is ignored, but the
        // long-press is still consumed because the listener returns true.
        mAdapter.setDeleteClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                HouseMemberBean memberBean = (HouseMemberBean) view.getTag();
                if (memberBean != null) {
                    // The presenter gets the whole bean and calls back showDeleteDialog with a
                    // name. Because deleteHouseMember() takes no argument, the confirm step never
                    // passes the member again.
                    mPresenter.showDeleteDialog(memberBean);
                }
                return true;
            }
        });
    }

    @Override
    public void setPresenter(HouseMembersContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showUnitName(String unitName) {
        mTvBuildName.setText(unitName);
    }

    @Override
    public void showMembers(List<HouseMemberBean> houseMemberList) {
        mAdapter.setHouseMemberBeanList(houseMemberList);
    }

    @Override
    public void showAddMemberView(boolean isOwner) {
        if (isOwner) {
            ViewUtil.visiable(mRlAdd);
        } else {
            ViewUtil.gone(mRlAdd);
        }
    }

    @Override
    public void addHouseMember(HouseBean houseBean) {
        Intent intent = new Intent(getActivity(), AddHouseMemberActivity.class);
        intent.putExtra("key_house_bean", houseBean);
        startActivityForResult(intent, 0);
    }

    @Override
    public void showDeleteDialog(String memberName) {
        // The dialog has an empty title, and the member name is formatted into the confirmation
        // string resource.
        BaseConfirmDialog deleteConfirmDialog = BaseConfirmDialog
            .newInstance("", String.format(getString(R.string.tv_delete_house_member_confirm),
                memberName), getString(R.string.btn_cancel), getString(R.string.btn_confirm), false);
        deleteConfirmDialog.setConfirmClickListener(new BaseConfirmDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(boolean ok) {
                // Choosing cancel (ok false) leaves the list untouched.
                if (ok) {
                    mPresenter.deleteHouseMember();
                }
            }
        });
        deleteConfirmDialog.show(getFragmentManager());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload happens only if the result is RESULT_OK, data is present, the flag extra exists
        // and the flag is true. For example, pressing back (RESULT_CANCELED) changes nothing.
        if (resultCode == getActivity().RESULT_OK && data != null && data
            .hasExtra("result_add_house_member_success")) {
            boolean success = data.getBooleanExtra("result_add_house_member_success", false);
            if (success) {
                // The content is hidden before start() so the stale list is not shown while the
                // reload runs.
                ViewUtil.gone(mUicontainer);
                ViewUtil.visiable(mLoadingView);
                mPresenter.start();
            }
        }
    }

    @Override
    public void showLoading() {
        ViewUtil.gone(mUicontainer);
        ViewUtil.visiable(mLoadingView);
        mLoadingView.loading();
    }

    @Override
    public void hideLoading() {
        ViewUtil.gone(mLoadingView);
        ViewUtil.visiable(mUicontainer);
    }

    @Override
    public void loadFail(boolean isEmptyDate) {
        // true shows the empty-members state, and anything else shows the generic failure state.
        // In both cases the load-state view stays visible and tappable for retry.
        if (isEmptyDate) {
            mLoadingView.loadEmptyHouseMembers();
        } else {
            mLoadingView.loadDataFail();
        }
    }

    @Override
    public void showDialog() {
        // mLoadingDialog is inherited, created lazily once and then reused. The isAdded guard
        // keeps repeated calls from showing it twice.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog();
        }
        if (!mLoadingDialog.isAdded()) {
            mLoadingDialog.show(getFragmentManager());
        }
    }

    @Override
    public void dimissDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isAdded()) {
            // Dismissing while allowing state loss avoids an exception when this runs after the
            // activity has saved its state.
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
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
