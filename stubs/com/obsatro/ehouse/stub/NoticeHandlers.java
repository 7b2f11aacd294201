// eHouse 服务器替身（stand-in of the eHouse server）：公告接口（物业公告、便民信息的列表和详情）
package com.obsatro.ehouse.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;

/**
 * 公告：prm/announcement/list prm/announcement/detail
 * <p>
 * 列表按项目和分类，新的在前，每页10条；只给住户的公告（announcementType 02）只有在该项目认证了房屋的用户看得到。
 * 时间是毫秒数的字符串；每看一次详情，阅读数加一。
 */
public class NoticeHandlers {

    /** 公告不存在 */
    public static final String NOT_FOUND = "106";

    private static final int PAGE_SIZE = 10;

    private final StubState state;
    private final PropertyState property;

    public NoticeHandlers(StubState state, PropertyState property) {
        this.state = state;
        this.property = property;
    }

    public void register(StubDispatcher dispatcher) {
        dispatcher.route("/prm/announcement/list", this::list);
        dispatcher.route("/prm/announcement/detail", this::detail);
    }

    private MockResponse list(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        String projectId = request.field("projectId");
        List<PropertyState.Notice> shown = new ArrayList<>();
        for (PropertyState.Notice notice : property.notices) {
            if (notice.projectId.equals(projectId) && notice.category.equals(request.field("category"))
                    && canRead(user, notice)) {
                shown.add(notice);
            }
        }
        Collections.sort(shown, new Comparator<PropertyState.Notice>() {
            @Override
            public int compare(PropertyState.Notice a, PropertyState.Notice b) {
                return b.createTime.compareTo(a.createTime);
            }
        });
        int pageNum = Math.max(1, StubState.toInt(request.field("pageNum")));
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * PAGE_SIZE; i < Math.min(shown.size(), pageNum * PAGE_SIZE); i++) {
            PropertyState.Notice notice = shown.get(i);
            JsonObject json = new JsonObject();
            json.addProperty("id", notice.id);
            json.addProperty("title", notice.title);
            json.addProperty("createTime", millis(notice.createTime));
            json.addProperty("text", notice.content);
            json.addProperty("images", request.baseUrl() + "images/notice/" + notice.id + ".jpg");
            json.addProperty("reader", String.valueOf(notice.reader));
            json.addProperty("announcementType", notice.announcementType);
            json.addProperty("importantDegree", notice.importantDegree);
            json.addProperty("announcementName", notice.announcementName);
            list.add(json);
        }
        return Results.ok("获取成功", list);
    }

    private MockResponse detail(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        for (PropertyState.Notice notice : property.notices) {
            if (notice.id.equals(request.field("id")) && canRead(user, notice)) {
                notice.reader++;
                JsonObject json = new JsonObject();
                json.addProperty("id", notice.id);
                json.addProperty("title", notice.title);
                json.addProperty("projectId", notice.projectId);
                json.addProperty("createBy", notice.publisher);
                json.addProperty("importantDegree", notice.importantDegree);
                json.addProperty("createTime", millis(notice.createTime));
                json.addProperty("content", notice.content);
                json.addProperty("images", request.baseUrl() + "images/notice/" + notice.id + ".jpg");
                json.addProperty("publisher", notice.publisher);
                json.addProperty("reader", String.valueOf(notice.reader));
                json.addProperty("announcementName", notice.announcementName);
                json.addProperty("announcementType", notice.announcementType);
                json.addProperty("status", "1");
                return Results.ok("获取成功", json);
            }
        }
        return Results.error(NOT_FOUND, "公告不存在");
    }

    /** 只给住户的公告须在该项目认证了房屋 */
    private boolean canRead(StubState.User user, PropertyState.Notice notice) {
        if (!notice.announcementType.equals("02")) {
            return true;
        }
        if (user == null) {
            return false;
        }
        for (PropertyState.Binding binding : property.bindingsOf(user.id)) {
            if (property.rooms.get(binding.roomId).projectId.equals(notice.projectId)) return true;
        }
        return false;
    }

    private static String millis(String time) {
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(time).getTime());
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }
}
