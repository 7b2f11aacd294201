/*
 * Fallback bridge handler that replies to any message with one fixed string, but only when the
 * caller passed a callback.
 */
package com.obsatro.ehouse.wiget.jsbridge;

/**
 * 网页 send 时没有指定处理者的消息由它回复
 */
public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }
}
