// eHouse 服务器替身（stand-in of the eHouse server）：管家接口（我的管家）
package com.obsatro.ehouse.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

/**
 * 管家：steward/stewardAppList
 * <p>
 * 用户在项目中认证了房屋才有管家（否则 800，客户端引导去认证）；答服务用户所在楼栋的管家（StewardBean），
 * unitName 为管家服务的、用户的房屋所在的楼栋。
 */
public class StewardHandlers {

    /** 没有认证房屋 */
    public static final String NOT_CERTIFIED = "800";

    private final StubState state;
    private final PropertyState property;

    public StewardHandlers(StubState state, PropertyState property) {
        this.state = state;
        this.property = property;
    }

    public void register(StubDispatcher dispatcher) {
        dispatcher.route("/steward/stewardAppList", this::myStewards);
    }

    private MockResponse myStewards(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        String projectId = request.field("projectId");
        List<PropertyState.Room> myRooms = new ArrayList<>();
        for (PropertyState.Binding binding : property.bindingsOf(user.id)) {
            PropertyState.Room room = property.rooms.get(binding.roomId);
            if (room.projectId.equals(projectId)) myRooms.add(room);
        }
        if (myRooms.isEmpty()) {
            return Results.error(NOT_CERTIFIED, "您还没有在该小区认证房屋");
        }
        StubState.Project project = state.projects.get(projectId);
        JsonArray list = new JsonArray();
        for (PropertyState.Steward steward : property.stewards) {
            List<String> served = new ArrayList<>();
            for (PropertyState.Room room : myRooms) {
                String building = project.projectName + room.building.name;
                if (steward.buildingIds.contains(room.building.id) && !served.contains(building)) {
                    served.add(building);
                }
            }
            if (!served.isEmpty()) {
                JsonObject json = new JsonObject();
                json.addProperty("id", steward.id);
                json.addProperty("name", steward.name);
                json.addProperty("content", steward.content);
                json.addProperty("telephone", steward.telephone);
                json.addProperty("wechatid", steward.wechatid);
                json.addProperty("sex", steward.sex);
                json.addProperty("imgUrl", request.baseUrl() + steward.imgUrl);
                json.addProperty("status", "1");
                json.addProperty("unitName", join(served));
                list.add(json);
            }
        }
        return Results.ok("获取成功", list);
    }

    private static String join(List<String> names) {
        StringBuilder builder = new StringBuilder();
        for (String name : names) {
            if (builder.length() > 0) builder.append("、");
            builder.append(name);
        }
        return builder.toString();
    }
}
