/*
 * Community tab that shows a web page whose loading is driven by the presenter. start runs on view
 * creation, on tapping the loading view after a failure, and on each ChangeProjectEvent received
 * over EventBus. Links tapped in the page are not followed in place: every URL goes to the
 * presenter, which calls back jumpToHtmlDetail to open it in HtmlActivity. The presenter chooses
 * between loadWeb with a path and the no-argument loadWeb using HtmlUtil's circle address.
 * EventBus registration in onViewCreated is paired with unregistration in onDestroyView.
 */
package com.obsatro.ehouse.home;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseViewPagerFragment;
import com.obsatro.ehouse.di.components.DaggerCircleComponent;
import com.obsatro.ehouse.di.modules.CircleModule;
import com.obsatro.ehouse.html.HtmlActivity;
import com.obsatro.ehouse.presenter.CirclePeresenter;
import com.obsatro.ehouse.presenter.contract.CircleContract;
import com.obsatro.ehouse.project.ChangeProjectEvent;
import com.obsatro.ehouse.util.HtmlUtil;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/**
 * 圈子页面：社区活动网页，网页中点开的地址在新界面中打开；切换项目后重新加载
 */
public class CircleFragment extends BaseViewPagerFragment implements CircleContract.View {

    private final String TAG = "CircleFragment";

    /**
     * Filled by CircleFragment_MembersInjector when the component injects this fragment. It is
     * package-visible so the injector can assign it.
     */
    @Inject
    CirclePeresenter mPresenter;

    private LoadStateView mLoadingView;
    private WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // While registered, onProjectChanged reloads the page through the presenter.
        EventBus.getDefault().register(this);
        // Injection must happen before start, which uses mPresenter.
        initializeInjector();
        initView(view);
        initEvent();
        mPresenter.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProjectChanged(ChangeProjectEvent event) {
        // Only events flagged as project changes trigger a reload.
        if (event.isChangeProjectEvent()) {
            mPresenter.start();
        }
    }

    private void initializeInjector() {
        DaggerCircleComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .circleModule(new CircleModule(this))
                .build()
                .inject(this);
    }

    private void initView(View view) {
        mLoadingView = (LoadStateView) view.findViewById(R.id.loadingView);
        mWebView = (WebView) view.findViewById(R.id.webView);
        mWebView.getSettings().setJavaScriptEnabled(true);
    }

    private void initEvent() {
        mLoadingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the loading view retries the whole load through the presenter.
                mPresenter.start();
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.i(TAG, "url:" + url);
                mPresenter.goToHtmlDetail(url);
                // Returning true stops the WebView from loading the URL itself, so the page stays
                // where it is while the presenter handles the link.
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();  //拒绝无效证书
            }
        });
    }

    @Override
    public void jumpToHtmlDetail(String url) {
        Intent intent = new Intent(getActivity(), HtmlActivity.class);
        // HtmlActivity reads the address under this key.
        intent.putExtra("key_home_detail_url", url);
        startActivity(intent);
    }

    @Override
    public void loadWeb(String path) {
        mWebView.loadUrl(path);
    }

    @Override
    public void loadWeb() {
        mWebView.loadUrl(HtmlUtil.getCircleUrl());
    }

    @Override
    public void setPresenter(CircleContract.Presenter presenter) {

    }

    @Override
    public void showLoading() {
        ViewUtil.visiable(mLoadingView);
        mLoadingView.loading();
    }

    @Override
    public void hideLoading() {
        ViewUtil.gone(mLoadingView);
        // The loading view is hidden and the WebView shown together, so the page appears only once
        // the presenter reports success.
        ViewUtil.visiable(mWebView);
    }

    @Override
    public void loadFail(boolean isEmptyData) {
        ViewUtil.visiable(mLoadingView);
        // The loading view stays visible in its failure state and doubles as the retry button
        // wired in initEvent.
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
        // Matches the register call in onViewCreated, so a recreated view registers again without
        // a duplicate.
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
