/*
 * Shows the list of complaint types and returns the one the user taps to the screen that started
 * this one. onCreate binds the views, sets up the list and its click handler, builds the injection
 * component and then calls the presenter's start(). The presenter reports back through
 * showLoading, showTypeList, loadFail and hideLoading. A tap reads the ComplainTypeModel stored in
 * the row view's tag, returns it as a RESULT_OK extra under "result_selected_complain_type", and
 * finishes. Tapping the loading view retries by calling start() again.
 */
package com.obsatro.ehouse.incident.complain;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.ComplainTypeRecyclerViewAdapter;
import com.obsatro.ehouse.adapter.itemdecoration.HorizontalDividerItemDecoration;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerSelectComplainTypeComponent;
import com.obsatro.ehouse.di.modules.SelectComplainTypeModule;
import com.obsatro.ehouse.model.bean.ComplainTypeModel;
import com.obsatro.ehouse.presenter.contract.SelectComplainTypeContract;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;

import java.util.List;

/**
 * 选择投诉类型，选中的类型返回给发布投诉界面
 */
public class SelectComplainTypeActivity extends BaseSwipBackAppCompatActivity implements SelectComplainTypeContract.View {

    @BindView(R.id.loadingView)
    LoadStateView mLoadingView;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Assigned only through setPresenter. onCreate calls start() on it right after
     * initializeInjector, so it must be set by then or a NullPointerException follows.
     */
    private SelectComplainTypeContract.Presenter mPresenter;
    private ComplainTypeRecyclerViewAdapter mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_select_complain_type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which uses mRecyclerView. initEvent must follow
        // initView because it attaches a listener to the adapter that initView creates.
        ButterKnife.bind(this);
        initView();
        initEvent();
        initializeInjector();
        mPresenter.start();
    }

    private void initializeInjector() {
        // The presenter returned by this chain is not stored here; mPresenter is filled only when
        // setPresenter is called.
        DaggerSelectComplainTypeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .selectComplainTypeModule(new SelectComplainTypeModule(this))
                .build()
                .getComplainTypePresenter();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.gray_vertical_line_divider)
                .build());
        mAdapter = new ComplainTypeRecyclerViewAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initEvent() {
        mAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops the tap when SystemUtil.isFastDoubleClick reports a repeat, so rapid taps
                // do not each set a result and finish.
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                ComplainTypeModel complainTypeModel = (ComplainTypeModel) view.getTag();
                // A row whose tag holds no model is ignored and the screen stays open.
                if (complainTypeModel != null) {
                    Intent intent = new Intent();
                    intent.putExtra("result_selected_complain_type", complainTypeModel);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * Retry path: tapping the loading view, which shows the failure state after loadFail, runs the
     * load again.
     */
    @OnClick(R.id.loadingView)
    public void onClick() {
        mPresenter.start();
    }

    @Override
    public void setPresenter(SelectComplainTypeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showTypeList(List<ComplainTypeModel> complainTypeList) {
        mAdapter.setList(complainTypeList);
    }

    @Override
    public void showLoading() {
        // The list and the loading view are swapped so only one is visible; hideLoading reverses
        // the swap.
        ViewUtil.gone(mRecyclerView);
        ViewUtil.visiable(mLoadingView);
        mLoadingView.loading();
    }

    @Override
    public void hideLoading() {
        ViewUtil.gone(mLoadingView);
        ViewUtil.visiable(mRecyclerView);
    }

    @Override
    public void loadFail(boolean isEmptyData) {
        // The same failure state is shown whether or not the result was empty.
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
        // Guarded because mPresenter stays null if setPresenter was never called.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
