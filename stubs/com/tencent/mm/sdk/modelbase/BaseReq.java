// Stand-in for the WeChat SDK, old package com.tencent.mm.sdk (not served by any registry here): only the members eHouse calls.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {

    /**
     * 请求的标识，应答里原样带回
     */
    public String transaction;

    public abstract int getType();
}
