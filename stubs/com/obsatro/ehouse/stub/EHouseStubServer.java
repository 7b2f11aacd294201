// eHouse 服务器替身（stand-in of the eHouse server）：在本机空闲端口上启动的小服务器
package com.obsatro.ehouse.stub;

import java.io.IOException;
import java.net.InetAddress;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockWebServer;

/**
 * eHouse 服务器替身：数据在内存中（由 seed.json 填入），每个接口按请求和数据计算应答。
 * 客户端通过系统属性 ehouse.server.url 指向它（见 EHouseApiAdapter）。
 */
public class EHouseStubServer {

    public static final String KEY_SERVER_URL = "ehouse.server.url";

    private final MockWebServer server = new MockWebServer();
    private final StubState state = StubState.fromSeed();
    private final StubDispatcher dispatcher = new StubDispatcher();

    public EHouseStubServer() {
        // 用户的订单和收货地址只有一份：物业缴费、购物、个人中心都用它
        PersonalState personal = PersonalState.fromSeed();
        new AccountHandlers(state).register(dispatcher);
        new SystemHandlers(state).register(dispatcher);
        new HomeHandlers(state).register(dispatcher);
        new PropertyServiceHandlers(state, personal).register(dispatcher);
        new IncidentHandlers(state).register(dispatcher);
        new ShopHandlers(state, personal).register(dispatcher);
        new PersonalHandlers(state, personal).register(dispatcher);
        new SubscribeHandlers(state, personal).register(dispatcher);
        new WebPageHandlers(state, personal).register(dispatcher);
        server.setDispatcher(dispatcher);
    }

    /** 启动一个替身，并把 ehouse.server.url 指向它 */
    public static EHouseStubServer startDefault() throws IOException {
        EHouseStubServer stubServer = new EHouseStubServer();
        stubServer.start();
        System.setProperty(KEY_SERVER_URL, stubServer.url());
        return stubServer;
    }

    public void start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    /** 根地址，以 "/" 结尾 */
    public String url() {
        return new HttpUrl.Builder().scheme("http").host("127.0.0.1").port(server.getPort()).build().toString();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** 最近发给这个手机号的验证码（不发短信，测试从这里读取），没有则为 null */
    public String lastCode(String phone) {
        synchronized (dispatcher) {
            StubState.AuthCode authCode = state.codes.get(phone);
            return authCode == null ? null : authCode.code;
        }
    }
}
