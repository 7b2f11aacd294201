// eHouse 服务器替身（stand-in of the eHouse server）：通行码接口（上报当前通行码、推送开门结果的 WebSocket、门禁扫码）
package com.obsatro.ehouse.stub;

import com.google.gson.JsonObject;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

/**
 * 通行码：pass/refreshConventionalUserQr pass/connect（WebSocket） pass/scanQr
 * <p>
 * 客户端每次生成新的通行码都上报（refreshConventionalUserQr），服务器记下用户当前的通行码；
 * 二维码内容是 Base64("userId|通行码|类型|版本")。门禁扫到二维码后把内容发给 pass/scanQr（projectId 为门禁所在的项目），
 * 服务器核对后通过用户的 WebSocket 推送开门结果（PassCodePushModel 的 JSON）：
 * 000 开门成功（通行码用过即作废），001 没有该项目的通行权限，002 通行码已失效。
 */
public class PassHandlers {

    public static final String OPEN = "000";
    public static final String NO_PERMISSION = "001";
    public static final String EXPIRED = "002";

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final StubState state;
    private final PropertyState property;
    /** 用户id -> 当前通行码 */
    private final Map<String, String> passCodes = new HashMap<>();
    /** 用户id -> 打开的连接 */
    private final Map<String, List<WebSocket>> connections = new HashMap<>();

    public PassHandlers(StubState state, PropertyState property) {
        this.state = state;
        this.property = property;
    }

    public void register(StubDispatcher dispatcher) {
        dispatcher.route("/pass/refreshConventionalUserQr", this::refresh);
        dispatcher.route("/pass/connect", this::connect);
        dispatcher.route("/pass/scanQr", this::scan);
    }

    /** 记下用户当前的通行码（8位数字） */
    private MockResponse refresh(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        String qrNum = request.field("qrNum");
        if (!qrNum.matches("\\d{8}")) {
            return Results.error(Results.MISSING_PARAM, "通行码不正确");
        }
        synchronized (passCodes) {
            passCodes.put(user.id, qrNum);
        }
        return Results.ok("刷新成功", "");
    }

    /** 升级为 WebSocket，连上后推送 connect 消息 */
    private MockResponse connect(StubRequest request) {
        final StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired().setResponseCode(401);
        }
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                synchronized (connections) {
                    List<WebSocket> sockets = connections.get(user.id);
                    if (sockets == null) {
                        sockets = new ArrayList<>();
                        connections.put(user.id, sockets);
                    }
                    sockets.add(webSocket);
                }
                webSocket.send(push("connect", OPEN, "连接成功"));
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                forget(user.id, webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                forget(user.id, webSocket);
            }
        });
    }

    private void forget(String userId, WebSocket webSocket) {
        synchronized (connections) {
            List<WebSocket> sockets = connections.get(userId);
            if (sockets != null) {
                sockets.remove(webSocket);
            }
        }
    }

    /** 门禁扫码：qrVal 为二维码内容，projectId 为门禁所在的项目；结果推送给二维码的主人，也作为应答 */
    private MockResponse scan(StubRequest request) {
        String[] key;
        try {
            key = new String(Base64.getDecoder().decode(request.field("qrVal")), UTF_8).split("\\|");
        } catch (IllegalArgumentException e) {
            key = new String[0];
        }
        StubState.User user = key.length < 2 ? null : state.userById(key[0]);
        if (user == null) {
            return Results.error(Results.MISSING_PARAM, "无法识别的二维码");
        }
        String code;
        String describe;
        synchronized (passCodes) {
            if (!key[1].equals(passCodes.get(user.id))) {
                code = EXPIRED;
                describe = "通行码已失效，请刷新后重新扫码";
            } else if (!hasHouseIn(user, request.field("projectId"))) {
                code = NO_PERMISSION;
                describe = "您没有该小区的通行权限";
            } else {
                passCodes.remove(user.id);
                code = OPEN;
                describe = "开门成功，欢迎回家";
            }
        }
        String message = push("openDoor", code, describe);
        synchronized (connections) {
            List<WebSocket> sockets = connections.get(user.id);
            if (sockets != null) {
                for (WebSocket socket : sockets) {
                    socket.send(message);
                }
            }
        }
        return Results.result(code, describe, "");
    }

    private boolean hasHouseIn(StubState.User user, String projectId) {
        for (PropertyState.Binding binding : property.bindingsOf(user.id)) {
            if (property.rooms.get(binding.roomId).projectId.equals(projectId)) return true;
        }
        return false;
    }

    /** PassCodePushModel 的 JSON */
    private static String push(String act, String code, String describe) {
        JsonObject json = new JsonObject();
        json.addProperty("act", act);
        json.addProperty("code", code);
        json.addProperty("describe", describe);
        if (act.equals("openDoor") && code.equals(OPEN)) {
            json.addProperty("passType", "01060405");
        }
        return json.toString();
    }
}
