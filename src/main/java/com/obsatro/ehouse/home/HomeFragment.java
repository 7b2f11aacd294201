/*
 * First tab: it shows the current project name, an auto-playing ad banner and a grid of service
 * entries, all filled by the presenter through setProject, showHomeAd, showHomeFunction and
 * startAutoPlayAd. start runs on view creation, on retry after a failure, and on every
 * ChangeProjectEvent. Tapping the project name opens ChangeProjectActivity. A different project
 * chosen there is cached and posted as a ChangeProjectEvent, so one selection reloads this
 * fragment, CircleFragment and any other registered subscriber. Grid taps are debounced and routed
 * by the tapped view's tag text.
 */
package com.obsatro.ehouse.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shizhefei.view.indicator.BannerComponent;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.HomeAdIndicatorAdapter;
import com.obsatro.ehouse.adapter.HomeFunctionAdapter;
import com.obsatro.ehouse.base.BaseViewPagerFragment;
import com.obsatro.ehouse.di.components.DaggerHomeComponent;
import com.obsatro.ehouse.di.modules.HomeModule;
import com.obsatro.ehouse.incident.complain.ComplainActivity;
import com.obsatro.ehouse.incident.repair.RepairActivity;
import com.obsatro.ehouse.model.bean.HomeAdBean;
import com.obsatro.ehouse.model.bean.HomeFunctionBean;
import com.obsatro.ehouse.notice.NoticeActivity;
import com.obsatro.ehouse.passcode.PassCodeActivity;
import com.obsatro.ehouse.payment.PaymentActivity;
import com.obsatro.ehouse.presenter.HomePresenter;
import com.obsatro.ehouse.presenter.contract.HomeContract;
import com.obsatro.ehouse.project.ChangeProjectActivity;
import com.obsatro.ehouse.project.ChangeProjectEvent;
import com.obsatro.ehouse.property.PropertyLikeActivity;
import com.obsatro.ehouse.steward.MyStewardActivity;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页：当前小区，广告栏，物业功能入口
 */
public class HomeFragment extends BaseViewPagerFragment implements HomeContract.View {

    /**
     * Used only to pair the project label's request with this fragment's onActivityResult.
     */
    private static final int REQUEST_CODE_CHANGE_PROJECT = 17;

    @Inject
    HomePresenter mPresenter;

    private LoadStateView mLoadingView;
    private LinearLayout mUicontainer;
    private TextView mTvProject;
    private ViewPager mVpAd;
    private FixedIndicatorView mIndicatorAd;
    private RecyclerView mRvFunction;

    private HomeAdIndicatorAdapter mAdAdapter;
    private BannerComponent mBannerComponent;
    private HomeFunctionAdapter mFunctionAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered until onDestroyView, so the fragment also receives the ChangeProjectEvent it
        // posts itself.
        EventBus.getDefault().register(this);
        initializeInjector();
        initView(view);
        initEvent();
        mPresenter.start();
    }

    private void initializeInjector() {
        DaggerHomeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .homeModule(new HomeModule(this, "C3", CacheUtil.getAppVersion(), "APPC01"))
                .build()
                .inject(this);
    }

    private void initView(View view) {
        mLoadingView = (LoadStateView) view.findViewById(R.id.loadingView);
        mUicontainer = (LinearLayout) view.findViewById(R.id.uicontainer);
        mTvProject = (TextView) view.findViewById(R.id.tv_project);
        mVpAd = (ViewPager) view.findViewById(R.id.vp_ad);
        mIndicatorAd = (FixedIndicatorView) view.findViewById(R.id.indicator_ad);
        mRvFunction = (RecyclerView) view.findViewById(R.id.rv_function);

        mAdAdapter = new HomeAdIndicatorAdapter(getActivity());
        mBannerComponent = new BannerComponent(mIndicatorAd, mVpAd, false);
        mBannerComponent.setScrollDuration(1500);
        mBannerComponent.setAdapter(mAdAdapter);

        mFunctionAdapter = new HomeFunctionAdapter(this);
        // The grid has four columns. getSpanSize gives items of view type 2 all spanCount columns
        // and others one, so a type-2 item fills its own row and up to four others share the next.
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 管家占一整行
                return mFunctionAdapter.getItemViewType(position) == 2 ? manager.getSpanCount() : 1;
            }
        });
        mRvFunction.setLayoutManager(manager);
        mRvFunction.setAdapter(mFunctionAdapter);
    }

    private void initEvent() {
        mLoadingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.start();
            }
        });
        mTvProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(getActivity(), ChangeProjectActivity.class),
                        REQUEST_CODE_CHANGE_PROJECT);
            }
        });
        // The clicked view's tag is read as the function name that jumpToFunction matches on.
        mFunctionAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that SystemUtil reports as a fast double click are skipped, so one entry is
                // not opened twice.
                if (!SystemUtil.isFastDoubleClick()) {
                    jumpToFunction((String) view.getTag());
                }
            }
        });
    }

    /**
     * 按功能名称打开对应的界面
     */
    private void jumpToFunction(String function) {
        Intent intent = null;
        // Names are matched against string resources in the current language. A tag with different
        // text, or a null tag, leaves intent null and nothing opens.
        if (getString(R.string.my_steward).equals(function)) {
            intent = new Intent(getActivity(), MyStewardActivity.class);
        } else if (getString(R.string.query_cost).equals(function)) {
            intent = new Intent(getActivity(), PaymentActivity.class);
        } else if (getString(R.string.pass_code).equals(function)) {
            intent = new Intent(getActivity(), PassCodeActivity.class);
        } else if (getString(R.string.report_repair).equals(function)) {
            intent = new Intent(getActivity(), RepairActivity.class);
        } else if (getString(R.string.report_suggest).equals(function)) {
            intent = new Intent(getActivity(), ComplainActivity.class);
        } else if (getString(R.string.property_notice).equals(function)) {
            // The two notice entries share NoticeActivity and are told apart only by category.
            intent = NoticeActivity.getCallingIntent(getActivity(), NoticeActivity.CATEGORY_PROPERTY_NOTICE);
        } else if (getString(R.string.convenience_info).equals(function)) {
            intent = NoticeActivity.getCallingIntent(getActivity(), NoticeActivity.CATEGORY_CONVENIENCE_INFO);
        } else if (getString(R.string.property_like).equals(function)) {
            intent = new Intent(getActivity(), PropertyLikeActivity.class);
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProjectChanged(ChangeProjectEvent event) {
        if (event.isChangeProjectEvent()) {
            mPresenter.start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHANGE_PROJECT && resultCode == Activity.RESULT_OK
                && data != null && data.hasExtra("key_project_id")) {
            String projectId = data.getStringExtra("key_project_id");
            // A null id, or the project already cached, returns early, so choosing the same
            // project again triggers no reload.
            if (projectId == null || projectId.equals(CacheUtil.getProjectId())) {
                return;
            }
            CacheUtil.setProjectId(projectId);
            CacheUtil.setProjectName(data.getStringExtra("key_project_name"));
            // Posting an event instead of calling start directly lets every subscriber reload,
            // including this fragment through onProjectChanged.
            EventBus.getDefault().post(new ChangeProjectEvent(projectId, "type_change_project"));
        }
    }

    @Override
    public void startAutoPlayAd(boolean startPlay) {
        // The presenter decides when the banner rotates; stopAutoPlay halts the rotation.
        if (startPlay) {
            mBannerComponent.startAutoPlay();
        } else {
            mBannerComponent.stopAutoPlay();
        }
    }

    @Override
    public void setProject(String projectName) {
        mTvProject.setText(projectName);
    }

    @Override
    public void showHomeFunction(List<HomeFunctionBean> homeFunctionBeanList) {
        mFunctionAdapter.setList(homeFunctionBeanList);
    }

    @Override
    public void showHomeAd(List<HomeAdBean> homeAdBeanList) {
        mAdAdapter.setList(homeAdBeanList);
    }

    @Override
    public void setPresenter(HomeContract.Presenter presenter) {

    }

    @Override
    public void showLoading() {
        ViewUtil.visiable(mLoadingView);
        // The loading view and content are swapped on every state change, so only one of them is
        // visible.
        ViewUtil.gone(mUicontainer);
        mLoadingView.loading();
    }

    @Override
    public void hideLoading() {
        ViewUtil.gone(mLoadingView);
        ViewUtil.visiable(mUicontainer);
    }

    @Override
    public void loadFail(boolean isEmptyData) {
        ViewUtil.visiable(mLoadingView);
        ViewUtil.gone(mUicontainer);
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
        ToastUtil.shortShow(getActivity(), toast);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        // Paired with the register in onViewCreated, so a recreated view does not register twice.
        EventBus.getDefault().unregister(this);
    }
}
