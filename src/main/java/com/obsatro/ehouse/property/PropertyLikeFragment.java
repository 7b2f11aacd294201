/*
 * Displays one property rating page: people with praise buttons, tag clouds and bar and line
 * charts, all rendered by a single recycler adapter. The page's type id comes from the fragment
 * arguments. Together with the cached project id, it goes into the module that Dagger uses to
 * build and inject the presenter. The presenter then loads data and calls back through the
 * contract methods to fill the adapter, switch between loading and content, and show or hide a
 * loading dialog.
 */
package com.obsatro.ehouse.property;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.LineData;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.PropertyLikeRecyclerAdapter;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.di.components.DaggerPropertyLikeComponent;
import com.obsatro.ehouse.di.modules.PropertyLikeModule;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.incident.complain.ComplainActivity;
import com.obsatro.ehouse.model.bean.PropertyPersonalBean;
import com.obsatro.ehouse.presenter.PropertyLikePresenter;
import com.obsatro.ehouse.presenter.contract.PropertyLikeContract;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;

import java.util.List;

import javax.inject.Inject;

public class PropertyLikeFragment extends BaseFragment implements PropertyLikeContract.View {


    /**
     * Filled by Dagger in initializeInjector rather than through setPresenter, and null until
     * then.
     */
    @Inject PropertyLikePresenter mPresenter;
    @BindView(R.id.recyclerview) RecyclerView mRecyclerview;
    @BindView(R.id.loadingView)LoadStateView mLoadingView;
    @BindView(R.id.uicontainer) RelativeLayout mUicontainer;

    private PropertyLikeRecyclerAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_property_like;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws if the fragment was created without arguments; the key holds the page type id.
        String typeId = getArguments().getString("key_property_view");
        // The adapter and its listeners are set up before injection and start, so data the
        // presenter pushes on start has somewhere to go.
        initView();
        initEvent();
        // Injection must precede start, since mPresenter is null until inject runs.
        initializeInjector(typeId);
        mPresenter.start();
    }

    private void initializeInjector(String typeId) {
        // The module receives this fragment as the view, along with the project id from CacheUtil
        // and the page type id.
        DaggerPropertyLikeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .propertyLikeModule(new PropertyLikeModule(this, CacheUtil.getProjectId(), typeId))
                .build()
                .inject(this);

    }

    private void initView() {
        mAdapter = new PropertyLikeRecyclerAdapter(getActivity());
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerview.setAdapter(mAdapter);
    }

    @OnClick(R.id.loadingView)
    public void onClick() {
        // Tapping the failure view reloads everything from the start.
        mPresenter.start();
    }

    private void initEvent() {
        mAdapter.setPraiseListener(new PropertyLikeRecyclerAdapter.IOnPraiseListener() {
            @Override
            public void praise(PropertyPersonalBean personModel, int position) {
                // The row position is passed along so the presenter can later refresh just that
                // row through notifyItemChanged.
                mPresenter.praisePerson(personModel, position);
            }
        });
        mAdapter.setComplainListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens ComplainActivity without any extras.
                startActivity(new Intent(getActivity(), ComplainActivity.class));
            }
        });
    }

    /**
     * Left empty because the presenter is injected, not handed over by a caller.
     */
    @Override
    public void setPresenter(PropertyLikeContract.Presenter presenter) {

    }

    @Override
    public void showViewType(String typeId) {
        mAdapter.setIsCleanDetail(typeId);
    }

    @Override
    public void showPerson(List<PropertyPersonalBean> personal) {
        mAdapter.setList(personal);
    }

    @Override
    public void showCloudTags(List<String> cloudTags) {
        mAdapter.setCloudTagList(cloudTags);
    }

    @Override
    public void showBarChart(BarData data) {
        mAdapter.setBarData(data);
    }

    @Override
    public void showLineChart(LineData lineData) {
        mAdapter.setLineData(lineData);
    }

    @Override
    public void notifyItemChanged(int praisePosition) {
        // Redraws only the praised row; for example, it redraws position 3 after the fourth person
        // in the list is praised.
        mAdapter.notifyItemChanged(praisePosition);
    }

    @Override
    public void showLoading() {
        // Hides the content and shows the state view in its loading look, and hideLoading reverses
        // both.
        ViewUtil.gone(mUicontainer);
        ViewUtil.visiable(mLoadingView);
        mLoadingView.loading();
    }

    @Override
    public void hideLoading() {
        ViewUtil.visiable(mUicontainer);
        ViewUtil.gone(mLoadingView);
    }

    @Override
    public void loadFail(boolean isEmptyDate) {
        mLoadingView.loadDataFail();
    }

    @Override
    public void showDialog() {
        // The dialog is created once and reused, and the isAdded check keeps a second call from
        // showing the same fragment twice.
        if (mLoadingDialog == null){
            mLoadingDialog = new LoadingDialog();
        }
        if (!mLoadingDialog.isAdded()){
            mLoadingDialog.show(getFragmentManager());
        }
    }

    @Override
    public void dimissDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isAdded()){
            // Dismissing while allowing state loss keeps this from throwing when it runs after the
            // host has saved its state.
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
        // mPresenter stays null if injection never ran, so it is checked before destroy.
        if (mPresenter != null){
            mPresenter.destroy();
        }
    }
}
