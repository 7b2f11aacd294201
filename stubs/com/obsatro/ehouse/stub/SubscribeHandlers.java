// eHouse 服务器替身（stand-in of the eHouse server）：我的订单接口（列表、详情、删除、确认、取消、评价）
package com.obsatro.ehouse.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;

/**
 * 用户的订单（服务订单，以及购物、缴费下的单）：orderEngine/getSubscribeList orderEngine/doOrderProcess subscribe/deleteSubscribe，
 * 以及与报修共用的 orderEngine/doOperate appraisal/getEvaluateTemplate appraisal/insertSubAppraisal
 * （不是这里的订单、业务时答 null，交给后注册的接口）。
 * <p>
 * 付款不经过替身：支付平台通知服务器后订单才变为已付，这里没有这个通知，待支付的订单保持待支付。
 */
public class SubscribeHandlers {

    /** 操作失败（客户端显示 describe） */
    public static final String OPERATION_FAIL = "001";
    public static final String NOT_FOUND = "106";
    /** 当前状态不能做这个操作 */
    public static final String INVALID_OPERATION = "107";

    /** 详情页按钮类型（ButtonInfo.buttonType） */
    private static final String BUTTON_OPERATE = "01";
    private static final String BUTTON_PAY = "02";
    private static final String BUTTON_EVALUATE = "03";
    private static final String BUTTON_AFTER_SALES = "04";
    private static final String BUTTON_CANCEL = "05";
    /** 服务器执行的操作（operateId） */
    private static final String OPERATE_CONFIRM = "confirm";
    private static final String OPERATE_CANCEL = "cancel";

    private final StubState state;
    private final PersonalState personal;

    public SubscribeHandlers(StubState state, PersonalState personal) {
        this.state = state;
        this.personal = personal;
    }

    public void register(StubDispatcher dispatcher) {
        dispatcher.route("/orderEngine/getSubscribeList", this::orderList);
        dispatcher.route("/orderEngine/doOrderProcess", this::detail);
        dispatcher.route("/subscribe/deleteSubscribe", this::delete);
        dispatcher.route("/orderEngine/doOperate", this::operate);
        dispatcher.route("/appraisal/getEvaluateTemplate", this::evaluateTemplate);
        dispatcher.route("/appraisal/insertSubAppraisal", this::addAppraisal);
    }

    /** 用户的订单，按状态筛选（ALL 为全部），新的在前，分页 */
    private MockResponse orderList(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        if (!user.id.equals(request.field("userId"))) {
            return Results.error(PersonalHandlers.USER_MISMATCH, "只能查看自己的订单");
        }
        String status = request.field("subscribeStatus");
        List<PersonalState.Order> orders = new ArrayList<>();
        for (PersonalState.Order order : personal.orders.values()) {
            if (order.userId.equals(user.id) && ("ALL".equals(status) || order.status.equals(status))) {
                orders.add(order);
            }
        }
        Collections.sort(orders, new Comparator<PersonalState.Order>() {
            @Override
            public int compare(PersonalState.Order a, PersonalState.Order b) {
                return Long.compare(PersonalState.parseTime(b.time), PersonalState.parseTime(a.time));
            }
        });
        List<JsonObject> list = new ArrayList<>();
        for (PersonalState.Order order : orders) {
            PersonalState.Business business = personal.businesses.get(order.busId);
            JsonObject json = new JsonObject();
            json.addProperty("id", order.id);
            json.addProperty("objectType", order.busId);
            json.addProperty("subject", order.subject);
            json.addProperty("subscribeTime", String.valueOf(PersonalState.parseTime(order.time)));
            json.addProperty("source", business.source);
            json.addProperty("status", PersonalState.statusName(order.status));
            json.addProperty("desc", business.name);
            json.addProperty("isNewCreate", "0");
            list.add(json);
        }
        return Results.ok("获取成功", PersonalHandlers.page(list, request));
    }

    /** 订单详情：基本信息、处理步骤（新的在前）、当前状态可做的操作 */
    private MockResponse detail(StubRequest request) {
        PersonalState.Order order = personal.orders.get(request.field("subscribeId"));
        if (order == null) {
            return null;
        }
        MockResponse refused = refuseOrder(order, request);
        if (refused != null) {
            return refused;
        }
        PersonalState.Business business = personal.businesses.get(order.busId);
        boolean paid = !PersonalState.ORDER_NOT_PAY.equals(order.status) && !PersonalState.ORDER_CANCELED.equals(order.status);
        JsonObject info = new JsonObject();
        info.addProperty("id", order.id);
        info.addProperty("bussId", order.busId);
        info.addProperty("subject", order.subject);
        info.addProperty("addr", order.addr);
        info.addProperty("expectedServiceTime", order.expectedServiceTime);
        info.addProperty("emergency", "0");
        // 详情页的【去支付】以 source 为支付单号
        info.addProperty("source", order.payId != null ? order.payId : business.source);
        info.addProperty("createTime", String.valueOf(PersonalState.parseTime(order.time)));
        info.addProperty("woStatus", order.status);
        info.addProperty("cusName", state.userById(order.userId).nickName);
        info.addProperty("woId", "WO" + order.id);
        info.addProperty("busStepId", order.busId + "-EVALUATE");
        info.addProperty("notPay", PersonalState.ORDER_NOT_PAY.equals(order.status) ? order.price : "0");
        info.addProperty("proStatus", order.status);
        info.addProperty("businessName", business.name);
        info.addProperty("displayPrice", "0");
        info.addProperty("appraisalType", "subscribe");
        info.addProperty("payPrice", paid ? order.price : "");
        info.addProperty("desc", business.name + "（" + PersonalState.statusName(order.status) + "）");
        info.addProperty("cancelStatus", PersonalState.ORDER_CANCELED.equals(order.status) ? "1" : "0");
        info.addProperty("payType", paid ? "1" : "");
        info.addProperty("subscribeCode", "DD" + order.id.substring(2) + order.time.replaceAll("\\D", ""));
        info.addProperty("vendor", order.vendor != null ? order.vendor : business.vendor);
        info.addProperty("contactTel", business.contactTel);
        info.addProperty("returnable", PersonalState.ORDER_NOT_CONFIRM.equals(order.status) ? "1" : "0");
        info.addProperty("isComment", PersonalState.ORDER_DONE.equals(order.status) ? "1" : "0");
        info.add("paidItemList", new JsonArray());

        JsonArray steps = new JsonArray();
        for (int i = order.steps.size() - 1; i >= 0; i--) {
            PersonalState.Step step = order.steps.get(i);
            JsonObject json = new JsonObject();
            json.addProperty("woStep", String.valueOf(i + 1));
            json.addProperty("currStep", step.name);
            json.addProperty("stepName", step.name);
            json.addProperty("processTime", String.valueOf(step.time));
            json.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(step.time)));
            json.addProperty("appraisalVal", step.appraisalVal);
            json.addProperty("appraisalImg", step.appraisalImg);
            JsonObject desc = new JsonObject();
            desc.addProperty("deac", step.deac);
            json.add("desc", desc);
            steps.add(json);
        }

        JsonArray buttons = new JsonArray();
        for (String[] button : buttons(order)) {
            JsonObject json = new JsonObject();
            json.addProperty("operateId", button[0]);
            json.addProperty("operateName", button[1]);
            json.addProperty("buttonType", button[2]);
            json.addProperty("buttonColour", button[3]);
            buttons.add(json);
        }
        JsonObject data = new JsonObject();
        data.add("subscribes", info);
        data.add("appraisal", steps);
        data.add("buttons", buttons);
        return Results.ok("获取成功", data);
    }

    /** 不是当前用户的订单时的应答（token 过期、订单不存在），是时为 null */
    private MockResponse refuseOrder(PersonalState.Order order, StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        return order.userId.equals(user.id) ? null : Results.error(NOT_FOUND, "订单不存在");
    }

    /** 详情页按钮：{operateId, operateName, buttonType, buttonColour} */
    private static List<String[]> buttons(PersonalState.Order order) {
        List<String[]> buttons = new ArrayList<>();
        if (PersonalState.ORDER_NOT_PAY.equals(order.status)) {
            buttons.add(new String[]{OPERATE_CANCEL, "取消订单", BUTTON_CANCEL, "0"});
            buttons.add(new String[]{"pay", "去支付", BUTTON_PAY, "1"});
        } else if (PersonalState.ORDER_NOT_CONFIRM.equals(order.status)) {
            buttons.add(new String[]{"afterSales", "申请售后", BUTTON_AFTER_SALES, "0"});
            buttons.add(new String[]{OPERATE_CONFIRM, "确认完成", BUTTON_OPERATE, "1"});
        } else if (PersonalState.ORDER_NOT_COMMENT.equals(order.status)) {
            buttons.add(new String[]{"evaluate", "去评价", BUTTON_EVALUATE, "1"});
        }
        return buttons;
    }

    /** 删除订单：只能删已完成或已取消的 */
    private MockResponse delete(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        PersonalState.Order order = personal.orders.get(request.field("subscribeId"));
        if (order == null || !order.userId.equals(user.id)) {
            return Results.error(OPERATION_FAIL, "订单不存在");
        }
        if (!PersonalState.ORDER_DONE.equals(order.status) && !PersonalState.ORDER_CANCELED.equals(order.status)) {
            return Results.error(OPERATION_FAIL, "订单未完成，不能删除");
        }
        personal.orders.remove(order.id);
        return Results.ok("删除成功", "");
    }

    /** 详情页的操作（取消、确认完成）：只在当前状态有这个按钮时可做；答给用户看的结果 */
    private MockResponse operate(StubRequest request) {
        PersonalState.Order order = personal.orders.get(request.field("subscribeId"));
        if (order == null) {
            return null;
        }
        MockResponse refused = refuseOrder(order, request);
        if (refused != null) {
            return refused;
        }
        String operateId = request.field("operateId");
        boolean offered = false;
        for (String[] button : buttons(order)) {
            offered |= button[0].equals(operateId) && (BUTTON_OPERATE.equals(button[2]) || BUTTON_CANCEL.equals(button[2]));
        }
        if (!offered) {
            return Results.error(INVALID_OPERATION, "当前状态不能进行该操作");
        }
        long now = System.currentTimeMillis();
        if (OPERATE_CANCEL.equals(operateId)) {
            order.status = PersonalState.ORDER_CANCELED;
            order.steps.add(new PersonalState.Step("订单已取消", "用户取消了订单", now));
            return Results.ok("操作成功", "订单已取消");
        }
        order.status = PersonalState.ORDER_NOT_COMMENT;
        order.steps.add(new PersonalState.Step("已确认完成", "欢迎评价本次服务", now));
        return Results.ok("操作成功", "已确认完成");
    }

    /** 订单业务的评价项 */
    private MockResponse evaluateTemplate(StubRequest request) {
        PersonalState.Business business = personal.businesses.get(request.field("busId"));
        if (business == null) {
            return null;
        }
        JsonArray list = new JsonArray();
        for (PersonalState.EvaluateItem item : business.evaluates) {
            JsonObject json = new JsonObject();
            json.addProperty("id", item.id);
            json.addProperty("evaluateName", item.evaluateName);
            list.add(json);
        }
        return Results.ok("获取成功", list);
    }

    /** 评价订单：只在待评价时；每个评价项 1 到 5 分；评价后订单已完成 */
    private MockResponse addAppraisal(StubRequest request) {
        PersonalState.Order order = personal.orders.get(request.field("subId"));
        if (order == null) {
            return null;
        }
        MockResponse refused = refuseOrder(order, request);
        if (refused != null) {
            return refused;
        }
        if (!PersonalState.ORDER_NOT_COMMENT.equals(order.status)) {
            return Results.error(INVALID_OPERATION, "当前状态不能评价");
        }
        List<JsonObject> evaluates;
        try {
            evaluates = new Gson().fromJson(request.field("evaluates"), new TypeToken<List<JsonObject>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            evaluates = null;
        }
        int total = 0;
        for (PersonalState.EvaluateItem item : personal.businesses.get(order.busId).evaluates) {
            int value = 0;
            for (JsonObject evaluate : evaluates == null ? new ArrayList<JsonObject>() : evaluates) {
                if (evaluate.has("id") && item.id.equals(evaluate.get("id").getAsString()) && evaluate.has("evaluateVal")) {
                    value = StubState.toInt(evaluate.get("evaluateVal").getAsString());
                }
            }
            if (value < 1 || value > 5) {
                return Results.error(Results.MISSING_PARAM, "请为每一项评分");
            }
            total += value;
        }
        String comment = request.field("appraisalComment").trim();
        PersonalState.Step step = new PersonalState.Step("已评价", comment.isEmpty() ? "感谢您的评价" : comment, System.currentTimeMillis());
        step.appraisalVal = String.valueOf(Math.round((float) total / personal.businesses.get(order.busId).evaluates.size()));
        step.appraisalImg = request.field("appraisalImg");
        order.steps.add(step);
        order.status = PersonalState.ORDER_DONE;
        return Results.ok("评价成功", "");
    }
}
