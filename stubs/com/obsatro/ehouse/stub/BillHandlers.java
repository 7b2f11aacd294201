// eHouse 服务器替身（stand-in of the eHouse server）：物业账单接口（房屋缴费概况、未缴/已缴账单、账单明细、缴费订单、微信预支付）
package com.obsatro.ehouse.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

/**
 * 账单：propertyBill/getAppPropertyList propertyBill/getAppPaymentList propertyBill/getAppPaymentDetailList
 * propertyBill/addSubPayment wx/pay/getPrepayid；缴费订单存进 PersonalState 的订单，详情由 SubscribeHandlers 答
 * <p>
 * 缴费状态 paymentStatus：01 未缴，03 已缴。钱不经过替身：订单付款后由支付平台通知服务器，这里没有这个通知，账单保持未缴。
 */
public class BillHandlers {

    public static final String STATUS_UNPAID = "01";
    public static final String STATUS_PAID = "03";

    /** 账单已缴 */
    public static final String ALREADY_PAID = "101";
    /** 账单不存在 */
    public static final String NO_BILL = "102";
    /** 没有认证房屋（客户端引导去认证） */
    public static final String NOT_CERTIFIED = "800";
    /** 缴费订单的业务（seed-personal.json） */
    private static final String BILL_BUSINESS = "BUS003";

    private final StubState state;
    private final PropertyState property;
    private final PersonalState personal;

    public BillHandlers(StubState state, PropertyState property, PersonalState personal) {
        this.state = state;
        this.property = property;
        this.personal = personal;
    }

    public void register(StubDispatcher dispatcher) {
        dispatcher.route("/propertyBill/getAppPropertyList", this::houses);
        dispatcher.route("/propertyBill/getAppPaymentList", this::monthBills);
        dispatcher.route("/propertyBill/getAppPaymentDetailList", this::billDetails);
        dispatcher.route("/propertyBill/addSubPayment", this::billOrder);
        dispatcher.route("/wx/pay/getPrepayid", this::wechatPrepay);
    }

    /** 用户每套认证房屋的缴费概况（PaymentBean）：dataType 1 有未缴，2 已结清，3 没有账单 */
    private MockResponse houses(StubRequest request) {
        StubState.User user = state.userByToken(request.field("token"));
        if (user == null) {
            return Results.tokenExpired();
        }
        List<PropertyState.Binding> bindings = property.bindingsOf(user.id);
        if (bindings.isEmpty()) {
            return Results.error(NOT_CERTIFIED, "您还没有认证房屋");
        }
        JsonArray list = new JsonArray();
        for (PropertyState.Binding binding : bindings) {
            List<PropertyState.Bill> unpaid = property.billsOf(binding.roomId, false);
            boolean anyBill = !unpaid.isEmpty() || !property.billsOf(binding.roomId, true).isEmpty();
            PropertyState.Room room = property.rooms.get(binding.roomId);
            JsonObject json = new JsonObject();
            json.addProperty("dataType", !unpaid.isEmpty() ? "1" : anyBill ? "2" : "3");
            json.addProperty("noPayTotalAmount", total(unpaid).toPlainString());
            json.addProperty("unitCode", binding.roomId);
            json.addProperty("unitName", state.projectName(room.projectId) + room.name());
            list.add(json);
        }
        return Results.ok("获取成功", list);
    }

    /** 一套房屋未缴或已缴的各月账单（PaymentDataBean） */
    private MockResponse monthBills(StubRequest request) {
        MockResponse refused = refuseHouse(request);
        if (refused != null) {
            return refused;
        }
        String status = request.field("paymentStatus");
        if (!status.equals(STATUS_UNPAID) && !status.equals(STATUS_PAID)) {
            return Results.error(Results.MISSING_PARAM, "缴费状态不正确");
        }
        List<PropertyState.Bill> bills = property.billsOf(request.field("UnitCode"), status.equals(STATUS_PAID));
        JsonObject data = new JsonObject();
        data.addProperty("totalAmount", total(bills).toPlainString());
        data.add("list", monthsJson(bills));
        return Results.ok("获取成功", data);
    }

    /** 选中的一个或几个月（逗号分隔）的账单明细（BillDataBean） */
    private MockResponse billDetails(StubRequest request) {
        MockResponse refused = refuseHouse(request);
        if (refused != null) {
            return refused;
        }
        List<PropertyState.Bill> bills = new ArrayList<>();
        for (String month : months(request)) {
            PropertyState.Bill bill = property.bill(request.field("UnitCode"), month);
            if (bill == null) {
                return Results.error(NO_BILL, month + "的账单不存在");
            }
            bills.add(bill);
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalAmount", total(bills).toPlainString());
        data.add("list", monthsJson(bills));
        return Results.ok("获取成功", data);
    }

    /** 为选中的未缴账单下缴费订单，答 "合计,支付号,订单号" */
    private MockResponse billOrder(StubRequest request) {
        MockResponse refused = refuseHouse(request);
        if (refused != null) {
            return refused;
        }
        String roomId = request.field("UnitCode");
        List<PropertyState.Bill> bills = new ArrayList<>();
        for (String month : months(request)) {
            PropertyState.Bill bill = property.bill(roomId, month);
            if (bill == null) {
                return Results.error(NO_BILL, month + "的账单不存在");
            }
            if (bill.paid) {
                return Results.error(ALREADY_PAID, month + "的账单已缴清");
            }
            bills.add(bill);
        }
        PropertyState.Room room = property.rooms.get(roomId);
        PropertyState.BillOrder order = new PropertyState.BillOrder();
        order.id = property.nextId("BO");
        order.payId = property.nextId("PAY");
        order.userId = state.userByToken(request.token()).id;
        order.busId = BILL_BUSINESS;
        order.addr = state.projectName(room.projectId) + room.name();
        order.subject = String.join("、", months(request)) + "物业费";
        order.price = total(bills).toPlainString();
        order.roomId = roomId;
        order.months = months(request);
        property.billOrders.add(order);
        personal.place(order);
        return Results.ok("下单成功", order.price + "," + order.payId + "," + order.id);
    }

    /** 缴费订单的微信预支付（WechatPayReq），只给未付款的；不是缴费订单的支付号时交给别的接口组（答 null） */
    private MockResponse wechatPrepay(StubRequest request) {
        String payId = request.field("subPayId");
        for (PropertyState.BillOrder order : property.billOrders) {
            if (order.payId.equals(payId)) {
                StubState.User user = state.userByToken(request.token());
                if (user == null) {
                    return Results.tokenExpired();
                }
                if (property.binding(user.id, order.roomId) == null) {
                    return Results.error(NOT_CERTIFIED, "您还没有认证这套房屋");
                }
                for (String month : order.months) {
                    if (property.bill(order.roomId, month).paid) {
                        return Results.error(ALREADY_PAID, month + "的账单已缴清");
                    }
                }
                return Results.wechatPrepay(order.payId, order.price);
            }
        }
        return null;
    }

    /** 不是当前用户认证的房屋时的应答，没问题时为 null */
    private MockResponse refuseHouse(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        String roomId = request.field("UnitCode");
        if (roomId.isEmpty()) {
            return Results.error(Results.MISSING_PARAM, "房屋不能为空");
        }
        if (property.binding(user.id, roomId) == null) {
            return Results.error(NOT_CERTIFIED, "您还没有认证这套房屋");
        }
        return null;
    }

    private static List<String> months(StubRequest request) {
        return new ArrayList<>(Arrays.asList(request.field("paymentMonth").split(",")));
    }

    private static JsonArray monthsJson(List<PropertyState.Bill> bills) {
        JsonArray list = new JsonArray();
        for (PropertyState.Bill bill : bills) {
            JsonObject json = new JsonObject();
            json.addProperty("title", bill.month + "物业账单");
            json.addProperty("paymentMonth", bill.month);
            json.addProperty("totalAmount", total(bill).toPlainString());
            json.addProperty("paymentStatus", bill.paid ? "已缴" : "未缴");
            JsonArray fees = new JsonArray();
            for (PropertyState.Fee fee : bill.fees) {
                JsonObject item = new JsonObject();
                item.addProperty("feeTypeName", fee.feeTypeName);
                item.addProperty("paymentAmount", fee.paymentAmount);
                fees.add(item);
            }
            json.add("billDetailList", fees);
            list.add(json);
        }
        return list;
    }

    private static BigDecimal total(PropertyState.Bill bill) {
        BigDecimal total = new BigDecimal("0.00");
        for (PropertyState.Fee fee : bill.fees) {
            total = total.add(new BigDecimal(fee.paymentAmount));
        }
        return total;
    }

    private static BigDecimal total(List<PropertyState.Bill> bills) {
        BigDecimal total = new BigDecimal("0.00");
        for (PropertyState.Bill bill : bills) {
            total = total.add(total(bill));
        }
        return total;
    }
}
