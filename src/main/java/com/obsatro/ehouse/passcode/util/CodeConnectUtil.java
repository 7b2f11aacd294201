/*
 * Singleton that holds one WebSocket for pass code pushes and hands text messages, closes and
 * failures to a single listener on the main thread. openConnection replaces any current socket,
 * and every callback checks that its socket is still mWebSocket, so events from a cancelled or
 * replaced socket are dropped. Reconnecting happens only when a caller invokes tryReconnection;
 * closeConnection and close cancel any pending attempt. close also drops the listener and all
 * pending posts.
 */
package com.obsatro.ehouse.passcode.util;

import android.os.Handler;
import android.os.Looper;

import com.obsatro.ehouse.model.http.EHouseApiAdapter;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 通行码长连接：通过WebSocket接收服务端推送的通行码消息(PassCodePushModel的json)，
 * 所有回调都在主线程
 */
public class CodeConnectUtil {
    private static final String TAG = "CodeConnectUtil";
    /** 连接路径 */
    private static final String PATH_CONNECT = "pass/connect";
    /** 正常关闭的状态码 */
    private static final int CLOSE_NORMAL = 1000;
    /** 重连的延迟 */
    private static final long RECONNECT_DELAY = 3 * 1000;
    /**
     * Seconds between OkHttp pings, which keep the socket alive and let a dead link surface as
     * onFailure.
     */
    private static final long PING_INTERVAL = 30;

    /**
     * Created lazily under the class lock; all callers share one client and one socket.
     */
    private static CodeConnectUtil sInstance;

    private final OkHttpClient mClient;
    /**
     * Bound to the main looper, so reconnect tasks and every listener call run on the main thread
     * whatever thread the caller used.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private WebSocket mWebSocket;
    private CodeConnectListener mListener;
    /**
     * Sent as the codeType query parameter and read when the URL is built, so it must be set
     * before openConnection.
     */
    private int mCodeType;
    /** 用户主动关闭了连接 */
    private boolean isClosedBySelf;

    private final Runnable mReconnectTask = new Runnable() {
        @Override
        public void run() {
            // Rechecks the flag when the task fires, so a task still queued after a manual close
            // does not reopen the socket.
            if (!isClosedBySelf) {
                openConnection();
            }
        }
    };

    private CodeConnectUtil() {
        // Only the ping interval is configured; timeouts keep the OkHttp defaults.
        mClient = new OkHttpClient.Builder()
                .pingInterval(PING_INTERVAL, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized CodeConnectUtil getInstance() {
        if (sInstance == null) {
            sInstance = new CodeConnectUtil();
        }
        return sInstance;
    }

    /**
     * @param codeType 二维码类型
     */
    public void setCodeType(int codeType) {
        mCodeType = codeType;
    }

    public void setCodeConnectListener(CodeConnectListener listener) {
        mListener = listener;
    }

    /**
     * 打开连接，已有的连接会先被断开
     */
    public void openConnection() {
        // Clearing the flag lets tryReconnection work again after an earlier manual close.
        isClosedBySelf = false;
        mHandler.removeCallbacks(mReconnectTask);
        if (mWebSocket != null) {
            // cancel drops the old socket at once; because mWebSocket is reassigned next, any late
            // callbacks from the old socket fail the identity check and are ignored.
            mWebSocket.cancel();
        }
        Request request = new Request.Builder().url(getConnectUrl()).build();
        // Each ConnectListener carries no state of its own; comparing sockets, not listeners, is
        // what filters out stale events.
        mWebSocket = mClient.newWebSocket(request, new ConnectListener());
    }

    /**
     * 用户主动关闭连接，回调onClose(true)
     */
    public void closeConnection() {
        isClosedBySelf = true;
        mHandler.removeCallbacks(mReconnectTask);
        // With no open socket this returns without calling onClose, for example after a failure
        // has already cleared the field.
        if (mWebSocket == null) {
            return;
        }
        // Closes with code 1000. Setting mWebSocket to null right after means this socket's later
        // onClosed is ignored, leaving onClose(true) below as its only close callback.
        mWebSocket.close(CLOSE_NORMAL, null);
        mWebSocket = null;
        // Posted rather than called directly so that the listener always runs on the main thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onClose(true);
                }
            }
        });
    }

    /**
     * 释放：断开连接，不再回调
     */
    public void close() {
        isClosedBySelf = true;
        if (mWebSocket != null) {
            mWebSocket.cancel();
            mWebSocket = null;
        }
        // Removing every message drops pending reconnects and any listener calls already posted;
        // together with the null listener, nothing reaches a listener after close.
        mHandler.removeCallbacksAndMessages(null);
        mListener = null;
    }

    /**
     * 稍后重新连接，用户主动关闭后不再重连
     */
    public void tryReconnection() {
        // After closeConnection or close nothing is scheduled until openConnection is called
        // again.
        if (isClosedBySelf) {
            return;
        }
        // Removing first keeps at most one reconnect pending, and each repeated call pushes the
        // attempt back to three seconds after the latest call.
        mHandler.removeCallbacks(mReconnectTask);
        mHandler.postDelayed(mReconnectTask, RECONNECT_DELAY);
    }

    /**
     * 服务器地址的http(s)换成ws(s)，带上token和二维码类型
     */
    private String getConnectUrl() {
        // Only a leading "http" is replaced, so http becomes ws and https becomes wss.
        String host = EHouseApiAdapter.getDbCenterHost().replaceFirst("^http", "ws");
        String token;
        try {
            // URL-encoding stops characters such as + or & in the token from breaking the query
            // string.
            token = URLEncoder.encode(CacheUtil.getToken(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java guarantees UTF-8 support, so this fallback to the raw token is not reached in
            // practice.
            token = CacheUtil.getToken();
        }
        // PATH_CONNECT is appended with no separator, so the host must already end with a slash.
        return host + PATH_CONNECT + "?token=" + token + "&codeType=" + mCodeType;
    }

    /**
     * WebSocket的回调在OkHttp的线程中，转到主线程交给mListener；已被替换或关闭的连接的回调不再处理
     */
    private final class ConnectListener extends WebSocketListener {

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            // Opening is only logged; the listener gets no connected callback.
            LogUtil.d(TAG, "onOpen");
        }

        @Override
        public void onMessage(final WebSocket webSocket, final String text) {
            // The text is posted to the main thread and dropped there if this socket has since
            // been replaced or closed.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (webSocket == mWebSocket && mListener != null) {
                        mListener.onTextMessage(text);
                    }
                }
            });
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            // Answers the server's close with a normal close so that the closing handshake
            // completes and onClosed follows.
            webSocket.close(CLOSE_NORMAL, null);
        }

        @Override
        public void onClosed(final WebSocket webSocket, int code, String reason) {
            LogUtil.d(TAG, "onClosed:" + code + " " + reason);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // For a socket that closeConnection already set to null this check is false,
                    // so the listener gets only onClose(true) and never onClose(false) as well.
                    if (webSocket == mWebSocket) {
                        mWebSocket = null;
                        if (mListener != null) {
                            mListener.onClose(false);
                        }
                    }
                }
            });
        }

        @Override
        public void onFailure(final WebSocket webSocket, Throwable t, Response response) {
            // The failure is reported through onFailed, and reconnecting is left to the listener
            // calling tryReconnection.
            LogUtil.e(TAG, "onFailure:" + t.toString());
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (webSocket == mWebSocket) {
                        mWebSocket = null;
                        if (mListener != null) {
                            mListener.onFailed();
                        }
                    }
                }
            });
        }
    }

    /**
     * Every method of this interface is called on the main thread.
     */
    public interface CodeConnectListener {
        /**
         * 连接失败或异常断开
         */
        void onFailed();

        /**
         * 连接关闭
         *
         * @param bySelf 是否用户主动关闭
         */
        void onClose(boolean bySelf);

        /**
         * 收到推送消息
         *
         * @param payload PassCodePushModel的json
         */
        void onTextMessage(String payload);
    }
}
