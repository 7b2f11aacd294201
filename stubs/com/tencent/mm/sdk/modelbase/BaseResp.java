// Stand-in for the WeChat SDK, old package com.tencent.mm.sdk (not served by any registry here): only the members eHouse calls.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }

    /**
     * 0 成功，-2 用户取消
     */
    public int errCode;

    public abstract int getType();
}
