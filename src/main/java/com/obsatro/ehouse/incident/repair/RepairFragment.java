/*
 * Shows the paged list of repair incidents with pull-to-refresh. onViewCreated registers with
 * EventBus, sets up the list and listeners, and calls the presenter's start; onDestroyView
 * destroys the presenter and unregisters. EventBus events from the host activity and from
 * elsewhere either reload the list or start the release permission check. Tapping a row opens
 * RepairDetailActivity for a result. When that result carries the refresh extra, the list is
 * reloaded.
 */
package com.obsatro.ehouse.incident.repair;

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
import com.obsatro.ehouse.adapter.RepairRecycleViewAdapter;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.dialog.IdentityNoticeDialog;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.house.HouseIdentityActivity;
import com.obsatro.ehouse.incident.ReleaseIncidentActivity;
import com.obsatro.ehouse.incident.ReleaseIncidentEvent;
import com.obsatro.ehouse.model.bean.IncidentInfo;
import com.obsatro.ehouse.presenter.contract.RepairContract;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RepairFragment extends BaseFragment implements RepairContract.View {
    @BindView(R.id.recyclerview_ptr)
    PullToRefreshRecyclerView mRecyclerviewPtr;
    @BindView(R.id.loadingView)
    LoadStateView mLoadingView;
    @BindView(R.id.uicontainer)
    RelativeLayout mUicontainer;

    private RepairRecycleViewAdapter adapter;
    private RepairContract.Presenter mPresenter;
    private RecyclerView mRecyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repair;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The registration is paired with the unregister in onDestroyView, so events reach this
        // fragment only while its view exists.
        EventBus.getDefault().register(this);
        initView();
        initEvent();
        mPresenter.start();
    }
    /**
     * Runs on the main thread because both branches touch views or start UI work.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReleaseIncidentEvent event) {
       if(event.isReleaseSuccessEvent()){
           // setRefreshing shows the pull indicator while start reloads the list.
           mRecyclerviewPtr.setRefreshing(true);
           mPresenter.start();
       }else if (event.isJumpReleaseEvent()){
           // The jump event comes from the add button in RepairActivity; here the presenter checks
           // the permission before any screen opens.
           mPresenter.checkReleasePermission();
       }
    }

    private void initView() {
        mRecyclerView = mRecyclerviewPtr.getRefreshableView();
        mRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        adapter = new RepairRecycleViewAdapter();
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Tapping the loading or failure view retries the first load.
     */
    @OnClick(R.id.loadingView)
    public void onClick() {
        mPresenter.start();
    }

    private void initEvent() {
        adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SystemUtil.isFastDoubleClick()) {
                    // The adapter tags each row with its IncidentInfo; a missing tag is ignored.
                    IncidentInfo incidentInfo = (IncidentInfo) v.getTag();
                    if (incidentInfo != null) {
                        Intent intent = new Intent(getActivity(), RepairDetailActivity.class);
                        intent.putExtra("key_incidentinfo_repair", incidentInfo);
                        // Request code 0; the detail screen's result is handled in
                        // onActivityResult.
                        startActivityForResult(intent, 0);
                    }
                }
            }
        });
        adapter.setStampListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IncidentInfo incidentInfo = (IncidentInfo) v.getTag();
                // false marks a stamp; the praise listener below passes true.
                mPresenter.praiseOrStamp(incidentInfo,false);
            }
        });
        adapter.setPraiseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击事件一同 点赞
                IncidentInfo incidentInfo = (IncidentInfo) v.getTag();
                mPresenter.praiseOrStamp(incidentInfo,true);
            }
        });
        mRecyclerviewPtr.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull down restarts from the beginning, and pull up asks for the next page.
                mPresenter.start();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                mPresenter.loadMore();
            }
        });
    }

    @Override
    public void setPresenter(RepairContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * The presenter sets which pull directions are allowed.
     */
    @Override
    public void setPtrMode(PullToRefreshBase.Mode pullFromStart) {
        mRecyclerviewPtr.setMode(pullFromStart);
    }

    @Override
    public void showRepirList(List<IncidentInfo> incidentInfoList) {
        // This only hands the list to the adapter; a redraw is requested separately through
        // notifyDataSetChanged.
        adapter.setList(incidentInfoList);

    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void jumpToRelease() {
        Intent intent = new Intent(getActivity(), ReleaseIncidentActivity.class);
        intent.putExtra("key_is_release_repair", true);
        startActivity(intent);
    }

    @Override
    public void showIdentityDialog() {
        IdentityNoticeDialog identityNoticeDialog = new IdentityNoticeDialog();
        identityNoticeDialog.setIdentityListener(new IdentityNoticeDialog.IdentityListener() {
            @Override
            public void indentity() {
                // Accepting the notice opens the house identity screen.
                startActivity(new Intent(getActivity(), HouseIdentityActivity.class));
            }
        });
        identityNoticeDialog.show(getFragmentManager());

    }

    @Override
    public void showLoading() {
        mLoadingView.loading();
    }

    @Override
    public void hideLoading() {
        // The pull indicator is stopped on success here and on failure in loadFail, so it never
        // stays spinning.
        mRecyclerviewPtr.onRefreshComplete();
        ViewUtil.gone(mLoadingView);
        ViewUtil.visiable(mUicontainer);
    }

    @Override
    public void loadFail(boolean isEmptyDate) {
        mRecyclerviewPtr.onRefreshComplete();
        // An empty result shows the empty-repair state; any other failure shows the generic
        // failure state.
        if (isEmptyDate) {
            mLoadingView.loadEmptyRepair();
        } else {
            mLoadingView.loadDataFail();
        }
    }

    @Override
    public void showDialog() {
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
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showToast(String toast) {
       ToastUtil.shortShow(getActivity(),toast);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        // Unregistering happens after the presenter is destroyed, so the fragment stops getting
        // events once its view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored; only the extra put by RepairDetailFragment.setResult
        // triggers the reload, and the loading view replaces the list while start runs.
        if (data != null && data.hasExtra("result_refresh_repair_list")) {
            ViewUtil.visiable(mLoadingView);
            ViewUtil.gone(mUicontainer);
            mPresenter.start();
        }
    }
}
