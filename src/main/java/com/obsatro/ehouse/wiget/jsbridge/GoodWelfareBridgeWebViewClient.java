/*
 * WebViewClient that keeps URLs with the bridge schema on the parent's bridge handling and hands
 * every other URL to a host callback. The WebView itself never loads those other URLs.
 */
package com.obsatro.ehouse.wiget.jsbridge;

import android.webkit.WebView;

/**
 * 好福利页面的 WebViewClient：bridge 消息照常处理，页面里点开的其它地址交给宿主去跳转
 */
public class GoodWelfareBridgeWebViewClient extends BridgeWebViewClient {

    private final IGotoGoodwelfare mIGotoGoodwelfare;

    public GoodWelfareBridgeWebViewClient(BridgeWebView webView, IGotoGoodwelfare iGotoGoodwelfare) {
        super(webView);
        this.mIGotoGoodwelfare = iGotoGoodwelfare;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Only URLs starting with the bridge prefix reach the parent's handling.
        if (url.startsWith(BridgeWebView.YY_OVERRIDE_SCHEMA)) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        mIGotoGoodwelfare.gotoGoodWelfare(url);
        // Returning true stops the WebView from loading the URL, so where the user goes is left
        // entirely to the host callback.
        return true;
    }

    /**
     * 好福利页面里点开的地址（带商品、活动的 JSON 参数）
     */
    public interface IGotoGoodwelfare {
        void gotoGoodWelfare(String url);
    }
}
