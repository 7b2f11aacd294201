/*
 * Lets the user pick a visit address for a project, either by tapping an entry in a list or by
 * typing one and submitting it. The presenter drives the screen. Once started, it pushes the
 * address list, the project name, the project popup data and the loading or failure states into
 * this view through the contract methods. Taps on list rows and popup rows become presenter calls,
 * and a chosen address is handed back to the calling activity as its result before the activity
 * finishes. Typed input reaches the presenter only when an AddressSubmitEvent arrives over the
 * default EventBus.
 */
package com.obsatro.ehouse.project;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.ChooseAddrRecyclerViewAdapter;
import com.obsatro.ehouse.adapter.ProjectPopRecycleViewAdapter;
import com.obsatro.ehouse.adapter.itemdecoration.HorizontalDividerItemDecoration;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.model.bean.ProjectBean;
import com.obsatro.ehouse.model.bean.VisitAddrInfo;
import com.obsatro.ehouse.presenter.contract.ChooseAddrContract;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseAddrFragment extends BaseFragment implements ChooseAddrContract.View {

    @BindView(R.id.uicontainer) View mUiContainer;
    @BindView(R.id.loadingView) LoadStateView mLoadStateView;
    @BindView(R.id.ll_project_edit) LinearLayout mLlProjectEditContainer;
    @BindView(R.id.rv_activity_choose_addr) RecyclerView mRecyclerView;
    @BindView(R.id.tv_project) TextView tv_project;
    @BindView(R.id.et_addr) EditText et_addr;

    /**
     * Set from outside through setPresenter, and it must be non-null by onViewCreated, which calls
     * start on it at once.
     */
    ChooseAddrContract.Presenter mPresenter;

    private ChooseAddrRecyclerViewAdapter mAdapter;

    /**
     * Built by initPopMenu, and each call replaces it with a new window holding the latest project
     * list.
     */
    private PopupWindow mPopupMenu;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_addr;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroy, so submit events reach this fragment only
        // within that span.
        EventBus.getDefault().register(this);
        // The adapter must exist before start, because the presenter may push the address list
        // into it straight away.
        initView();
        mPresenter.start();
        initEvent();
    }

    /**
     * Runs on the main thread because it reads the text views, and events whose isSubmit is false
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressSubmitEvent event){
        if (event.isSubmit()){
            // The address is trimmed, so "  A1 " is sent as "A1", while the project name is passed
            // exactly as shown on the label.
            String addr = et_addr.getText().toString().trim();
            String project = tv_project.getText().toString();
            mPresenter.submit(addr, project);
        }
    }

    private void initView() {
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .colorResId(R.color.gray_vertical_line_divider)
                .build());
        mAdapter = new ChooseAddrRecyclerViewAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.loadingView)
    public void onClick(View view) {
        // Tapping the load state view after a failure or an empty result reruns the whole load.
        mPresenter.start();
    }

    private void initEvent() {
        mAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row view carries its VisitAddrInfo as a tag, and a row without one does
                // nothing.
                VisitAddrInfo info = (VisitAddrInfo) v.getTag();
                if (info != null) {
                    mPresenter.selectVisitAddrInfo(info);
                }
            }
        });

        tv_project.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the project popup directly below the project label, with no offset.
                mPopupMenu.showAsDropDown(tv_project, 0, 0);
            }
        });
    }

    @Override
    public void setPresenter(ChooseAddrContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void selectVisitAddrInfo(VisitAddrInfo visitAddrInfo) {
        // The chosen address goes back to the calling activity under the "ADDR" extra with result
        // code 1, and the activity then closes.
        Intent intent = new Intent();
        intent.putExtra("ADDR", visitAddrInfo);
        getActivity().setResult(1, intent);
        getActivity().finish();
    }

    @Override
    public void showVisitAddrInfoList(List<VisitAddrInfo> visitAddrInfoList) {
        mAdapter.setList(visitAddrInfoList);
    }

    @Override
    public void showEditProjectAddressView() {
        // Only reveals the entry area, and nothing in this fragment hides it again.
        ViewUtil.visiable(mLlProjectEditContainer);
    }

    @Override
    public void initPopMenu(List<ProjectBean> projectList) {
        // Inflated without a parent because the popup window supplies its own container.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_popmenu, null);
        RecyclerView popRecyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview);
        popRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .colorResId(R.color.gray_vertical_line_divider)
                .build());

        TextView tvPopDismiss = (TextView) contentView.findViewById(R.id.tv_pop_dismiss);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        popRecyclerView.setLayoutManager(linearLayoutManager);
        ProjectPopRecycleViewAdapter popRecycleViewAdapter = new ProjectPopRecycleViewAdapter();
        popRecycleViewAdapter.setList(projectList);
        popRecyclerView.setAdapter(popRecycleViewAdapter);

        // Picking a project closes the popup first, then shows the project's name on the label and
        // tells the presenter; a row without a ProjectBean tag only closes the popup.
        popRecycleViewAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupMenu.isShowing()) {
                    mPopupMenu.dismiss();
                }

                ProjectBean projectBean = (ProjectBean) view.getTag();
                if (projectBean != null) {
                    tv_project.setText(projectBean.getProjectName());
                    mPresenter.selelctProject(projectBean);
                }
            }
        });

        tvPopDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupMenu.isShowing()) {
                    mPopupMenu.dismiss();
                }
            }
        });

        // Full-screen and focusable, so the popup takes touches and the back key while it is
        // shown.
        mPopupMenu = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupMenu.setFocusable(true);
        mPopupMenu.setOutsideTouchable(true);
        mPopupMenu.update();
        // A PopupWindow needs a background drawable to react to outside touches, and a fully
        // transparent one keeps the look of the content view.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        mPopupMenu.setBackgroundDrawable(dw);
    }

    @Override
    public void showLoading() {
        // Only switches the state view into its loading look and leaves the container's visibility
        // as it is.
        mLoadStateView.loading();
    }

    @Override
    public void hideLoading() {
        // Swaps the state view for the content container.
        ViewUtil.gone(mLoadStateView);
        ViewUtil.visiable(mUiContainer);
    }

    @Override
    public void setProject(String projectName) {
        tv_project.setText(projectName);
    }

    @Override
    public void loadFail(boolean isEmptyDate) {
        // An empty result shows the empty-address state and any other failure shows the generic
        // failure state; both can be tapped to retry through onClick.
        if (isEmptyDate){
            mLoadStateView.loadEmptyVisitAddr();
        }else{
            mLoadStateView.loadDataFail();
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
        ToastUtil.shortShow(getActivity(), toast);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is unset if setPresenter was never called, so it is checked before
        // destroy.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        EventBus.getDefault().unregister(this);
    }
}
