// eHouse 服务器替身（stand-in of the eHouse server）：一次请求的路径、URL 参数和表单参数
package com.obsatro.ehouse.stub;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * 请求：路径（如 "/user/login"）、URL 参数（token）、表单参数（@Field）
 */
public class StubRequest {

    private final String path;
    private final HttpUrl url;
    private final String host;
    private final Map<String, String> fields = new HashMap<>();
    private final RecordedRequest recorded;

    public StubRequest(RecordedRequest request) {
        this.recorded = request;
        this.url = request.getRequestUrl();
        this.path = url.encodedPath();
        this.host = request.getHeader("Host");
        String contentType = request.getHeader("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(request.getBody().readUtf8());
        }
    }

    private void parseForm(String body) {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(decode(name), decode(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public String path() {
        return path;
    }

    /** 服务器根地址，以 "/" 结尾 */
    public String baseUrl() {
        return "http://" + host + "/";
    }

    /** 表单参数，没有则为空串 */
    public String field(String name) {
        String value = fields.get(name);
        return value == null ? "" : value;
    }

    /** URL 参数，没有则为空串 */
    public String query(String name) {
        String value = url.queryParameter(name);
        return value == null ? "" : value;
    }

    /** 原始请求（如 multipart 上传：表单以外的请求体未读，可从这里读） */
    public RecordedRequest recorded() {
        return recorded;
    }

    /** 当前用户的 token（公共参数，未登录时为空；token 过期重试时新的 token 加在最后） */
    public String token() {
        java.util.List<String> tokens = url.queryParameterValues("token");
        return tokens.isEmpty() || tokens.get(tokens.size() - 1) == null ? "" : tokens.get(tokens.size() - 1);
    }
}
