/*
 * Shows a product's comments in a pull-to-refresh list driven by FoodCommentContract.Presenter.
 * onViewCreated sets up the recycler and the adapter, then registers the listeners, then calls
 * start. Pulling down or tapping the loading view calls start again, and pulling up calls
 * loadMore. The presenter pushes the list, the pull mode and the loading, success or failure
 * states back through the View methods. setPresenter must run before onViewCreated, because the
 * presenter is used there without a null check.
 */
package com.obsatro.ehouse.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.FoodRateRecyclerViewAdapter;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.model.bean.EvaluationInfo;
import com.obsatro.ehouse.personal.LookCommentPicActivity;
import com.obsatro.ehouse.presenter.contract.FoodCommentContract;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshRecyclerView;

import java.util.List;

/**
 * 商品的全部评论列表
 */
public class FoodCommentFragment extends BaseFragment implements FoodCommentContract.View {

    /**
     * Bound by Butter Knife; doubles as the loading, empty and error indicator and as a retry
     * button.
     */
    @BindView(R.id.loadingView)
    LoadStateView mLoadingView;
    @BindView(R.id.recyclerview_ptr)
    PullToRefreshRecyclerView mRecyclerviewPtr;

    /**
     * Assigned only through setPresenter; used unchecked in onViewCreated and onClick.
     */
    private FoodCommentContract.Presenter mPresenter;
    private FoodRateRecyclerViewAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_food_comment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must come first, because initEvent registers a listener on mAdapter, which
        // initView creates.
        initView();
        initEvent();
        // Loading starts only after the listeners are in place, so refresh callbacks are wired
        // before any data arrives.
        mPresenter.start();
    }

    private void initView() {
        RecyclerView recyclerView = mRecyclerviewPtr.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given this fragment as its constructor argument.
        mAdapter = new FoodRateRecyclerViewAdapter(this);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Tapping the load state view retries a full load, the same as pulling down.
     */
    @OnClick(R.id.loadingView)
    public void onClick() {
        mPresenter.start();
    }

    private void initEvent() {
        mAdapter.setLookCommentPicListener(new LookCommentPicActivity.ILookCommentPicListener() {
            @Override
            public void onLookPic(String paths, int index) {
                // Ignores a tap that follows another too quickly, so the picture viewer does not
                // open twice.
                if (!SystemUtil.isFastDoubleClick()) {
                    Intent intent = new Intent(getActivity(), LookCommentPicActivity.class);
                    // The extra keys are written inline as literals, so whatever reads them must
                    // use the same strings; paths is passed as one string together with the tapped
                    // index.
                    intent.putExtra("key_image_path_comment", paths);
                    intent.putExtra("key_image_index_comment", index);
                    startActivity(intent);
                }
            }
        });
        // OnRefreshListener2 gives pull-down and pull-up their own callbacks, mapped here to a
        // fresh start and to loadMore.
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
    public void showCommentList(List<EvaluationInfo> mCommentsList) {
        // Replaces the adapter's list with the presenter's full current list rather than appending
        // a page.
        mAdapter.setList(mCommentsList);
    }

    @Override
    public void setPtrMode(PullToRefreshBase.Mode ListMode) {
        mRecyclerviewPtr.setMode(ListMode);
    }

    @Override
    public void setPresenter(FoodCommentContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        mLoadingView.loading();
    }

    @Override
    public void hideLoading() {
        // Ends any refresh indicator still shown, then swaps the loading view for the list.
        mRecyclerviewPtr.onRefreshComplete();
        ViewUtil.gone(mLoadingView);
        ViewUtil.visiable(mRecyclerviewPtr);
    }

    @Override
    public void loadFail(boolean isEmptyData) {
        // The refresh indicator is stopped on failure too; otherwise a pull would keep spinning.
        mRecyclerviewPtr.onRefreshComplete();
        // true shows the empty data state and false shows the load failure state; either one stays
        // tappable for a retry.
        if (isEmptyData) {
            mLoadingView.loadEmptyData();
        } else {
            mLoadingView.loadDataFail();
        }
    }

    /**
     * Left empty; this screen uses the load state view instead of a dialog.
     */
    @Override
    public void showDialog() {

    }

    @Override
    public void dimissDialog() {

    }

    @Override
    public void showToast(String toast) {
        ToastUtil.shortShow(getActivity(), toast);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroys the presenter when the view goes away, since it is tied to this view's widgets;
        // the null check covers a presenter that was never set.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
