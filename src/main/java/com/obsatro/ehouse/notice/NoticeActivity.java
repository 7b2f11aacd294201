/*
 * Screen that shows a paged notice list for one category, driven by a presenter through the
 * NoticeContract View interface. onCreate reads the category from the intent, defaulting to
 * property notices, binds views and listeners, then builds the Dagger component whose module
 * receives this view. mPresenter is assigned only through setPresenter, so it must be set by the
 * time start() runs. Pull-down and the retry view call start, pull-up calls loadMore, and the
 * presenter answers through shoNotice, the loading methods and loadFail.
 */
package com.obsatro.ehouse.notice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.NoticeRecyclerViewAdapter;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerNoticeComponent;
import com.obsatro.ehouse.di.modules.NoticeModule;
import com.obsatro.ehouse.model.bean.NoticeInfo;
import com.obsatro.ehouse.presenter.contract.NoticeContract;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshRecyclerView;

import java.util.List;

/**
 * 公告列表：物业公告、便民信息，下拉刷新、上拉加载更多
 */
public class NoticeActivity extends BaseSwipBackAppCompatActivity implements NoticeContract.View {

    /** 物业公告 */
    public static final String CATEGORY_PROPERTY_NOTICE = "01";
    /** 便民信息 */
    public static final String CATEGORY_CONVENIENCE_INFO = "02";

    private TextView mTvTitle;
    private LoadStateView mLoadingView;
    private RelativeLayout mUicontainer;
    /**
     * Wraps the RecyclerView; the presenter sets its pull mode through setPtrMode.
     */
    private PullToRefreshRecyclerView mRecyclerviewPtr;

    private NoticeRecyclerViewAdapter mAdapter;
    /**
     * Assigned only in setPresenter and null until then, which onDestroy guards against.
     */
    private NoticeContract.Presenter mPresenter;

    /**
     * 打开公告列表的intent
     *
     * @param context  context
     * @param category 公告分类：物业公告或便民信息
     * @return Intent
     */
    public static Intent getCallingIntent(Context context, String category) {
        Intent intent = new Intent(context, NoticeActivity.class);
        // This key must match the one read in onCreate.
        intent.putExtra("key_notice_category", category);
        return intent;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_notice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String category = getIntent().getStringExtra("key_notice_category");
        // A missing extra falls back to property notices; any other non-null value reaches the
        // module unchanged, although the title then shows property notice.
        if (category == null) {
            category = CATEGORY_PROPERTY_NOTICE;
        }
        // Listeners read mPresenter only when they fire, so wiring them before injection does not
        // touch a null presenter.
        initView(category);
        initEvent();
        initializeInjector(category);
        // start() dereferences mPresenter directly, so it relies on setPresenter having been
        // called during injection; otherwise it throws a NullPointerException.
        mPresenter.start();
    }

    private void initView(String category) {
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mLoadingView = (LoadStateView) findViewById(R.id.loadingView);
        mUicontainer = (RelativeLayout) findViewById(R.id.uicontainer);
        mRecyclerviewPtr = (PullToRefreshRecyclerView) findViewById(R.id.recyclerview_ptr);

        // Only "02" selects the convenience title; every other value, including unknown codes,
        // shows property notice.
        mTvTitle.setText(CATEGORY_CONVENIENCE_INFO.equals(category)
                ? R.string.convenience_info : R.string.property_notice);
        // The layout manager and adapter go on the inner RecyclerView, not on the pull-to-refresh
        // wrapper.
        RecyclerView recyclerView = mRecyclerviewPtr.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NoticeRecyclerViewAdapter(this);
        recyclerView.setAdapter(mAdapter);
    }

    private void initEvent() {
        mLoadingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.start();
            }
        });
        mAdapter.setOnNoticeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops rapid repeat taps so that one tap opens only one detail screen.
                if (!SystemUtil.isFastDoubleClick()) {
                    // The adapter must tag each item view with its NoticeInfo under this key; a
                    // missing tag gives null and then a NullPointerException on getId.
                    NoticeInfo noticeInfo = (NoticeInfo) view.getTag(R.id.tag_pic_detail);
                    Intent intent = new Intent(NoticeActivity.this, NoticeDetailsActivity.class);
                    // This key must match the one NoticeDetailsActivity reads in onCreate.
                    intent.putExtra("key_id_notice_detail", noticeInfo.getId());
                    startActivity(intent);
                }
            }
        });
        mRecyclerviewPtr.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-down calls start, the same call as the retry view.
                mPresenter.start();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                mPresenter.loadMore();
            }
        });
    }

    private void initializeInjector(String category) {
        // The presenter returned by getPresenter is not stored here, because this activity
        // receives it only through setPresenter. The project id is read from the cache once, at
        // creation.
        DaggerNoticeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .noticeModule(new NoticeModule(this, CacheUtil.getProjectId(), category))
                .build()
                .getPresenter();
    }

    @Override
    public void setPtrMode(PullToRefreshBase.Mode mode) {
        mRecyclerviewPtr.setMode(mode);
    }

    @Override
    public void shoNotice(List<NoticeInfo> noticeInfos) {
        mAdapter.setList(noticeInfos);
    }

    @Override
    public void setPresenter(NoticeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        mLoadingView.loading();
    }

    @Override
    public void hideLoading() {
        // Ends any running pull refresh before swapping the loading view for the list.
        mRecyclerviewPtr.onRefreshComplete();
        ViewUtil.gone(mLoadingView);
        ViewUtil.visiable(mUicontainer);
    }

    @Override
    public void loadFail(boolean isEmptyData) {
        mRecyclerviewPtr.onRefreshComplete();
        if (isEmptyData) {
            mLoadingView.loadEmptyNotice();
        } else {
            mLoadingView.loadDataFail();
        }
    }

    /**
     * This screen has no blocking dialog, so both dialog methods do nothing and progress shows
     * only through the loading view and pull-to-refresh.
     */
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
        // Covers a destroy that happens when setPresenter was never called.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
