/*
 * Runs the native half of a JSON message bridge over a WebView. Outgoing messages go through
 * queueMessage, which buffers them until onBridgeReady and afterwards hands them to
 * dispatchMessage, which evaluates them on the main thread. Incoming traffic arrives from
 * BridgeWebViewClient: flushMessageQueue asks the page for its queue, handlerReturnData matches
 * the returned URL to a stored callback, and handleMessage routes each message to a waiting reply
 * callback or to a handler. Pending replies are tracked in responseCallbacks, and each entry is
 * removed the first time it is answered.
 */
package com.obsatro.ehouse.wiget.jsbridge;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 带 JsBridge 的 WebView：网页与 App 互相调用。
 * <p>
 * 网页 → App：网页的 WebViewJavascriptBridge（由 {@link BridgeWebViewClient} 在页面加载完后注入）把消息排队，
 * 再打开 yy://__QUEUE_MESSAGE__/，WebViewClient 拦下后 App 调 _fetchQueue()，网页把整队消息以
 * yy://return/_fetchQueue/[消息] 交回，按 handlerName 交给 {@link #registerHandler} 注册的处理者
 * （没有名字的交给 {@link #setDefaultHandler} 设的处理者），处理者用 {@link CallBackFunction} 回复。
 * <p>
 * App → 网页：{@link #callHandler} 把消息交给网页的 _handleMessageFromNative，网页的回复带着 responseId
 * 原路回来，交给调用时给的 {@link CallBackFunction}。
 * <p>
 * 消息是 JSON：handlerName、data、callbackId，回复是 responseId、responseData。
 */
public class BridgeWebView extends WebView {

    /**
     * Prefixes that BridgeWebViewClient also uses to recognize bridge URLs.
     */
    static final String YY_OVERRIDE_SCHEMA = "yy://";
    static final String YY_RETURN_DATA = YY_OVERRIDE_SCHEMA + "return/";
    /**
     * Key of the one-shot callback that receives the page's queue.
     */
    private static final String FETCH_QUEUE = "_fetchQueue";
    private static final String JS_FETCH_QUEUE = "WebViewJavascriptBridge._fetchQueue();";
    private static final String JS_HANDLE_MESSAGE = "WebViewJavascriptBridge._handleMessageFromNative(%s);";
    /**
     * Native callback ids read JAVA_CB_<counter>_<thread CPU ms>; the counter alone keeps them
     * distinct, and the prefix keeps them apart from the page's cb_ ids.
     */
    private static final String CALLBACK_ID_FORMAT = "JAVA_CB_%s";

    private static final String KEY_CALLBACK_ID = "callbackId";
    private static final String KEY_RESPONSE_ID = "responseId";
    private static final String KEY_RESPONSE_DATA = "responseData";
    private static final String KEY_DATA = "data";
    private static final String KEY_HANDLER_NAME = "handlerName";

    /**
     * Reply callbacks for native calls, keyed by callback id, plus the _fetchQueue entry; an entry
     * is removed on its first reply, so a repeated reply finds nothing.
     */
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    /**
     * Handlers the page can call by name; registering the same name again replaces the earlier
     * handler.
     */
    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    /** 页面的 bridge 就绪前发出的消息，就绪后再发 */
    private List<JSONObject> startupMessage = new ArrayList<>();
    /**
     * Counter behind callback ids; it is only incremented, so the first id uses 1.
     */
    private long uniqueId = 0;

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // JavaScript must be on, because both directions of the bridge run through evaluated
        // script.
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /**
     * 网页 send 的、没有指定 handlerName 的消息交给它处理
     */
    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    /**
     * 注册网页可以 callHandler 的处理者
     */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        messageHandlers.put(handlerName, handler);
    }

    /**
     * 调用网页 registerHandler 注册的处理者
     *
     * @param handlerName 网页里处理者的名字
     * @param data        传给网页的数据
     * @param callBack    网页的回复
     */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            if (data != null) {
                message.put(KEY_DATA, data);
            }
            if (callBack != null) {
                // The callback is stored before sending so the reply can find it; for example, the
                // first call with a callback gets JAVA_CB_1_<ms>.
                String callbackId = String.format(CALLBACK_ID_FORMAT, ++uniqueId + "_" + SystemClock.currentThreadTimeMillis());
                responseCallbacks.put(callbackId, callBack);
                message.put(KEY_CALLBACK_ID, callbackId);
            }
            // Without a name, the page routes the message to the handler passed to its init.
            if (!TextUtils.isEmpty(handlerName)) {
                message.put(KEY_HANDLER_NAME, handlerName);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        queueMessage(message);
    }

    private void queueMessage(JSONObject message) {
        // null means the page bridge is ready; until then, messages wait here in order.
        if (startupMessage != null) {
            startupMessage.add(message);
        } else {
            dispatchMessage(message);
        }
    }

    private void dispatchMessage(JSONObject message) {
        // quote turns the JSON into a JS string literal, which the page script parses with
        // JSON.parse.
        final String js = String.format(JS_HANDLE_MESSAGE, JSONObject.quote(message.toString()));
        // WebView calls must run on its UI thread, so calls from other threads are posted to this
        // view's queue.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            evaluate(js);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    evaluate(js);
                }
            });
        }
    }

    /**
     * 页面加载完、bridge 脚本已注入：发出之前排着的消息
     */
    void onBridgeReady() {
        if (startupMessage != null) {
            List<JSONObject> messages = startupMessage;
            // Cleared before dispatching and never set again, so from here on queueMessage sends
            // every message directly.
            startupMessage = null;
            for (JSONObject message : messages) {
                dispatchMessage(message);
            }
        }
    }

    /**
     * 在页面里执行一段脚本
     */
    void evaluate(String js) {
        // evaluateJavascript exists from KitKat on; older versions run the script as a javascript:
        // URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            evaluateJavascript(js, null);
        } else {
            loadUrl("javascript:" + js);
        }
    }

    /**
     * 网页有消息要发（yy://__QUEUE_MESSAGE__/）：取回网页的消息队列并逐条处理
     */
    void flushMessageQueue() {
        // Registered before asking, so the page's return URL finds it; a second flush before the
        // answer arrives replaces this entry.
        responseCallbacks.put(FETCH_QUEUE, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                JSONArray messages;
                try {
                    // A queue that fails to parse is dropped whole; entries that are not objects
                    // are skipped.
                    messages = new JSONArray(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                for (int i = 0; i < messages.length(); i++) {
                    JSONObject message = messages.optJSONObject(i);
                    if (message != null) {
                        handleMessage(message);
                    }
                }
            }
        });
        evaluate(JS_FETCH_QUEUE);
    }

    private void handleMessage(JSONObject message) {
        // A responseId marks the page's answer to an earlier callHandler; a message without one is
        // a call from the page.
        String responseId = getString(message, KEY_RESPONSE_ID);
        if (!TextUtils.isEmpty(responseId)) {
            // 网页对 callHandler 的回复
            CallBackFunction function = responseCallbacks.remove(responseId);
            // Unknown or already-answered ids are ignored.
            if (function != null) {
                function.onCallBack(getString(message, KEY_RESPONSE_DATA));
            }
            return;
        }
        // 网页的调用
        CallBackFunction responseFunction;
        final String callbackId = getString(message, KEY_CALLBACK_ID);
        if (!TextUtils.isEmpty(callbackId)) {
            // The reply travels as a native-to-page message carrying responseId, which the page
            // matches to its stored callback and then deletes.
            responseFunction = new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    JSONObject response = new JSONObject();
                    try {
                        response.put(KEY_RESPONSE_ID, callbackId);
                        response.put(KEY_RESPONSE_DATA, data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Going through queueMessage means a reply is also held back if the bridge is
                    // not yet ready.
                    queueMessage(response);
                }
            };
        } else {
            // A no-op callback lets handlers call back even when the page expects no reply.
            responseFunction = new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    // 网页不需要回复
                }
            };
        }
        String handlerName = getString(message, KEY_HANDLER_NAME);
        // Empty names go to defaultHandler; a name with no registered handler finds nothing, so
        // the message is dropped and its callbackId is never answered.
        BridgeHandler handler = TextUtils.isEmpty(handlerName) ? defaultHandler : messageHandlers.get(handlerName);
        if (handler != null) {
            handler.handler(getString(message, KEY_DATA), responseFunction);
        }
    }

    /**
     * 网页交回的数据：yy://return/函数名/数据
     */
    void handlerReturnData(String url) {
        String temp = url.substring(YY_RETURN_DATA.length());
        int index = temp.indexOf('/');
        String functionName = index < 0 ? temp : temp.substring(0, index);
        String data = index < 0 ? null : temp.substring(index + 1);
        CallBackFunction function = responseCallbacks.remove(functionName);
        if (function != null) {
            function.onCallBack(data);
        }
    }

    /**
     * 字段的文字；网页传的是对象时取它的 JSON
     */
    private static String getString(JSONObject message, String key) {
        Object value = message.opt(key);
        // Missing keys and JSON null give null; other values give their text, so an object sent as
        // data arrives as its JSON string.
        return value == null || value == JSONObject.NULL ? null : value.toString();
    }
}
