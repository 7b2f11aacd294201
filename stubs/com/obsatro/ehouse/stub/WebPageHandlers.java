// eHouse 服务器替身（stand-in of the eHouse server）：活动网页（好福利活动列表、摇一摇、抽奖、活动详情）和安装包下载
package com.obsatro.ehouse.stub;

import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * 网页：html/Pages/Act/ActList.html shake.html lottery.html（抽奖：html/Pages/Act/draw），html/pages/act/game.html；
 * 安装包：sys/checkVersion 给出的地址。
 * <p>
 * 网页经 JsBridge（wiget/jsbridge）与 App 交互：摇一摇、抽奖页调 App 的 playMusic、goToUrl；活动列表注册 reloadHtml。
 * 活动列表里的链接是 “页面目录 + 活动的 JSON”，App 拦下链接后按 JSON 打开对应界面（疯抢、团购去 ShopHandlers 的列表页）。
 */
public class WebPageHandlers {

    private static final String ACT_DIR = "html/Pages/Act/";
    /** 今天已经抽过 */
    private static final String DRAWN_TODAY = "001";

    /** 等网页一侧的 bridge 就绪后调用 callback(bridge) */
    private static final String CONNECT_JS = ""
            + "function connect(callback) {\n"
            + "    if (window.WebViewJavascriptBridge) {\n"
            + "        callback(WebViewJavascriptBridge);\n"
            + "    } else {\n"
            + "        document.addEventListener('WebViewJavascriptBridgeReady', function() {\n"
            + "            callback(WebViewJavascriptBridge);\n"
            + "        }, false);\n"
            + "    }\n"
            + "}\n";

    private final StubState state;
    private final PersonalState personal;

    public WebPageHandlers(StubState state, PersonalState personal) {
        this.state = state;
        this.personal = personal;
    }

    public void register(StubDispatcher dispatcher) {
        dispatcher.route("/" + ACT_DIR + "ActList.html", this::actList);
        dispatcher.route("/" + ACT_DIR + "shake.html", this::gamePage);
        dispatcher.route("/" + ACT_DIR + "lottery.html", this::gamePage);
        dispatcher.route("/" + ACT_DIR + "draw", this::draw);
        dispatcher.route("/html/pages/act/game.html", this::gameDetail);
        dispatcher.route("/" + state.appVersion.apkPath, this::apk);
    }

    /** 好福利活动列表：项目（pid）的活动，链接是活动的 JSON */
    private MockResponse actList(StubRequest request) {
        String token = request.query("token");
        if (state.userByToken(token) == null) {
            return page("好福利", "<p>请先登录</p>");
        }
        StringBuilder body = new StringBuilder("<ul>\n");
        for (PersonalState.Act act : personal.acts) {
            if (!act.projectId.equals(request.query("pid"))) continue;
            JsonObject json = new JsonObject();
            json.addProperty("type", act.type);
            json.addProperty("id", act.id);
            json.addProperty("actId", act.id);
            // 疯抢、团购的列表页（crazyBuyList.html、groupOnList.html）由 ShopHandlers 给出
            boolean shop = "crazyBuy".equals(act.type) || "groupOn".equals(act.type);
            json.addProperty("url", act.type + (shop ? "List" : "") + ".html?actId=" + act.id + "&token=" + token);
            if ("crazyBuy".equals(act.type)) {
                json.addProperty("tabIndex", "0");
            }
            body.append("<li><a href=\"").append(request.baseUrl()).append(ACT_DIR).append(encode(json.toString()))
                    .append("\">").append(escape(act.title)).append("</a></li>\n");
        }
        body.append("</ul>\n<script>\n").append(CONNECT_JS)
                .append("connect(function(bridge) {\n")
                .append("    bridge.init(function(message, responseCallback) {\n")
                .append("        if (responseCallback) { responseCallback(''); }\n")
                .append("    });\n")
                .append("    bridge.registerHandler('reloadHtml', function(data, responseCallback) {\n")
                .append("        responseCallback('reloaded');\n")
                .append("        location.reload();\n")
                .append("    });\n")
                .append("});\n</script>");
        return page("好福利", body.toString());
    }

    /** 参加活动的用户：按 token；推送来的游戏地址没有 token，按它的 userId（推送只发给这个用户） */
    private StubState.User player(StubRequest request) {
        String token = request.query("token");
        return token.isEmpty() ? state.userById(request.query("userId")) : state.userByToken(token);
    }

    /** 用户所在项目的活动，没有时为 null */
    private PersonalState.Act act(StubRequest request, String type) {
        StubState.User user = player(request);
        for (PersonalState.Act act : personal.acts) {
            if (act.id.equals(request.query("actId")) && (type == null || act.type.equals(type))
                    && (user == null || user.projectIds.contains(act.projectId))) {
                return act;
            }
        }
        return null;
    }

    /**
     * 摇一摇、抽奖：摇动（或点抽奖）时调 playMusic 并向 draw 抽一次，中奖后调 goToUrl 去我的礼券，没中显示原因；
     * “活动规则”调 goToUrl 去活动详情
     */
    private MockResponse gamePage(StubRequest request) {
        String type = request.path().endsWith("shake.html") ? "shake" : "lottery";
        if (player(request) == null) {
            return page("活动", "<p>请先登录</p>");
        }
        PersonalState.Act act = act(request, type);
        if (act == null) {
            return page("活动", "<p>活动不存在</p>");
        }
        JsonObject rule = new JsonObject();
        rule.addProperty("type", "gameDetail");
        rule.addProperty("url", "game.html?actId=" + act.id);
        String body = "<p>奖品：" + escape(act.giftProductName) + "</p>\n"
                + "<button id=\"draw\">" + ("shake".equals(type) ? "摇一摇" : "开始抽奖") + "</button>\n"
                + "<p id=\"result\"></p>\n"
                + "<a id=\"rule\" href=\"javascript:void(0)\">活动规则</a>\n"
                + "<script>\n"
                + "var rule = " + rule + ";\n"
                + CONNECT_JS
                + "connect(function(bridge) {\n"
                + "    bridge.init(function(message, responseCallback) {\n"
                + "        if (responseCallback) { responseCallback(''); }\n"
                + "    });\n"
                + "    function draw() {\n"
                + "        bridge.callHandler('playMusic', '');\n"
                + "        var xhr = new XMLHttpRequest();\n"
                + "        xhr.open('GET', 'draw' + location.search);\n"
                + "        xhr.onload = function() {\n"
                + "            var answer = JSON.parse(xhr.responseText);\n"
                + "            if (answer.data) { bridge.callHandler('goToUrl', JSON.stringify(answer.data)); }\n"
                + "            else { document.getElementById('result').textContent = answer.describe; }\n"
                + "        };\n"
                + "        xhr.send();\n"
                + "    }\n"
                + "    document.getElementById('draw').onclick = draw;\n"
                + "    window.addEventListener('devicemotion', function(event) {\n"
                + "        var a = event.accelerationIncludingGravity;\n"
                + "        if (a && Math.abs(a.x) + Math.abs(a.y) > 30) { draw(); }\n"
                + "    });\n"
                + "    document.getElementById('rule').onclick = function() {\n"
                + "        bridge.callHandler('goToUrl', JSON.stringify(rule));\n"
                + "    };\n"
                + "});\n"
                + "</script>";
        return page(act.title, body);
    }

    /**
     * 抽一次：每位用户每个活动每天一次，当天第一次中奖，奖品记入用户的礼券（30 天内领取），答去我的礼券的消息
     */
    private MockResponse draw(StubRequest request) {
        StubState.User user = player(request);
        if (user == null) {
            return Results.tokenExpired();
        }
        PersonalState.Act act = act(request, null);
        if (act == null || act.giftProductName == null) {
            return Results.error(PersonalHandlers.NOT_FOUND, "活动不存在");
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date today = new Date();
        if (!personal.draws.add(user.id + "/" + act.id + "/" + day.format(today))) {
            return Results.error(DRAWN_TODAY, "今天已经参加过了，明天再来吧");
        }
        PersonalState.GiftCoupon gift = new PersonalState.GiftCoupon();
        gift.id = personal.nextId("GP");
        gift.userId = user.id;
        gift.productId = "";
        gift.productName = act.giftProductName;
        gift.imgUrl = "images/gift/" + act.id + ".png";
        gift.beginTime = day.format(today);
        gift.endTime = day.format(new Date(today.getTime() + 30 * 24 * 60 * 60 * 1000L));
        personal.giftCoupons.add(gift);
        JsonObject prize = new JsonObject();
        prize.addProperty("type", "gotoCoupon");
        prize.addProperty("prizeType", "1");
        prize.addProperty("actId", act.id);
        prize.addProperty("actType", "shake".equals(act.type) ? "2" : "1");
        return Results.ok("中奖了", prize);
    }

    /** 活动详情（规则） */
    private MockResponse gameDetail(StubRequest request) {
        PersonalState.Act act = act(request, null);
        if (act == null) {
            return page("活动详情", "<p>活动不存在</p>");
        }
        return page(act.title, "<p>活动规则：每位业主每天可参加一次，奖品为" + escape(act.giftProductName)
                + "，中奖后可在“我的卡券”中查看。</p>");
    }

    /** 安装包：appFileSize 个字节，以 zip 的文件头开始，内容由版本号决定 */
    private MockResponse apk(StubRequest request) {
        StubState.AppVersion version = state.appVersion;
        byte[] seed = ("eHouse " + version.lastVersion).getBytes();
        Buffer body = new Buffer().write(new byte[]{'P', 'K', 3, 4});
        byte[] chunk = new byte[8192];
        long left = version.appFileSize - 4;
        int n = 0;
        while (left > 0) {
            int size = (int) Math.min(chunk.length, left);
            for (int i = 0; i < size; i++, n++) {
                chunk[i] = seed[n % seed.length];
            }
            body.write(chunk, 0, size);
            left -= size;
        }
        return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive").setBody(body);
    }

    private static MockResponse page(String title, String body) {
        return new MockResponse()
                .setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head>\n<body>\n<h1>"
                        + escape(title) + "</h1>\n" + body + "\n</body></html>\n");
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
