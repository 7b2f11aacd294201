/*
 * Shows a pull-to-refresh list of complaints backed by a presenter. From it the user can open a
 * complaint, praise or stamp it, or start a new one. Pulling down calls start again, pulling up
 * calls loadMore, and the presenter updates the list through showComplainList, setPtrMode,
 * notifyDataSetChanged and the loading callbacks. An EventBus subscription, registered in
 * onViewCreated and released in onDestroyView, reacts to release events by reloading or by
 * checking whether the user may post. The presenter must be injected through setPresenter before
 * the view is created.
 */
package com.obsatro.ehouse.incident.complain;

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
import com.obsatro.ehouse.adapter.ComplainRecycleViewAdapter;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.dialog.IdentityNoticeDialog;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.house.HouseIdentityActivity;
import com.obsatro.ehouse.incident.ReleaseIncidentActivity;
import com.obsatro.ehouse.incident.ReleaseIncidentEvent;
import com.obsatro.ehouse.model.bean.IncidentInfo;
import com.obsatro.ehouse.presenter.contract.ComplainContract;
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

/**
 * 投诉列表
 */
public class ComplainFragment extends BaseFragment implements ComplainContract.View {
    @BindView(R.id.recyclerview_ptr)
    PullToRefreshRecyclerView mRecyclerviewPtr;
    @BindView(R.id.loadingView)
    LoadStateView mLoadingView;
    @BindView(R.id.uicontainer)
    RelativeLayout mUicontainer;

    private ComplainRecycleViewAdapter adapter;
    private ComplainContract.Presenter mPresenter;
    /**
     * The inner list taken from mRecyclerviewPtr in initView. It is unset before onViewCreated.
     */
    private RecyclerView mRecyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complain;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering here and unregistering in onDestroyView ties the subscription to the view's
        // lifetime. Registering the same instance twice without unregistering makes EventBus
        // throw.
        EventBus.getDefault().register(this);
        initView();
        initEvent();
        mPresenter.start();
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so this handler may touch views even
     * when the event is posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReleaseIncidentEvent event) {
        // A successful release shows the refresh indicator and calls start to reload the list. A
        // jump request asks the presenter to check posting permission instead of opening the
        // release screen directly.
        if (event.isReleaseSuccessEvent()) {
            setRefreshing();
            mPresenter.start();
        } else if (event.isJumpReleaseEvent()) {
            mPresenter.checkReleasePermission();
        }
    }

    private void initView() {
        mRecyclerView = mRecyclerviewPtr.getRefreshableView();
        // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size,
        // so it can skip a full relayout.
        mRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        adapter = new ComplainRecycleViewAdapter();
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * The load-state view acts as a retry control: a tap runs start again.
     */
    @OnClick(R.id.loadingView)
    public void onClick() {
        mPresenter.start();
    }

    private void initEvent() {
        View.OnClickListener detailListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastDoubleClick filters out rapid repeat taps. The item is read from the
                // tapped view's tag, and a tap on a view with no tag does nothing.
                if (!SystemUtil.isFastDoubleClick()) {
                    IncidentInfo incidentInfo = (IncidentInfo) v.getTag();
                    if (incidentInfo != null) {
                        mPresenter.jumptoComplainDetail(incidentInfo);
                    }
                }
            }
        };
        //点击列表项和留言都进入详情
        adapter.setDetailOnClickListener(detailListener);
        adapter.setCommentOnClickListener(detailListener);
        adapter.setStampOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IncidentInfo incidentInfo = (IncidentInfo) v.getTag();
                // Stamp and praise share praiseOrStamp, where the boolean picks praise when true
                // and stamp when false. The item comes from the tapped view's tag.
                mPresenter.praiseOrStamp(incidentInfo, false);
            }
        });
        adapter.setPraiseOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IncidentInfo incidentInfo = (IncidentInfo) v.getTag();
                mPresenter.praiseOrStamp(incidentInfo, true);
            }
        });
        // OnRefreshListener2 gives the two gestures separate callbacks: pulling down reloads
        // through start, and pulling up fetches more through loadMore.
        mRecyclerviewPtr.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                mPresenter.start();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                mPresenter.loadMore();
            }
        });
    }

    @Override
    public void setPresenter(ComplainContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showComplainList(List<IncidentInfo> list) {
        // Hands the list to the adapter. The view is redrawn by notifyDataSetChanged, which the
        // presenter can also call on its own.
        adapter.setList(list);
    }

    @Override
    public void setPtrMode(PullToRefreshBase.Mode ListMode) {
        // Lets the presenter choose which pull gestures the list accepts.
        mRecyclerviewPtr.setMode(ListMode);
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void jumptoComplainDetail(IncidentInfo incidentInfo) {
        Intent intent = new Intent(getActivity(), ComplainDetailActivity.class);
        // Only the sub id is put into the intent. Starting for a result with request code 0 sends
        // the outcome back through onActivityResult to the presenter.
        intent.putExtra("key_incidentinfo_complain", incidentInfo.getSubId());
        startActivityForResult(intent, 0);
    }

    @Override
    public void jumpToRelease() {
        Intent intent = new Intent(getActivity(), ReleaseIncidentActivity.class);
        // The key_is_release_repair flag is passed as false when releasing from this complaint
        // list.
        intent.putExtra("key_is_release_repair", false);
        startActivity(intent);
    }

    @Override
    public void setRefreshing() {
        mRecyclerviewPtr.setRefreshing(true);
    }

    @Override
    public void showIdentityDialog() {
        // A new dialog is built on each call. Choosing to verify identity opens
        // HouseIdentityActivity.
        IdentityNoticeDialog identityNoticeDialog = new IdentityNoticeDialog();
        identityNoticeDialog.setIdentityListener(new IdentityNoticeDialog.IdentityListener() {
            @Override
            public void indentity() {
                startActivity(new Intent(getActivity(), HouseIdentityActivity.class));
            }
        });
        identityNoticeDialog.show(getFragmentManager());
    }

    @Override
    public void showLoading() {
        // Puts the load-state view into its loading display. It is hidden again only through
        // hideLoading.
        mLoadingView.loading();
    }

    @Override
    public void hideLoading() {
        // onRefreshComplete stops any pull indicator before the loading view is swapped out for
        // the content container.
        mRecyclerviewPtr.onRefreshComplete();
        ViewUtil.gone(mLoadingView);
        ViewUtil.visiable(mUicontainer);
    }

    @Override
    public void loadFail(boolean isEmptyDate) {
        // The refresh indicator is stopped in both failure cases. isEmptyDate chooses the
        // empty-complaint display over the generic failure display.
        mRecyclerviewPtr.onRefreshComplete();
        if (isEmptyDate) {
            mLoadingView.loadEmptyComplain();
        } else {
            mLoadingView.loadDataFail();
        }
    }

    @Override
    public void showDialog() {
        // The dialog is created lazily and reused. The isAdded check avoids adding it twice when
        // showDialog repeats before a dismiss.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog();
        }
        if (!mLoadingDialog.isAdded()) {
            mLoadingDialog.show(getFragmentManager());
        }
    }

    @Override
    public void dimissDialog() {
        // dismissAllowingStateLoss still closes the dialog after the activity's state has been
        // saved, where a plain dismiss would throw.
        if (mLoadingDialog != null && mLoadingDialog.isAdded()) {
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showToast(String toast) {
        ToastUtil.shortShow(getActivity(), toast);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the detail screen, started with request code 0, are passed to the presenter
        // to act on.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded in case no presenter was injected. The unregister that follows pairs with the
        // register in onViewCreated.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        EventBus.getDefault().unregister(this);
    }
}
