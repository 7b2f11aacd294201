// eHouse 服务器替身（stand-in of the eHouse server）：主页标签的接口（广告、管家头像、好福利、圈子、个人资料、个推绑定）
package com.obsatro.ehouse.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

/**
 * 主页：prm/announcement/adList steward/commonStewardHead welfare/getWelfareList
 * personalCenter/personalInfo personalCenter/updateMobileInfo，
 * 以及圈子的网页 html/Pages/CommunityAct/index.html、detail.html
 */
public class HomeHandlers {

    private static final String SEED = "/com/obsatro/ehouse/stub/seed-home.json";

    /** 用户不匹配（只能绑定自己的设备） */
    public static final String USER_MISMATCH = "105";

    /** 广告 */
    static class Advert {
        String id;
        String projectId;
        String images;
    }

    /** 项目的管家头像 */
    static class StewardHead {
        String projectId;
        String head;
    }

    /** 好福利入口，projectIds 为空时所有项目都有 */
    static class Welfare {
        String name;
        String iconUrl;
        String url;
        String opentype;
        String busCode;
        List<String> projectIds = new ArrayList<>();
    }

    /** 圈子活动 */
    static class Circle {
        String id;
        String projectId;
        String title;
        boolean past;
    }

    /** 个人资料中用户表没有的部分 */
    static class Profile {
        String userId;
        String headPhoto;
        String headPhotoURL;
        String gender;
    }

    private static class Seed {
        List<Advert> adverts;
        List<StewardHead> stewardHeads;
        List<Welfare> welfares;
        List<Circle> circles;
        List<Profile> profiles;
    }

    private final StubState state;
    private final Seed seed = StubState.readSeed(SEED, Seed.class);

    public HomeHandlers(StubState state) {
        this.state = state;
    }

    public void register(StubDispatcher dispatcher) {
        dispatcher.route("/prm/announcement/adList", this::adList);
        dispatcher.route("/steward/commonStewardHead", this::stewardHead);
        dispatcher.route("/welfare/getWelfareList", this::welfareList);
        dispatcher.route("/personalCenter/personalInfo", this::personalInfo);
        dispatcher.route("/personalCenter/updateMobileInfo", this::bindPush);
        dispatcher.route("/html/Pages/CommunityAct/index.html", this::circlePage);
        dispatcher.route("/html/Pages/CommunityAct/detail.html", this::circleDetailPage);
    }

    /** 项目的广告 */
    private MockResponse adList(StubRequest request) {
        String projectId = request.field("projectId");
        if (projectId.isEmpty()) {
            return Results.error(Results.MISSING_PARAM, "项目不能为空");
        }
        JsonArray list = new JsonArray();
        for (Advert advert : seed.adverts) {
            if (advert.projectId.equals(projectId)) {
                JsonObject item = new JsonObject();
                item.addProperty("images", request.baseUrl() + advert.images);
                list.add(item);
            }
        }
        return Results.ok("查询成功", list);
    }

    /** 用户所在项目的管家头像，没有项目（未认证）的用户为空串 */
    private MockResponse stewardHead(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        String head = "";
        if (!user.projectIds.isEmpty()) {
            for (StewardHead stewardHead : seed.stewardHeads) {
                if (stewardHead.projectId.equals(user.projectIds.get(0))) {
                    head = request.baseUrl() + stewardHead.head;
                }
            }
        }
        return Results.ok("查询成功", head);
    }

    /** 用户项目的好福利入口（加上所有项目都有的） */
    private MockResponse welfareList(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        JsonArray list = new JsonArray();
        for (Welfare welfare : seed.welfares) {
            if (!welfare.projectIds.isEmpty() && !containsAny(welfare.projectIds, user.projectIds)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("name", welfare.name);
            item.addProperty("iconUrl", request.baseUrl() + welfare.iconUrl);
            item.addProperty("url", welfare.url);
            item.addProperty("opentype", welfare.opentype);
            item.addProperty("busCode", welfare.busCode);
            if ("2".equals(welfare.opentype)) {
                // 第三方（携程）页面：以当前用户登录
                JsonObject params = new JsonObject();
                params.addProperty("accessuserid", "ehouse");
                params.addProperty("appid", "ehouse-c3");
                params.addProperty("employeeId", user.id);
                params.addProperty("initpage", "home");
                params.addProperty("token", request.token());
                params.addProperty("name", user.nickName);
                params.addProperty("callback", request.baseUrl() + "html/ctrip/callback.html");
                item.add("params", params);
            }
            list.add(item);
        }
        return Results.ok("查询成功", list);
    }

    private static boolean containsAny(List<String> a, List<String> b) {
        for (String s : a) {
            if (b.contains(s)) return true;
        }
        return false;
    }

    /** 个人资料：用户表（昵称、手机、邮箱、改过的头像）加上初始头像、性别 */
    private MockResponse personalInfo(StubRequest request) {
        if (state.userByToken(request.token()) == null) {
            return Results.tokenExpired();
        }
        StubState.User user = state.userById(request.field("userId"));
        if (user == null) {
            return Results.error(AccountHandlers.USER_NOT_FOUND, "用户不存在");
        }
        JsonObject info = new JsonObject();
        info.addProperty("nickName", user.nickName);
        info.addProperty("individualName", user.userName);
        info.addProperty("sysAccount", user.account);
        info.addProperty("tel", user.tel);
        info.addProperty("pEmail", user.pEmail);
        String headPhotoURL = "";
        for (Profile profile : seed.profiles) {
            if (profile.userId.equals(user.id)) {
                info.addProperty("headPhoto", profile.headPhoto);
                info.addProperty("gender", profile.gender);
                headPhotoURL = profile.headPhotoURL.isEmpty() ? "" : request.baseUrl() + profile.headPhotoURL;
            }
        }
        // 改过的头像（PersonalHandlers 存在用户表里）
        info.addProperty("headPhotoURL", user.headPhoto != null ? user.headPhoto : headPhotoURL);
        return Results.ok("查询成功", info);
    }

    /** 绑定个推设备：只能绑定到当前用户 */
    private MockResponse bindPush(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        if (!user.id.equals(request.field("objectId"))) {
            return Results.error(USER_MISMATCH, "用户不匹配");
        }
        return Results.ok("绑定成功", "");
    }

    /**
     * 圈子网页：项目（pid）的活动列表，点开一项进入详情；"往期活动"在本页打开（noOpenWebview）
     */
    private MockResponse circlePage(StubRequest request) {
        if (state.userByToken(request.query("token")) == null) {
            return html("<html><body><p>请先登录</p></body></html>");
        }
        String projectId = request.query("pid");
        boolean past = "1".equals(request.query("past"));
        StringBuilder body = new StringBuilder("<html><body><ul>");
        for (Circle circle : seed.circles) {
            if (circle.projectId.equals(projectId) && circle.past == past) {
                body.append("<li><a href=\"").append(request.baseUrl())
                        .append("html/Pages/CommunityAct/detail.html?id=").append(circle.id)
                        .append("&pid=").append(projectId).append("\">")
                        .append(circle.title).append("</a></li>");
            }
        }
        body.append("</ul>");
        if (!past) {
            body.append("<a href=\"").append(request.baseUrl())
                    .append("html/Pages/CommunityAct/index.html?noOpenWebview=1&past=1&token=").append(request.query("token"))
                    .append("&pid=").append(projectId).append("\">往期活动</a>");
        }
        return html(body.append("</body></html>").toString());
    }

    private MockResponse circleDetailPage(StubRequest request) {
        for (Circle circle : seed.circles) {
            if (circle.id.equals(request.query("id"))) {
                return html("<html><body><h1>" + circle.title + "</h1></body></html>");
            }
        }
        return Results.notFound();
    }

    private static MockResponse html(String html) {
        return new MockResponse()
                .setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody(html);
    }
}
