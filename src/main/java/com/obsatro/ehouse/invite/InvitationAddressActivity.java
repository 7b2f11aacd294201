/*
 * Lists visit addresses as VisitAddrInfo rows and returns the tapped one to the caller. onCreate
 * finds the views, sets up the list and its listeners, builds the injection component and calls
 * the presenter's start(). The presenter reports back through showLoading, showAddressList,
 * loadFail and hideLoading. The tapped row's VisitAddrInfo, taken from its view tag, is returned
 * as a RESULT_OK extra under "result_visit_address" before the screen finishes.
 */
package com.obsatro.ehouse.invite;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.ChooseAddrRecyclerViewAdapter;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerInvitationAddressComponent;
import com.obsatro.ehouse.di.modules.InvitationAddressModule;
import com.obsatro.ehouse.model.bean.VisitAddrInfo;
import com.obsatro.ehouse.presenter.contract.InvitationAddressContract;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;

import java.util.List;

/**
 * 选择来访地址（我的房屋），选中后返回给添加邀请界面
 */
public class InvitationAddressActivity extends BaseSwipBackAppCompatActivity implements InvitationAddressContract.View {

    private LoadStateView mLoadingView;
    private RecyclerView mRecyclerview;

    private ChooseAddrRecyclerViewAdapter mAdapter;
    private InvitationAddressContract.Presenter mPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_invitation_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first, because initEvent attaches listeners to mLoadingView and
        // mAdapter, which are found or created there. The start() call at the end needs mPresenter
        // already set by setPresenter.
        initView();
        initEvent();
        initializeInjector();
        mPresenter.start();
    }

    private void initView() {
        mLoadingView = (LoadStateView) findViewById(R.id.loadingView);
        mRecyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ChooseAddrRecyclerViewAdapter();
        mRecyclerview.setAdapter(mAdapter);
    }

    private void initEvent() {
        // Tapping the loading view reloads, which is how the user retries from the empty or
        // failure state.
        mLoadingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.start();
            }
        });
        mAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VisitAddrInfo visitAddrInfo = (VisitAddrInfo) view.getTag();
                // A row without a VisitAddrInfo tag is ignored and the screen stays open.
                if (visitAddrInfo != null) {
                    Intent intent = new Intent();
                    intent.putExtra("result_visit_address", visitAddrInfo);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    private void initializeInjector() {
        DaggerInvitationAddressComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .invitationAddressModule(new InvitationAddressModule(this))
                .build()
                .getInvitationAddressPresenter();
    }

    @Override
    public void showAddressList(List<VisitAddrInfo> visitAddrInfos) {
        mAdapter.setList(visitAddrInfos);
    }

    @Override
    public void setPresenter(InvitationAddressContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        // The loading view and the list are shown one at a time; hideLoading swaps them back.
        ViewUtil.visiable(mLoadingView);
        ViewUtil.gone(mRecyclerview);
        mLoadingView.loading();
    }

    @Override
    public void hideLoading() {
        ViewUtil.gone(mLoadingView);
        ViewUtil.visiable(mRecyclerview);
    }

    @Override
    public void loadFail(boolean isEmptyData) {
        // An empty result shows the no-house state; any other failure shows the generic failure
        // state.
        if (isEmptyData) {
            mLoadingView.loadEmptyHouse();
        } else {
            mLoadingView.loadDataFail();
        }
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
        // Null when setPresenter was never called.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
