/*
 * Shows a paged set of welfare items in a ViewPager with a circle indicator, hosts a JS-bridge web
 * view that loads the welfare URL, and opens a detail screen chosen from an HtmlDetailModel.
 * onViewCreated registers for EventBus, injects the presenter, finds views, builds listeners and
 * then asks the presenter for data. The remaining View methods (showGoodWelfare, loadWeb,
 * reloadWebview and the loading, failure and toast methods) are the callbacks the presenter can
 * drive. Links from the web page go to the presenter's goToHtmlDetail, and jumpToHtmlDetail routes
 * a model to an activity. A pull-down, a tap on the failure view or a project-change event each
 * re-run getHomeLifeInfo, and onDestroyView undoes the setup.
 */
package com.obsatro.ehouse.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.zhy.autolayout.AutoRelativeLayout;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.HomeLifeFragmentAdapter;
import com.obsatro.ehouse.base.BaseViewPagerFragment;
import com.obsatro.ehouse.di.components.DaggerHomeLifeComponent;
import com.obsatro.ehouse.di.modules.HomeLifeModule;
import com.obsatro.ehouse.goodwelfare.ShakeAndLotteryWebActivity;
import com.obsatro.ehouse.model.bean.CompanyProductModel;
import com.obsatro.ehouse.model.bean.HtmlDetailModel;
import com.obsatro.ehouse.model.bean.WelfareBean;
import com.obsatro.ehouse.presenter.HomeLifePeresenter;
import com.obsatro.ehouse.presenter.contract.HomeLifeContract;
import com.obsatro.ehouse.product.FoodDetailsActivity;
import com.obsatro.ehouse.product.crazybuy.CrazyBuyProductListWebActivity;
import com.obsatro.ehouse.product.groupon.GroupOnProductWebActivity;
import com.obsatro.ehouse.project.ChangeProjectEvent;
import com.obsatro.ehouse.util.HtmlUtil;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;
import com.obsatro.ehouse.wiget.jsbridge.BridgeWebView;
import com.obsatro.ehouse.wiget.jsbridge.CallBackFunction;
import com.obsatro.ehouse.wiget.jsbridge.DefaultHandler;
import com.obsatro.ehouse.wiget.jsbridge.GoodWelfareBridgeWebViewClient;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshScrollView;
import com.obsatro.ehouse.wiget.viewpagerindicator.CirclePageIndicator;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 好生活页面
 */
public class LifeFragment extends BaseViewPagerFragment implements HomeLifeContract.View {

    /**
     * Set by initializeInjector and null until onViewCreated runs it, so every presenter call in
     * this class depends on that step having happened first.
     */
    @Inject
    HomeLifePeresenter mPeresenter;


    private AutoRelativeLayout mUicontainer;


    private LoadStateView mLoadingView;
    private PullToRefreshScrollView mScrollviewPtr;
    private ViewPager mViewpager;
    private CirclePageIndicator mCircleIndicator;
    private HomeLifeFragmentAdapter mAdapter;
    private RelativeLayout mContainerWebview;
    private final String TAG = "LifeFragment";
    private BridgeWebView mWebView;
    private GoodWelfareBridgeWebViewClient mWebViewClient;
    /**
     * Must exist before loadWeb runs, because loadWeb passes it to each new web client it creates;
     * it is created in initEvent.
     */
    private GoodWelfareBridgeWebViewClient.IGotoGoodwelfare mIGotoGoodwelfare;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_life;
    }

    /**
     * Delivered on the main thread so it can touch the pull-to-refresh view; events whose change
     * flag is false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProjectChanged(ChangeProjectEvent event) {
        if (event.isChangeProjectEvent()) {
            // Turns the refresh indicator on only when it is not already showing, then reloads in
            // either case.
            if (!mScrollviewPtr.isRefreshing())
                mScrollviewPtr.setRefreshing(true);
            mPeresenter.getHomeLifeInfo();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in onDestroyView, so events reach this fragment only while
        // its view exists.
        EventBus.getDefault().register(this);
        // Injection has to come before the getHomeLifeInfo call below, which dereferences the
        // presenter; the listeners from initEvent only use it later, when the user acts.
        initializeInjector();
        initView(view);
        initEvent();
        mPeresenter.getHomeLifeInfo();

    }

    /**
     * Builds the home-life component from the application component and activity module, binds
     * this fragment as the view through HomeLifeModule, and fills mPeresenter.
     */
    private void initializeInjector() {
        DaggerHomeLifeComponent.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).homeLifeModule(new HomeLifeModule(this)).build().inject(this);
    }

    private void initView(View view) {
        mLoadingView = (LoadStateView) view.findViewById(R.id.loadingView);
        mViewpager = (ViewPager) view.findViewById(R.id.viewpager);
        mCircleIndicator = (CirclePageIndicator) view.findViewById(R.id.circle_indicator);
        mContainerWebview = (RelativeLayout) view.findViewById(R.id.container_webview);
        mScrollviewPtr = (PullToRefreshScrollView) view.findViewById(R.id.scrollview_ptr);
        mUicontainer = (AutoRelativeLayout) view.findViewById(R.id.uicontainer);
    }

    /**
     * A tap on the load-state view (used after a failure) and a pull-down both re-run
     * getHomeLifeInfo; a pull-up does nothing.
     */
    private void initEvent() {
        mLoadingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPeresenter.getHomeLifeInfo();
            }
        });
        mScrollviewPtr.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                mPeresenter.getHomeLifeInfo();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
        // URLs raised by the web page's bridge client are handed to the presenter's
        // goToHtmlDetail.
        mIGotoGoodwelfare = new GoodWelfareBridgeWebViewClient.IGotoGoodwelfare() {
            @Override
            public void gotoGoodWelfare(String url) {
                mPeresenter.goToHtmlDetail(url);
            }
        };
    }

    @Override
    public void showGoodWelfare(List<List<WelfareBean>> welfareBeanList) {
        mAdapter = new HomeLifeFragmentAdapter(getChildFragmentManager(), welfareBeanList);
        mViewpager.setAdapter(mAdapter);
        mCircleIndicator.setViewPager(mViewpager);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPeresenter.resume();
    }

    /**
     * Request codes for the detail screens opened with startActivityForResult; the shake and
     * lottery screen is started without one.
     */
    private static final int REQUEST_CODE_NORMAL_BUY = 102;
    public static final int REQUEST_CODE_GROUP_ON = 100;
    public static final int REQUEST_CODE_CRAZY_BUY = 101;

    @Override
    public void jumpToHtmlDetail(HtmlDetailModel htmlDetailModel) {
        if (htmlDetailModel.isShakeDetail() || htmlDetailModel.isLotteryDetail()) {
            Intent intent = new Intent(getActivity(), ShakeAndLotteryWebActivity.class);
            intent.putExtra("key_home_detail_url", htmlDetailModel.getUrlHead() + htmlDetailModel.getUrl());
            startActivity(intent);
        } else if (htmlDetailModel.isCrazyBuyList()) {
            Intent intent = new Intent(getActivity(), CrazyBuyProductListWebActivity.class);
            intent.putExtra("key_home_detail_url", htmlDetailModel.getUrlHead() + htmlDetailModel.getUrl() + "&tabIndex=" + htmlDetailModel.getTabIndex());
            startActivityForResult(intent, REQUEST_CODE_CRAZY_BUY);
        } else if (htmlDetailModel.isGroupOnList()) {
            Intent intent = new Intent(getActivity(), GroupOnProductWebActivity.class);
            intent.putExtra("key_home_detail_url", htmlDetailModel.getUrlHead() + htmlDetailModel.getUrl());
            startActivityForResult(intent, REQUEST_CODE_GROUP_ON);
        } else if (htmlDetailModel.isFoodProduct()) {
            // Food details receive a CompanyProductModel that carries only the model's id, with
            // the company info passed as a separate extra.
            CompanyProductModel product = new CompanyProductModel(0);
            product.setId(htmlDetailModel.getId());
            Intent intent = new Intent(getActivity(), FoodDetailsActivity.class);
            intent.putExtra("key_food_detail", product);
            intent.putExtra("key_food_company_info", htmlDetailModel.getCompanyInfo());
            startActivityForResult(intent, REQUEST_CODE_NORMAL_BUY);
        }

    }

    @Override
    public void loadWeb() {
        mContainerWebview.removeAllViews();
        if (mWebView != null) {
            mWebView = null;
        }
        mWebView = new BridgeWebView(getActivity());
        mWebView.setDefaultHandler(new DefaultHandler());
        mWebViewClient = new GoodWelfareBridgeWebViewClient(mWebView, mIGotoGoodwelfare);
        mWebView.setWebViewClient(mWebViewClient);
        mContainerWebview.addView(mWebView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mWebView.loadUrl(HtmlUtil.getWelfareUrl());
        LogUtil.i(TAG, HtmlUtil.getWelfareUrl());
    }

    @Override
    public void reloadWebview() {
        if (mWebView != null) {
            LogUtil.i(TAG, "reloadWebView,刷新推荐内容");
            mWebView.callHandler("reloadHtml", "", new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    LogUtil.i(TAG, "reloadWebView:onCallBack:data" + data);
                }
            });
        }
    }

    @Override
    public void setPresenter(HomeLifeContract.Presenter presenter) {

    }

    @Override
    public void showLoading() {
        mLoadingView.loading();
    }

    @Override
    public void hideLoading() {
        ViewUtil.gone(mLoadingView);
        ViewUtil.visiable(mUicontainer);
        mScrollviewPtr.onRefreshComplete();
    }

    @Override
    public void loadFail(boolean isEmptyDate) {
        mLoadingView.loadDataFail();
        mScrollviewPtr.onRefreshComplete();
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
        if (mPeresenter != null)
            mPeresenter.destroy();
        EventBus.getDefault().unregister(this);
        if (mContainerWebview != null)
            mContainerWebview.removeAllViews();
    }
}
