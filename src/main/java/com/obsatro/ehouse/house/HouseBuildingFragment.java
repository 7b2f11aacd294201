/*
 * Shows the top level of buildings for a project and feeds the chosen item into the drill-down
 * screens. The presenter is set through setPresenter before onViewCreated and loads the list
 * through start(). It reports back with showLoading, showBuildingList, hideLoading or loadFail. A
 * tapped building is stored in CacheUtil and HouseBuildingChildActivity is opened for a result,
 * which is passed up unchanged when it carries a selection.
 */
package com.obsatro.ehouse.house;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.HouseBuildingRecyclerAdapter;
import com.obsatro.ehouse.adapter.itemdecoration.HorizontalDividerItemDecoration;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.model.bean.HouseBuildingBean;
import com.obsatro.ehouse.presenter.contract.HouseBuildingContract;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;

import java.util.List;

/**
 * Description:楼栋选择
 */

public class HouseBuildingFragment extends BaseFragment implements HouseBuildingContract.View {

    @BindView(R.id.loadingView)
    LoadStateView mLoadingView;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private HouseBuildingRecyclerAdapter mAdapter;
    private HouseBuildingContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_house_building;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before initEvent, because initEvent sets the click listener on the
        // adapter that initView creates.
        initView();
        initEvent();
        mPresenter.start();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getActivity())
                        .color(android.R.color.transparent)
                        .build());
        mAdapter = new HouseBuildingRecyclerAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Any click on the load-state view, whatever it is showing, restarts loading through the
     * presenter.
     */
    @OnClick(R.id.loadingView)
    public void onClick() {
        mPresenter.start();
    }

    private void initEvent() {
        mAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }

                HouseBuildingBean tag = (HouseBuildingBean) view.getTag();
                if (tag == null) {
                    return;
                }
                // The top level hands over its selection through CacheUtil rather than an extra.
                // HouseBuildingChildActivity falls back to that cache when its intent has no bean.
                CacheUtil.setHouseBuildingBean(tag);
                Intent intent = new Intent(getActivity(), HouseBuildingChildActivity.class);
                startActivityForResult(intent, 0);


            }
        });
    }

    @Override
    public void setPresenter(HouseBuildingContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showBuildingList(List<HouseBuildingBean> houseBeans) {
        mAdapter.setBuildingBeanList(houseBeans);
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void dimissDialog() {

    }

    @Override
    public void showLoading() {
        mLoadingView.loading();
    }

    @Override
    public void hideLoading() {
        // This swaps the load-state view for the list, and this is the only place in this file
        // where the list is made visible.
        ViewUtil.gone(mLoadingView);
        ViewUtil.visiable(mRecyclerView);
    }

    @Override
    public void loadFail(boolean isEmptyDate) {
        // true shows the empty-building message, and false shows the general load-failure state.
        if (isEmptyDate) {
            mLoadingView.loadEmptyHouseBuilding();
        } else {
            mLoadingView.loadDataFail();
        }
    }

    @Override
    public void showToast(String toast) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == getActivity().RESULT_OK && data != null) {
            // Only a result that carries a selected building is forwarded. This activity then
            // returns RESULT_OK with the same intent to whoever opened it.
            if (data.hasExtra("result_select_house_building")) {
                getActivity().setResult(getActivity().RESULT_OK, data);
                getActivity().finish();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
