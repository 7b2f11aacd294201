// eHouse 服务器替身（stand-in of the eHouse server）：物业图表接口（安全、保洁、服务、设备的图表、标签和人员，给人员点赞）
package com.obsatro.ehouse.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;

/**
 * 物业图表：home/getHomePageDetail home/addPointPraise
 * <p>
 * typeId 1 安全（无图表）2 保洁、4 服务（两条按月的折线 chart1、chart2）3 设备（柱形图 chart1）；
 * 另有标签云 label 和该类的物业人员 personal。每个用户每天只能给同一个人点赞一次：再点答 "0"，否则答新的点赞数。
 */
public class ChartHandlers {

    /** 项目没有这类数据 */
    public static final String NO_DATA = "001";
    /** 人员不存在 */
    public static final String NOT_FOUND = "106";

    private final StubState state;
    private final PropertyState property;

    public ChartHandlers(StubState state, PropertyState property) {
        this.state = state;
        this.property = property;
    }

    public void register(StubDispatcher dispatcher) {
        dispatcher.route("/home/getHomePageDetail", this::detail);
        dispatcher.route("/home/addPointPraise", this::praise);
    }

    private MockResponse detail(StubRequest request) {
        String projectId = request.field("projectId");
        String typeId = request.field("typeId");
        PropertyState.PropertyChart chart = null;
        for (PropertyState.PropertyChart candidate : property.propertyCharts) {
            if (candidate.projectId.equals(projectId) && candidate.typeId.equals(typeId)) chart = candidate;
        }
        if (chart == null) {
            return Results.error(NO_DATA, "暂无数据");
        }
        JsonObject data = new JsonObject();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        if (chart.bars != null) {
            JsonArray bars = new JsonArray();
            for (PropertyState.Bar bar : chart.bars) {
                JsonObject json = new JsonObject();
                json.addProperty("facilitiesType", bar.facilitiesType);
                json.addProperty("historicHigh", bar.historicHigh);
                json.addProperty("currentValue", bar.currentValue);
                bars.add(json);
            }
            data.add("chart1", bars);
        } else {
            data.add("chart1", curve(chart.chart1, "1", year));
            data.add("chart2", curve(chart.chart2, "2", year));
        }
        JsonArray labels = new JsonArray();
        for (String label : chart.labels) {
            JsonObject json = new JsonObject();
            json.addProperty("labelWords", label);
            labels.add(json);
        }
        data.add("label", labels);
        JsonArray persons = new JsonArray();
        for (PropertyState.PropertyPerson person : property.propertyPersons) {
            if (person.projectId.equals(projectId) && person.typeId.equals(typeId)) {
                JsonObject json = new JsonObject();
                json.addProperty("id", person.id);
                json.addProperty("userName", person.userName);
                json.addProperty("headPhoto", request.baseUrl() + "images/property/" + person.id + ".png");
                json.addProperty("occupation", person.occupation);
                json.addProperty("origin", person.origin);
                json.addProperty("profile", person.profile);
                json.addProperty("pointPraise", person.pointPraise);
                persons.add(json);
            }
        }
        data.add("personal", persons);
        return Results.ok("获取成功", data);
    }

    /** 一条折线（PropertyLineChartDataBean），第 i 个值是 i+1 月的 */
    private static JsonArray curve(List<String> values, String curveType, int year) {
        JsonArray curve = new JsonArray();
        if (values == null) {
            return curve;
        }
        for (int i = 0; i < values.size(); i++) {
            JsonObject json = new JsonObject();
            json.addProperty("curveType", curveType);
            json.addProperty("curveValue", values.get(i));
            json.addProperty("curveYear", String.valueOf(year));
            json.addProperty("curveMonth", i + 1);
            curve.add(json);
        }
        return curve;
    }

    private MockResponse praise(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        for (PropertyState.PropertyPerson person : property.propertyPersons) {
            if (person.id.equals(request.field("id"))) {
                String key = user.id + "|" + person.id;
                String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
                if (today.equals(property.praises.get(key))) {
                    return Results.ok("今天已经点过赞了", "0");
                }
                property.praises.put(key, today);
                person.pointPraise++;
                return Results.ok("点赞成功", String.valueOf(person.pointPraise));
            }
        }
        return Results.error(NOT_FOUND, "人员不存在");
    }
}
