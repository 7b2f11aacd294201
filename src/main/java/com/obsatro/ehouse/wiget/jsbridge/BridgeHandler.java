package com.obsatro.ehouse.wiget.jsbridge;

/**
 * 处理网页通过 JsBridge 发来的调用
 */
public interface BridgeHandler {

    /**
     * @param data     网页传来的数据
     * @param function 回复网页用，回复的内容交给网页调用时给的回调
     */
    void handler(String data, CallBackFunction function);
}
