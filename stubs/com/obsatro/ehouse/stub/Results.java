// eHouse 服务器替身（stand-in of the eHouse server）：把结果写成 HttpResult 的 JSON 应答
package com.obsatro.ehouse.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/**
 * 应答：{"code": "...", "describe": "...", "data": ...}
 */
public class Results {

    /** 成功 */
    public static final String SUCCESS = "000";
    /** token 过期（客户端 TokenInterceptor 重新登录后重试） */
    public static final String TOKEN_EXPIRED = "10000";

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

    public static MockResponse notFound() {
        return new MockResponse().setResponseCode(404);
    }

    private static MockResponse json(JsonObject json) {
        return new MockResponse()
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(json.toString());
    }
}
