// Stand-in for the WeChat SDK, old package com.tencent.mm.sdk (not served by any registry here): only the members eHouse calls.
// Sharing to WeChat: the stand-in's IWXAPI only records a sent Req (sharing is a no-op here).
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;

public class SendMessageToWX {

    private SendMessageToWX() {
    }

    public static class Req extends BaseReq {

        /** 分享给微信好友（会话） */
        public static final int WXSceneSession = 0;

        public WXMediaMessage message;
        public int scene;

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX;
        }
    }
}
