// eHouse 服务器替身（stand-in of the eHouse server）：按路径把请求交给对应的处理
package com.obsatro.ehouse.stub;

import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * 路由表：路径（如 "/user/login"）-> 处理；images/ 下的图片答空白的占位图，别的没有的路径答 404
 */
public class StubDispatcher extends Dispatcher {

    /** 一个接口的处理 */
    public interface Handler {
        MockResponse handle(StubRequest request);
    }

    private final Map<String, Handler> routes = new HashMap<>();

    /**
     * 同一路径可由几组接口共用（各管各的数据）：先注册的先答，答 null 表示不是它的数据，交给后注册的
     */
    public void route(String path, final Handler handler) {
        final Handler before = routes.get(path);
        routes.put(path, before == null ? handler : new Handler() {
            @Override
            public MockResponse handle(StubRequest request) {
                MockResponse response = before.handle(request);
                return response != null ? response : handler.handle(request);
            }
        });
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest recorded) {
        StubRequest request = new StubRequest(recorded);
        Handler handler = routes.get(request.path());
        MockResponse response = handler == null ? null : handler.handle(request);
        if (response == null && request.path().startsWith("/images/")) {
            // 数据里的图片（广告、头像、商品……）都答单色的占位图
            return Results.placeholderImage(request.path());
        }
        return response == null ? Results.notFound() : response;
    }
}
