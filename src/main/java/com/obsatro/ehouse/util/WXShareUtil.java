/*
 * Shares a bitmap to a single WeChat chat through the WeChat SDK. The constructor creates and
 * registers the API handle. shareImage then builds a media message holding the full image and a
 * JPEG thumbnail, and sends it with the session scene.
 */
package com.obsatro.ehouse.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享工具类
 */
public class WXShareUtil {
    /** 微信开放平台的AppID（与微信支付用的相同） */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /** 缩略图边长(微信要求缩略图不超过32K) */
    private static final int THUMB_SIZE = 150;
    private static final int THUMB_QUALITY = 85;

    private final IWXAPI mWXApi;

    public WXShareUtil(Context context) {
        mWXApi = WXAPIFactory.createWXAPI(context, APP_ID);
        mWXApi.registerApp(APP_ID);
    }

    /**
     * 分享图片给微信好友
     *
     * @param bitmap 分享的图片
     * @param title  标题
     * @return 未安装微信返回false
     */
    public boolean shareImage(Bitmap bitmap, String title) {
        // Returns before any work, so no thumbnail is made when WeChat is missing.
        if (!mWXApi.isWXAppInstalled()) {
            return false;
        }
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = new WXImageObject(bitmap);
        msg.title = title;
        // The width is fixed and the aspect ratio kept, so a 600x400 bitmap becomes a 150x100
        // thumbnail.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE,
                THUMB_SIZE * bitmap.getHeight() / bitmap.getWidth(), true);
        msg.thumbData = bitmapToBytes(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A timestamp-based tag that tells this request apart from earlier ones.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        mWXApi.sendReq(req);
        return true;
    }

    private byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, THUMB_QUALITY, out);
        return out.toByteArray();
    }
}
