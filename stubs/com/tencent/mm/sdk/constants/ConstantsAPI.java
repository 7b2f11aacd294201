// Stand-in for the WeChat SDK, old package com.tencent.mm.sdk (not served by any registry here): only the members eHouse calls.
package com.tencent.mm.sdk.constants;

public interface ConstantsAPI {

    /**
     * 分享消息到微信的请求类型
     */
    int COMMAND_SENDMESSAGE_TO_WX = 2;

    /**
     * 微信支付的请求/应答类型
     */
    int COMMAND_PAY_BY_WX = 5;
}
