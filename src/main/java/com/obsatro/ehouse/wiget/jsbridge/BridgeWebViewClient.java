package com.obsatro.ehouse.wiget.jsbridge;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * {@link BridgeWebView} 的 WebViewClient：拦下网页发消息用的 yy:// 地址，页面加载完时注入网页一侧的 bridge 脚本
 */
public class BridgeWebViewClient extends WebViewClient {

    /**
     * 网页一侧的 bridge：window.WebViewJavascriptBridge（init、send、registerHandler、callHandler），
     * 就绪时发出 WebViewJavascriptBridgeReady 事件。
     * 脚本也会经 javascript: 地址执行（换行被去掉），所以每句都以分号结束、不用 // 注释。
     */
    private static final String BRIDGE_JS = ""
            + "(function() {\n"
            + "    if (window.WebViewJavascriptBridge) {\n"
            + "        return;\n"
            + "    }\n"
            + "    var messagingIframe;\n"
            + "    var sendMessageQueue = [];\n"
            + "    var messageHandlers = {};\n"
            + "    var responseCallbacks = {};\n"
            + "    var uniqueId = 1;\n"
            + "    var CUSTOM_PROTOCOL_SCHEME = 'yy';\n"
            + "    var QUEUE_HAS_MESSAGE = '__QUEUE_MESSAGE__/';\n"
            + "    function _createQueueReadyIframe(doc) {\n"
            + "        messagingIframe = doc.createElement('iframe');\n"
            + "        messagingIframe.style.display = 'none';\n"
            + "        doc.documentElement.appendChild(messagingIframe);\n"
            + "    }\n"
            + "    function init(messageHandler) {\n"
            + "        if (WebViewJavascriptBridge._messageHandler) {\n"
            + "            throw new Error('WebViewJavascriptBridge.init called twice');\n"
            + "        }\n"
            + "        WebViewJavascriptBridge._messageHandler = messageHandler;\n"
            + "    }\n"
            + "    function send(data, responseCallback) {\n"
            + "        _doSend({data: data}, responseCallback);\n"
            + "    }\n"
            + "    function registerHandler(handlerName, handler) {\n"
            + "        messageHandlers[handlerName] = handler;\n"
            + "    }\n"
            + "    function callHandler(handlerName, data, responseCallback) {\n"
            + "        _doSend({handlerName: handlerName, data: data}, responseCallback);\n"
            + "    }\n"
            + "    function _doSend(message, responseCallback) {\n"
            + "        if (responseCallback) {\n"
            + "            var callbackId = 'cb_' + (uniqueId++) + '_' + new Date().getTime();\n"
            + "            responseCallbacks[callbackId] = responseCallback;\n"
            + "            message.callbackId = callbackId;\n"
            + "        }\n"
            + "        sendMessageQueue.push(message);\n"
            + "        messagingIframe.src = CUSTOM_PROTOCOL_SCHEME + '://' + QUEUE_HAS_MESSAGE;\n"
            + "    }\n"
            + "    function _fetchQueue() {\n"
            + "        var messageQueueString = JSON.stringify(sendMessageQueue);\n"
            + "        sendMessageQueue = [];\n"
            + "        messagingIframe.src = CUSTOM_PROTOCOL_SCHEME + '://return/_fetchQueue/' + encodeURIComponent(messageQueueString);\n"
            + "    }\n"
            + "    function _dispatchMessageFromNative(messageJSON) {\n"
            + "        setTimeout(function() {\n"
            + "            var message = JSON.parse(messageJSON);\n"
            + "            var responseCallback;\n"
            + "            if (message.responseId) {\n"
            + "                responseCallback = responseCallbacks[message.responseId];\n"
            + "                if (!responseCallback) {\n"
            + "                    return;\n"
            + "                }\n"
            + "                responseCallback(message.responseData);\n"
            + "                delete responseCallbacks[message.responseId];\n"
            + "            } else {\n"
            + "                if (message.callbackId) {\n"
            + "                    var callbackResponseId = message.callbackId;\n"
            + "                    responseCallback = function(responseData) {\n"
            + "                        _doSend({responseId: callbackResponseId, responseData: responseData});\n"
            + "                    };\n"
            + "                }\n"
            + "                var handler = WebViewJavascriptBridge._messageHandler;\n"
            + "                if (message.handlerName) {\n"
            + "                    handler = messageHandlers[message.handlerName];\n"
            + "                }\n"
            + "                if (handler) {\n"
            + "                    handler(message.data, responseCallback);\n"
            + "                }\n"
            + "            }\n"
            + "        });\n"
            + "    }\n"
            + "    function _handleMessageFromNative(messageJSON) {\n"
            + "        _dispatchMessageFromNative(messageJSON);\n"
            + "    }\n"
            + "    var WebViewJavascriptBridge = window.WebViewJavascriptBridge = {\n"
            + "        init: init,\n"
            + "        send: send,\n"
            + "        registerHandler: registerHandler,\n"
            + "        callHandler: callHandler,\n"
            + "        _fetchQueue: _fetchQueue,\n"
            + "        _handleMessageFromNative: _handleMessageFromNative\n"
            + "    };\n"
            + "    var doc = document;\n"
            + "    _createQueueReadyIframe(doc);\n"
            + "    var readyEvent = doc.createEvent('Events');\n"
            + "    readyEvent.initEvent('WebViewJavascriptBridgeReady', false, false);\n"
            + "    readyEvent.bridge = WebViewJavascriptBridge;\n"
            + "    doc.dispatchEvent(readyEvent);\n"
            + "})();\n";

    /**
     * View whose package-private bridge methods this client drives.
     */
    private final BridgeWebView mWebView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.mWebView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith(BridgeWebView.YY_RETURN_DATA)) {
            // 网页交回数据
            mWebView.handlerReturnData(Uri.decode(url));
            return true;
        } else if (url.startsWith(BridgeWebView.YY_OVERRIDE_SCHEMA)) {
            // 网页有消息要发
            mWebView.flushMessageQueue();
            return true;
        }
        // URLs outside the bridge get the default handling.
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The script is evaluated before onBridgeReady, so buffered messages sent right after find
        // WebViewJavascriptBridge defined. _handleMessageFromNative defers each message with
        // setTimeout, and a page handler's reply goes back as {responseId, responseData} through
        // the same queue and iframe.
        mWebView.evaluate(BRIDGE_JS);
        // Runs on every page finish, but only the first call flushes buffered messages, because
        // onBridgeReady sets its buffer to null.
        mWebView.onBridgeReady();
    }
}
