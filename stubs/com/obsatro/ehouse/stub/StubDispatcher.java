// eHouse 服务器替身（stand-in of the eHouse server）：按路径把请求交给对应的处理
package com.obsatro.ehouse.stub;

import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * 路由表：路径（如 "/user/login"）-> 处理；没有的路径答 404
 */
public class StubDispatcher extends Dispatcher {

    /** 一个接口的处理 */
    public interface Handler {
        MockResponse handle(StubRequest request);
    }

    private final Map<String, Handler> routes = new HashMap<>();

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest recorded) {
        StubRequest request = new StubRequest(recorded);
        Handler handler = routes.get(request.path());
        return handler == null ? Results.notFound() : handler.handle(request);
    }
}
