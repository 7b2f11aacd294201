/*
 * Shows a web page inside a WebView. The start address comes from the launching intent, and every
 * later navigation stays inside the same view. onCreate binds the views, reads the address,
 * enables JavaScript, installs the two clients and then loads. loadUrl and the WebViewClient share
 * mLoadError: loadUrl clears it before each load, a main-frame error sets it, and onPageFinished
 * reads it to choose between showing the page and showing the failure view with the toolbar. A
 * link containing "backNative" closes the screen instead of loading.
 */
package com.obsatro.ehouse.html;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.UploadWebChromeClient;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;

public class HtmlActivity extends BaseSwipBackAppCompatActivity {

    private final String TAG = "HtmlActivity";
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.loadingView)
    LoadStateView mLayoutLoadingStatus;
    @BindView(R.id.id_toolbar)
    Toolbar mToolBar;
    @BindView(R.id.btn_back)
    ImageButton mBtnBack;
    /**
     * Kept in a field so that onActivityResult can pass every activity result on to it.
     */
    private UploadWebChromeClient uploadWebChromeClient;

    /**
     * Stays null when the intent lacks the extra, and is replaced by each non-empty link the page
     * navigates to.
     */
    private String mUrl;
    /**
     * Set once a main-frame request fails during the current load, reset by loadUrl, and read by
     * onPageFinished.
     */
    private boolean mLoadError = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_html;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initView and initEvent, because both use the bound views.
        ButterKnife.bind(this);
        initData();
        initView();
        initEvent();
        // Loading after initEvent means even the first page goes through the custom clients and
        // their error tracking.
        loadUrl();
    }


    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    private void initData() {
        if (getIntent().hasExtra("key_home_detail_url")) {
            mUrl = getIntent().getStringExtra("key_home_detail_url");
        }
    }

    private void initView() {
        mWebView.getSettings().setJavaScriptEnabled(true);
    }

    @OnClick(R.id.btn_back)
    public void back() {
        finish();
    }

    /**
     * This is the loading view's retry button; taps are ignored while that view reports a load in
     * progress, so repeated taps don't restart it.
     */
    @OnClick(R.id.loadBtn)
    public void onClick() {
        if (!mLayoutLoadingStatus.isLoading()) {
            loadUrl();
        }
    }

    private void initEvent() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.i(TAG, "url:" + url);
                if (url != null && !url.equals("")) {
                    // The text is matched as a substring anywhere in the url, so any link carrying
                    // it finishes the activity instead of loading.
                    if (url.contains("backNative")) {
                        finish();
                    } else {
                        mUrl = url;
                        loadUrl();
                    }
                }
                return true;
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                LogUtil.i(TAG, "shouldOverrideKeyEvent");
                return super.shouldOverrideKeyEvent(view, event);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures count, so a broken image or script inside an otherwise
                // loaded page leaves the page shown.
                if (request.isForMainFrame()) {
                    mLoadError = true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished also fires after a failed load, so this flag is what tells an
                // error page apart from a real one.
                if (mLoadError) {
                    ViewUtil.visiable(mToolBar);
                    mLayoutLoadingStatus.setVisibility(View.VISIBLE);
                    mLayoutLoadingStatus.loadNetWorkFail();
                } else {
                    mLayoutLoadingStatus.setVisibility(View.GONE);
                    ViewUtil.visiable(mWebView);
                }
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // reject pages with invalid certificates
                handler.cancel();
            }
        });


        // Besides the image chooser settings, this client answers geolocation prompts by asking
        // the user, in a dialog that cannot be dismissed without choosing.
        uploadWebChromeClient = new UploadWebChromeClient(this, "选择图片", "image/*") {
            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin,
                                                           final GeolocationPermissions.Callback callback) {
                new AlertDialog.Builder(HtmlActivity.this)
                        .setTitle(origin)
                        .setMessage("请求获取您的位置信息")
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Grants the origin for this request only; the false retain flag
                                // means the choice is not remembered, so a later request prompts
                                // again.
                                callback.invoke(origin, true, false);
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        };

        mWebView.setWebChromeClient(uploadWebChromeClient);
    }

    /**
     * With no connection, no request is made. The toolbar stays visible so the user can still
     * leave, and the loading view shows its data-failure state with the retry button.
     */
    private void loadUrl() {
        if (SystemUtil.isNetworkConnected()) {
            ViewUtil.gone(mToolBar);
            ViewUtil.gone(mLayoutLoadingStatus);
            // Clearing the flag before loading stops an earlier failure from marking the new page
            // as failed.
            mLoadError = false;
            mWebView.loadUrl(mUrl);
        } else {
            ViewUtil.visiable(mToolBar);
            ViewUtil.visiable(mLayoutLoadingStatus);
            mLayoutLoadingStatus.loadDataFail();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super so the chrome client can complete any pending request the page
        // made.
        uploadWebChromeClient.onActivityResult(requestCode, resultCode, data);
    }

}
