/*
 * Hosts a JavaScript-bridge WebView that shows the crazy-buy activity page and turns taps inside
 * it into native product-detail screens. onCreate reads the page address from the intent,
 * configures the WebView, installs the client and starts the load. The client reports main-frame
 * errors through the shared mLoadError flag, which onPageFinished reads to choose between the
 * failure view and the content container. Link taps never navigate inside the WebView;
 * goToHtmlDetail parses JSON from the link and launches the detail activity, whose payment result
 * is passed back to this screen's caller.
 */
package com.obsatro.ehouse.product.crazybuy;

import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.model.bean.CompanyProductModel;
import com.obsatro.ehouse.model.bean.HtmlDetailModel;
import com.obsatro.ehouse.util.HtmlUtil;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;
import com.obsatro.ehouse.wiget.jsbridge.BridgeWebView;
import com.obsatro.ehouse.wiget.jsbridge.DefaultHandler;

import java.net.URLDecoder;

/**
 * 疯抢活动
 */

public class CrazyBuyProductListWebActivity extends BaseSwipBackAppCompatActivity {
    private final String TAG = "CrazyBuyProductListWebActivity";
    @BindView(R.id.bridge_webview)
    BridgeWebView mBridgeWebview;
    private Gson mGson;
    /**
     * Stays null when the launching intent lacks the key_home_detail_url extra, and is reused
     * unchanged for retries.
     */
    private String url;
    /**
     * Set only by main-frame errors and cleared at the start of each network load, so a failed
     * subresource does not hide the page.
     */
    private boolean mLoadError = false;
    @BindView(R.id.uicontainer)
    RelativeLayout mLayoutUiContainer;
    @BindView(R.id.loadingView)
    LoadStateView mLoadStateView;

    @Override
    protected int getLayout() {
        return R.layout.activity_crazy_buy;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Order matters: url and the Gson instance must exist before the client is installed and
        // the first load starts.
        initData();
        initView();
        initEvent();
        loadUrl(url);
    }

    private void initData() {
        if (getIntent().hasExtra("key_home_detail_url")) {
            url = getIntent().getStringExtra("key_home_detail_url");
        }

        mGson = new Gson();
    }

    private void initView() {
        mBridgeWebview.getSettings().setJavaScriptEnabled(true);
        // The cache is bypassed so each load fetches the current page.
        mBridgeWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @OnClick(R.id.loadingView)
    public void onClick() {
        // Taps are ignored while a load is running so retries do not stack.
        if (!mLoadStateView.isLoading()) {
            loadUrl(url);
        }

    }

    private void initEvent() {
        mBridgeWebview.setDefaultHandler(new DefaultHandler());
        mBridgeWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.i(TAG, "url:" + url);
                if (!SystemUtil.isFastDoubleClick()) {
                    if (SystemUtil.isNetworkConnected()) {
                        goToHtmlDetail(url);
                    } else {
                        ToastUtil.shortShow(CrazyBuyProductListWebActivity.this, getString(R.string.toast_error_network));
                    }

                }

                // Returning true for every URL keeps the WebView on the list page; rapid repeat
                // taps are dropped and offline taps only show a toast.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    mLoadError = true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                if (mLoadError) {
                    mLoadStateView.setVisibility(View.VISIBLE);
                    mLoadStateView.loadNetWorkFail();
                } else {
                    mLoadStateView.setVisibility(View.GONE);
                    ViewUtil.visiable(mLayoutUiContainer);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error aborts the request instead of proceeding.
                handler.cancel();
            }
        });
    }

    private void loadUrl(String url) {
        // When offline the failure view is shown and the WebView is not touched, so mLoadError
        // keeps its previous value.
        if (!SystemUtil.isNetworkConnected()) {
            mLoadStateView.loadNetWorkFail();
        } else {
            mLoadError = false;
            mLoadStateView.loading();
            mBridgeWebview.loadUrl(HtmlUtil.getCrazyBuyAndGroup(url));
        }
    }


    private void goToHtmlDetail(String data) {
        try {
            String s = URLDecoder.decode(data, "UTF-8");
            // Links without a JSON object are ignored. Example: for the decoded text go:{"id":"7"}
            // the brace is at index 3, so urlHead is go: and jsonStr is {"id":"7"}.
            if (!s.contains("{")) {
                return;
            } else {
                int start = s.indexOf("{");
                String jsonStr = s.substring(start, s.length());
                String urlHead = s.substring(0, start);

                LogUtil.i(TAG, "urlHead:" + urlHead);
                LogUtil.i(TAG, "jsonStr:" + jsonStr);

                HtmlDetailModel detailModel = mGson.fromJson(jsonStr, HtmlDetailModel.class);
                // Only models flagged as crazy-buy details open a screen; the product model
                // carries just the id, with the activity type and activity id sent as separate
                // extras.
                if (detailModel != null && detailModel.isCrazyBuyDetail()) {
                    CompanyProductModel productModel = new CompanyProductModel(0);
                    productModel.setId(detailModel.getId());

                    Intent intent = new Intent(this, CrazyBuyProductDetailActivity.class);
                    intent.putExtra("key_food_detail", productModel);
                    intent.putExtra("key_product_act_type", detailModel.getActType());
                    intent.putExtra("key_product_act_id", detailModel.getActId());
                    startActivityForResult(intent, 0);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 回调
        if (data != null && data.hasExtra("result_pay_complete")) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

}
