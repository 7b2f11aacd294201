/*
 * Callback interface through which a bridge call delivers its single string reply.
 */
package com.obsatro.ehouse.wiget.jsbridge;

/**
 * JsBridge 一次调用的回复
 */
public interface CallBackFunction {

    void onCallBack(String data);
}
