// Stand-in for the WeChat SDK, old package com.tencent.mm.sdk (not served by any registry here): only the members eHouse calls.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /**
     * 已安装微信支持的 SDK 版本号
     */
    int getWXAppSupportAPI();

    boolean sendReq(BaseReq req);

    /**
     * 把微信回到本应用的 Intent 交给 handler：应答走 onResp
     */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
