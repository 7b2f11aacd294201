/*
 * Shows a web page in a JS-bridge WebView and turns link taps in that page into native product
 * screens. The presenter drives loading through loadWebView and showLoading, while the
 * WebViewClient decides when to swap the loading view for the page or a failure state. Each
 * intercepted URL is URL-decoded, and the JSON after its first brace is parsed into a product
 * model. One of three detail activities is then started, depending on the model's type. mLoadError
 * carries the error state from onReceivedError to onPageFinished.
 */
package com.obsatro.ehouse.product.push;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.model.bean.CompanyProductModel;
import com.obsatro.ehouse.model.bean.PushProductHtmlModel;
import com.obsatro.ehouse.presenter.contract.PushProductWebContract;
import com.obsatro.ehouse.product.FoodDetailsActivity;
import com.obsatro.ehouse.product.crazybuy.CrazyBuyProductDetailActivity;
import com.obsatro.ehouse.product.groupon.GroupOnProductDetailActivity;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;
import com.obsatro.ehouse.wiget.jsbridge.BridgeWebView;
import com.obsatro.ehouse.wiget.jsbridge.DefaultHandler;

import java.net.URLDecoder;

public class PushProductWebFragment extends BaseFragment implements PushProductWebContract.View {

    private final String TAG = "PushProductWebFragment";
    @BindView(R.id.loadingView)
    LoadStateView mLoadingView;
    @BindView(R.id.uicontainer)
    FrameLayout mUicontainer;
    private PushProductWebContract.Presenter mPresenter;
    private BridgeWebView mBridgeWebview;
    private Gson mGson;
    /**
     * Set by a main-frame load error and read once the page finishes, to choose between the
     * failure view and the page.
     */
    private boolean mLoadError;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_push_product_web;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Order matters: the WebView must exist before its client is set, and both must be ready
        // before mPresenter.start, which may call loadWebView.
        initEvent();
        mPresenter.start();
    }

    private void initView() {
        // The WebView is created in code rather than inflated, and lives inside mUicontainer;
        // onDestroyView removes it again with removeAllViews.
        mBridgeWebview = new BridgeWebView(getActivity());
        mBridgeWebview.getSettings().setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every load go to the network, ignoring cached copies.
        mBridgeWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mUicontainer.addView(mBridgeWebview);
    }


    @OnClick({R.id.loadingView})
    public void onClick() {

    }

    private void initEvent() {
        mBridgeWebview.setDefaultHandler(new DefaultHandler());
        mBridgeWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.i(TAG, "url:" + url);
                if (!SystemUtil.isFastDoubleClick()) {
                    if(SystemUtil.isNetworkConnected()){
                        goToHtmlDetail(url);
                    }else {
                        showToast(getString(R.string.toast_error_network));
                    }
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only errors of the main document count; failures of images or scripts inside the
                // page leave the page shown.
                if (request.isForMainFrame()) {
                    mLoadError = true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished also fires after a failed load, so the flag decides whether the
                // network-failure state or the loaded page is shown.
                if (mLoadError) {
                    loadFail(true);
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Reject pages with invalid certificates
                handler.cancel();
            }
        });
    }

    private void goToHtmlDetail(String data) {
        // Gson is created lazily on the first tap and reused for later taps.
        if (mGson == null) {
            mGson = new Gson();
        }
        try {
            String decodedUrl = URLDecoder.decode(data, "UTF-8");
            if (decodedUrl.contains("{")) {
                int start = decodedUrl.indexOf("{");
                String jsonStr = decodedUrl.substring(start, decodedUrl.length());
                String urlHead = decodedUrl.substring(0, start);
                LogUtil.i(TAG, "urlHead:" + urlHead);
                LogUtil.i(TAG, "jsonStr:" + jsonStr);
                PushProductHtmlModel detailModel = mGson.fromJson(jsonStr, PushProductHtmlModel.class);
                if (detailModel != null) {
                    if (detailModel.isPushNormalProduct()) {
                        Intent intent = new Intent(getActivity(), FoodDetailsActivity.class);
                        intent.putExtra("key_push_food_detail", detailModel.getProductId());
                        intent.putExtra("key_push_product_message_id", detailModel.getMessageId());
                        startActivity(intent);
                    } else if (detailModel.isPushCrazyBuyProduct()) {
                        // The detail screens for these two types take a product model carrying
                        // only the id, plus the activity type and id; request code 0 is used for
                        // both.
                        CompanyProductModel productModel = new CompanyProductModel(0);
                        productModel.setId(detailModel.getProductId());
                        Intent intent = new Intent(getActivity(), CrazyBuyProductDetailActivity.class);
                        intent.putExtra("key_food_detail", productModel);
                        intent.putExtra("key_product_act_type", detailModel.getActType());
                        intent.putExtra("key_product_act_id", detailModel.getActId());
                        intent.putExtra("key_push_product_message_id", detailModel.getMessageId());
                        startActivityForResult(intent,0);
                    } else if (detailModel.isPushGroupOnProduct()) {
                        CompanyProductModel productModel = new CompanyProductModel(0);
                        productModel.setId(detailModel.getProductId());
                        Intent intent = new Intent(getActivity(), GroupOnProductDetailActivity.class);
                        intent.putExtra("key_food_detail", productModel);
                        intent.putExtra("key_product_act_type", detailModel.getActType());
                        intent.putExtra("key_product_act_id", detailModel.getActId());
                        intent.putExtra("key_push_product_message_id", detailModel.getMessageId());
                        startActivityForResult(intent,0);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadWebView(String url) {
        mBridgeWebview.loadUrl(url);
    }

    @Override
    public void setPresenter(PushProductWebContract.Presenter presenter) {
        mPresenter = presenter;

    }

    @Override
    public void showLoading() {
        mLoadingView.loading();

    }

    @Override
    public void hideLoading() {
        ViewUtil.gone(mLoadingView);
        ViewUtil.visiable(mUicontainer);
    }

    @Override
    public void loadFail(boolean isEmptyDate) {
        // true shows the network-failure state, which is what onPageFinished passes; false shows
        // the generic data failure.
        if (isEmptyDate) {
            mLoadingView.loadNetWorkFail();
        } else {
            mLoadingView.loadDataFail();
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
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the code-created WebView from the container when the view is torn down, and
        // destroys the presenter as well.
        if (mUicontainer != null) {
            mUicontainer.removeAllViews();
        }
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
