// eHouse 服务器替身（stand-in of the eHouse server）：把结果写成 HttpResult 的 JSON 应答
package com.obsatro.ehouse.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * 应答：{"code": "...", "describe": "...", "data": ...}
 */
public class Results {

    /** 成功 */
    public static final String SUCCESS = "000";
    /** token 过期（客户端 TokenInterceptor 重新登录后重试） */
    public static final String TOKEN_EXPIRED = "10000";
    /** 缺少参数或参数错误 */
    public static final String MISSING_PARAM = "104";

    private static final Gson GSON = new Gson();

    public static MockResponse ok(String describe, Object data) {
        return result(SUCCESS, describe, data);
    }

    public static MockResponse error(String code, String describe) {
        return result(code, describe, null);
    }

    public static MockResponse tokenExpired() {
        return error(TOKEN_EXPIRED, "token已过期");
    }

    public static MockResponse result(String code, String describe, Object data) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("describe", describe);
        if (data != null) {
            json.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }
        return json(json);
    }

    /** 支付单的微信预支付（WechatPayReq），按支付单号和金额签名 */
    public static MockResponse wechatPrepay(String payId, String money) {
        JsonObject data = new JsonObject();
        data.addProperty("appid", "YOUR_WECHAT_APP_ID");
        data.addProperty("partnerid", "1900000109");
        data.addProperty("prepayid", "wx" + payId);
        data.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // In this stub the sign is an uppercase MD5 of the pay id and the amount only. WeChat Pay
        // signs all the sorted fields together with the merchant key.
        data.addProperty("sign", StubState.md5(payId + money).toUpperCase());
        return ok("获取成功", data);
    }

    /** 占位图：images/ 下的六张单色 PNG 之一，按路径选，不同的图颜色不同 */
    public static MockResponse placeholderImage(String path) {
        String name = "images/placeholder-" + Math.floorMod(path.hashCode(), 6) + ".png";
        try (InputStream in = Results.class.getResourceAsStream(name)) {
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().readFrom(in));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static MockResponse notFound() {
        return new MockResponse().setResponseCode(404);
    }

    private static MockResponse json(JsonObject json) {
        return new MockResponse()
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(json.toString());
    }
}
