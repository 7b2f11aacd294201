/*
 * Shows a web page in a WebView, with a LoadStateView overlay for the loading and failed states.
 * The presenter arrives through setPresenter, is started in onViewCreated, and drives the view
 * back through loadWebUrl and showLoading. The WebViewClient flags main-frame errors in
 * mLoadError, and onPageFinished uses that flag to choose the failure view or the page. Tapping
 * the overlay clears the flag and starts the presenter again, and onDestroyView destroys the
 * presenter.
 */
package com.obsatro.ehouse.goodwelfare;

import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.presenter.contract.WelfareWebContract;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;

/**
 * 好福利入口的网页（理财等）
 */
public class WelfareWebFragment extends BaseFragment implements WelfareWebContract.View {

    private LoadStateView mLoadingView;
    private WebView mWebView;

    private WelfareWebContract.Presenter mPresenter;
    /**
     * Set only by main-frame errors and read in onPageFinished, but never cleared there. Only a
     * retry tap resets it, so without that reset every later page load would show the failure
     * view.
     */
    private boolean mLoadError;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_welfare_web;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initEvent();
        // mPresenter must already have been set through setPresenter, or this call throws
        // NullPointerException.
        mPresenter.start();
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
                // Taps are ignored while loading, so repeated taps cannot start overlapping loads.
                if (!mLoadingView.isLoading()) {
                    mLoadError = false;
                    mPresenter.start();
                }
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Errors in images, scripts and other subresources are ignored, so only a failed
                // main document marks the page as failed.
                if (request.isForMainFrame()) {
                    mLoadError = true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mLoadError) {
                    loadFail(false);
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load, and the page then finishes through the normal
                // callbacks.
                handler.cancel();  //拒绝无效证书
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 网页可以后退时先后退
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void loadWebUrl(String url) {
        mWebView.loadUrl(url);
    }

    @Override
    public void setPresenter(WelfareWebContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        ViewUtil.visiable(mLoadingView);
        mLoadingView.loading();
    }

    @Override
    public void hideLoading() {
        ViewUtil.gone(mLoadingView);
        ViewUtil.visiable(mWebView);
    }

    @Override
    public void loadFail(boolean isEmptyData) {
        ViewUtil.visiable(mLoadingView);
        // isEmptyData is ignored, so every failure shows the network-failure state and hides the
        // page.
        ViewUtil.gone(mWebView);
        mLoadingView.loadNetWorkFail();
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
    }
}
