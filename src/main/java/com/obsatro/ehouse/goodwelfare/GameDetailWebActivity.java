/*
 * Shows one web page in a JavaScript-enabled WebView, using the address from the
 * "key_home_detail_url" extra, with a LoadStateView that reports a failed load and retries on tap.
 * onCreate binds views, reads the URL, enables JavaScript and installs the WebViewClient before
 * the first load, so the client sees that load. The client records main-frame errors in
 * mLoadError, and onPageFinished reads the flag to show either the failure view or the page. Links
 * inside the page are logged but not followed, and loads with certificate errors are cancelled.
 */
package com.obsatro.ehouse.goodwelfare;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;

/**
 * 活动专区详情
 */

public class GameDetailWebActivity extends BaseSwipBackAppCompatActivity {

    private final String TAG = "GameDetailWebActivity";


    @BindView(R.id.webView)
    WebView mWebView;

    @BindView(R.id.loadingView)
    LoadStateView mLayoutLoadingStatus;

    private String mUrl;


    /**
     * Set only by main-frame errors and cleared before each retry; onPageFinished reads it to pick
     * which view to show.
     */
    private boolean mLoadError = false;


    @Override
    protected int getLayout() {
        return R.layout.activity_game_detail_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initData();
        initView();
        initEvent();
        loadUrl();
    }


    private void initData() {
        // Without the extra, mUrl stays null and loadUrl passes null to the WebView.
        if (getIntent().hasExtra("key_home_detail_url")){
            mUrl = getIntent().getStringExtra("key_home_detail_url");
        }
    }


    private void initView() {
        mWebView.getSettings().setJavaScriptEnabled(true); //启用js
    }

    @OnClick(R.id.loadingView)
    public void onClick() {
        // Taps during a load are ignored; the flag is cleared before reloading so that a
        // successful retry shows the page.
        if (!mLayoutLoadingStatus.isLoading()){
            mLayoutLoadingStatus.loading();
            mLoadError = false;
            loadUrl();
        }
    }

    private void   initEvent(){
        mWebView.setWebViewClient(new WebViewClient() {

            //拦截页面内的跳转，只记录地址
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.i(TAG, "url:" + url);
                // Returning true marks the URL as handled, so the WebView stays on the current
                // page.
                return  true;
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                LogUtil.i(TAG,"shouldOverrideKeyEvent");
                return super.shouldOverrideKeyEvent(view, event);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failed images or scripts do not mark the page as failed, only the main document
                // does.
                if (request.isForMainFrame()) {
                    mLoadError = true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // If the flag is set, the page is replaced by the network-failure state, which the
                // user can tap to retry.
                if (mLoadError) {
                    mLayoutLoadingStatus.setVisibility(View.VISIBLE);
                    mLayoutLoadingStatus.loadNetWorkFail();
                } else {
                    mLayoutLoadingStatus.setVisibility(View.GONE);
                    ViewUtil.visiable(mWebView);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load, and the failure then shows the same way as other load
                // errors.
                handler.cancel();  //拒绝无效证书
            }

        });
    }

    private void loadUrl(){
        mWebView.loadUrl(mUrl);
    }


}
