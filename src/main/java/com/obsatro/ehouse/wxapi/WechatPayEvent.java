/*
 * Immutable event that carries only whether a payment succeeded, fixed at construction.
 */
package com.obsatro.ehouse.wxapi;

/**
 * 微信支付结果事件：WXPayEntryActivity 收到微信的支付应答后发出
 */
public class WechatPayEvent {

    private final boolean paySuccess;

    public WechatPayEvent(boolean paySuccess) {
        this.paySuccess = paySuccess;
    }

    public boolean isPaySuccess() {
        return paySuccess;
    }
}
