// eHouse 服务器替身（stand-in of the eHouse server）：访客邀请接口（列表、添加、详情、删除）
package com.obsatro.ehouse.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.Charset;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import okhttp3.mockwebserver.MockResponse;

/**
 * 访客邀请：invitation/getInvitationList invitation/saveInvitationNew invitation/getInvitation
 * invitation/deleteInvitation
 * <p>
 * 邀请在来访当天有效（status 1），过了当天失效（status 0）；访客凭6位数字码或二维码通行。
 */
public class InvitationHandlers {

    /** 来访时间不正确（早于当前时间） */
    public static final String WRONG_TIME = "103";
    /** 邀请不存在 */
    public static final String NOT_FOUND = "106";
    /** 来访地址不是用户认证的房屋 */
    public static final String NOT_CERTIFIED = "800";

    private static final int PAGE_SIZE = 10;
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final StubState state;
    private final PropertyState property;
    private final Random random = new Random();

    public InvitationHandlers(StubState state, PropertyState property) {
        this.state = state;
        this.property = property;
    }

    public void register(StubDispatcher dispatcher) {
        dispatcher.route("/invitation/getInvitationList", this::list);
        dispatcher.route("/invitation/saveInvitationNew", this::add);
        dispatcher.route("/invitation/getInvitation", this::detail);
        dispatcher.route("/invitation/deleteInvitation", this::delete);
    }

    /** 当前用户的邀请，来访时间晚的在前，每页10条 */
    private MockResponse list(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        List<PropertyState.Invitation> mine = new ArrayList<>();
        for (PropertyState.Invitation invitation : property.invitations) {
            if (invitation.userId.equals(user.id)) mine.add(invitation);
        }
        Collections.sort(mine, new Comparator<PropertyState.Invitation>() {
            @Override
            public int compare(PropertyState.Invitation a, PropertyState.Invitation b) {
                return b.subTime.compareTo(a.subTime);
            }
        });
        int pageNo = Math.max(1, StubState.toInt(request.field("pageNo")));
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * PAGE_SIZE; i < Math.min(mine.size(), pageNo * PAGE_SIZE); i++) {
            PropertyState.Invitation invitation = mine.get(i);
            JsonObject json = new JsonObject();
            json.addProperty("id", invitation.id);
            json.addProperty("guest", invitation.guest);
            json.addProperty("subject", "参观访问");
            json.addProperty("addr", address(invitation));
            json.addProperty("contactPerson", user.userName);
            json.addProperty("contactPhone", user.tel);
            json.addProperty("period", period(invitation));
            json.addProperty("subTime", invitation.subTime);
            json.addProperty("status", status(invitation));
            list.add(json);
        }
        return Results.ok("获取成功", list);
    }

    /** 添加邀请：访客姓名、手机号，不早于现在的来访时间，来访地址须是用户认证的房屋；答 "邀请id,数字码" */
    private MockResponse add(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        String guest = request.field("subInv.guest").trim();
        String guestPhone = request.field("subInv.guestPhone").trim();
        String subTime = request.field("sub.subTime");
        String roomId = request.field("subInv.areaId");
        if (guest.isEmpty() || !guestPhone.matches("1\\d{10}")) {
            return Results.error(Results.MISSING_PARAM, "请填写访客姓名和正确的手机号码");
        }
        Date time = parse(subTime);
        if (time == null || time.before(new Date())) {
            return Results.error(WRONG_TIME, "来访时间不能早于当前时间");
        }
        PropertyState.Binding binding = property.binding(user.id, roomId);
        if (binding == null || !property.rooms.get(roomId).projectId.equals(request.field("sub.projectId"))) {
            return Results.error(NOT_CERTIFIED, "来访地址不是您认证的房屋");
        }
        PropertyState.Invitation invitation = new PropertyState.Invitation();
        invitation.id = property.nextId("INV");
        invitation.userId = user.id;
        invitation.roomId = roomId;
        invitation.guest = guest;
        invitation.guestPhone = guestPhone;
        invitation.subTime = subTime;
        invitation.qrNum = String.format(Locale.US, "%06d", random.nextInt(1000000));
        property.invitations.add(invitation);
        return Results.ok("邀请成功", invitation.id + "," + invitation.qrNum);
    }

    /** 邀请详情（InvitationDetailsInfo）：二维码内容为 Base64("visitor|邀请id|数字码") */
    private MockResponse detail(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        PropertyState.Invitation invitation = find(user, request.field("subId"));
        if (invitation == null) {
            return Results.error(NOT_FOUND, "邀请不存在");
        }
        JsonObject json = new JsonObject();
        json.addProperty("id", invitation.id);
        json.addProperty("status", status(invitation));
        json.addProperty("qrCode", Base64.getEncoder().encodeToString(
                ("visitor|" + invitation.id + "|" + invitation.qrNum).getBytes(UTF_8)));
        json.addProperty("qrNum", invitation.qrNum);
        json.addProperty("subTime", invitation.subTime);
        json.addProperty("period", period(invitation));
        json.addProperty("guest", invitation.guest);
        json.addProperty("guestPhone", invitation.guestPhone);
        json.addProperty("subject", "参观访问");
        json.addProperty("addr", address(invitation));
        json.addProperty("contactPerson", user.userName);
        json.addProperty("contactPhone", user.tel);
        json.addProperty("projectId", property.rooms.get(invitation.roomId).projectId);
        return Results.ok("获取成功", json);
    }

    private MockResponse delete(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        PropertyState.Invitation invitation = find(user, request.field("subId"));
        if (invitation == null) {
            return Results.error(NOT_FOUND, "邀请不存在");
        }
        property.invitations.remove(invitation);
        return Results.ok("删除成功", "");
    }

    private PropertyState.Invitation find(StubState.User user, String id) {
        for (PropertyState.Invitation invitation : property.invitations) {
            if (invitation.id.equals(id) && invitation.userId.equals(user.id)) return invitation;
        }
        return null;
    }

    private String address(PropertyState.Invitation invitation) {
        PropertyState.Room room = property.rooms.get(invitation.roomId);
        return state.projectName(room.projectId) + room.name();
    }

    /** 来访当天有效 */
    private static String period(PropertyState.Invitation invitation) {
        return invitation.subTime + " 至 " + invitation.subTime.substring(0, 10) + " 23:59";
    }

    /** 1 有效，0 已过来访当天 */
    private static String status(PropertyState.Invitation invitation) {
        Date end = parse(invitation.subTime.substring(0, 10) + " 23:59");
        return end != null && end.after(new Date()) ? "1" : "0";
    }

    private static Date parse(String time) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            format.setLenient(false);
            return format.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
