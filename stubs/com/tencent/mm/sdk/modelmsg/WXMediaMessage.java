// Stand-in for the WeChat SDK, old package com.tencent.mm.sdk (not served by any registry here): only the members eHouse calls.
// A message to share: title, thumbnail and the shared object.
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage {

    public interface IMediaObject {
    }

    public String title;
    /** 缩略图（JPEG 等的字节） */
    public byte[] thumbData;
    public IMediaObject mediaObject;
}
