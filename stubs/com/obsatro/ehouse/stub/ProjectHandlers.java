// eHouse 服务器替身（stand-in of the eHouse server）：项目接口（区域和项目树、物业服务电话）
package com.obsatro.ehouse.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/**
 * 项目：dataSync/getProjectTree project/getAdminTel
 */
public class ProjectHandlers {

    /** 项目不存在 */
    public static final String NO_PROJECT = "001";

    private final StubState state;
    private final PropertyState property;

    public ProjectHandlers(StubState state, PropertyState property) {
        this.state = state;
        this.property = property;
    }

    public void register(StubDispatcher dispatcher) {
        dispatcher.route("/dataSync/getProjectTree", this::projectTree);
        dispatcher.route("/project/getAdminTel", this::adminTel);
    }

    /** 国家、省、市、区（AreaInfo），再加上每个项目（OBT005，挂在所在的区下） */
    private MockResponse projectTree(StubRequest request) {
        JsonArray list = new JsonArray();
        for (PropertyState.Area area : property.areas) {
            list.add(areaJson(area.id, area.pid, area.type, area.buildCode, area.buildName));
        }
        for (StubState.Project project : state.projects.values()) {
            String areaId = property.projectAreas.get(project.id);
            if (areaId != null) {
                list.add(areaJson(project.id, areaId, "OBT005", project.projectCode, project.projectName));
            }
        }
        return Results.ok("获取成功", list);
    }

    private static JsonObject areaJson(String id, String pid, String type, String code, String name) {
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        json.addProperty("pid", pid);
        json.addProperty("type", type);
        json.addProperty("buildCode", code);
        json.addProperty("buildName", name);
        return json;
    }

    /** 项目的物业服务电话 */
    private MockResponse adminTel(StubRequest request) {
        String projectId = request.field("id");
        if (projectId.isEmpty()) {
            return Results.error(Results.MISSING_PARAM, "项目不能为空");
        }
        String number = property.serviceNumbers.get(projectId);
        if (number == null) {
            return Results.error(NO_PROJECT, "项目不存在");
        }
        return Results.ok("获取成功", number);
    }
}
