// eHouse 服务器替身（stand-in of the eHouse server）：个人中心的数据（礼券、收货地址、发票、订单、网页活动），由 seed-personal.json 填入
package com.obsatro.ehouse.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * 个人中心的数据：按用户存放，接口答的都从这里算出。收货地址和订单只存在这里：购物、缴费下的单和选的地址也是
 * （商品券见 ShopState）
 */
public class PersonalState {

    private static final String SEED = "/com/obsatro/ehouse/stub/seed-personal.json";
    /** 小区的楼栋房号（物业的初始数据） */
    private static final String ESTATE = "/com/obsatro/ehouse/stub/seed-property.json";

    /** 订单状态：待服务、待支付、待评价、已完成、已取消、待确认 */
    public static final String ORDER_PROCESSING = "1";
    public static final String ORDER_NOT_PAY = "2";
    public static final String ORDER_NOT_COMMENT = "3";
    public static final String ORDER_DONE = "4";
    public static final String ORDER_CANCELED = "5";
    public static final String ORDER_NOT_CONFIRM = "6";

    /** 用户得到的礼券（活动奖品） */
    public static class GiftCoupon {
        public String id;
        public String userId;
        public String productId;
        public String productName;
        public String imgUrl;
        public String beginTime;
        public String endTime;
        public boolean received;
    }

    public static class Address {
        public String id;
        public String userId;
        public String userName;
        public String userPhone;
        public String projectId;
        public String buildingId;
        public String areaId;
        public String addr;
    }

    public static class Invoice {
        public String id;
        public String userId;
        public String invoiceType;
        public String invoiceDesc;
    }

    /** 订单的业务：评价项 */
    public static class Business {
        public String id;
        public String name;
        public String source;
        public String vendor;
        public String contactTel;
        public List<EvaluateItem> evaluates;
    }

    public static class EvaluateItem {
        public String id;
        public String evaluateName;
    }

    /** 订单的一个处理步骤 */
    public static class Step {
        public final String name;
        public final String deac;
        public final long time;
        /** 评价这一步：平均分和图片地址（逗号分隔） */
        public String appraisalVal;
        public String appraisalImg;

        Step(String name, String deac, long time) {
            this.name = name;
            this.deac = deac;
            this.time = time;
        }
    }

    /** 订单（服务订单；购物、缴费的订单是它的子类） */
    public static class Order {
        public String id;
        public String userId;
        public String busId;
        public String subject;
        public String price;
        public String status;
        public String time;
        public String addr;
        /** 支付单号（详情页的【去支付】用它），没有时为 null */
        public String payId;
        /** 商家，没有时为业务的商家 */
        public String vendor;
        public String expectedServiceTime = "";
        public transient List<Step> steps;
    }

    /** 网页活动 */
    public static class Act {
        public String id;
        public String projectId;
        public String type;
        public String title;
        public String giftProductName;
    }

    private static class Seed {
        List<GiftCoupon> giftCoupons;
        List<Address> addresses;
        List<Invoice> invoices;
        List<Business> businesses;
        List<Order> orders;
        List<Act> acts;
    }

    public final List<GiftCoupon> giftCoupons;
    public final List<Address> addresses;
    public final List<Invoice> invoices;
    public final Map<String, Business> businesses = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<Act> acts;
    /** 房号 id -> 楼栋单元房号，如 "1栋1单元101" */
    public final Map<String, String> roomNames = new HashMap<>();
    /** 活动网页的抽奖："用户 id/活动 id/yyyy-MM-dd" */
    public final Set<String> draws = new HashSet<>();
    /** 收到的意见反馈：{用户 id, 用户名, 内容} */
    public final List<String[]> feedbacks = new ArrayList<>();
    private int nextId = 100;

    private PersonalState(Seed seed) {
        giftCoupons = seed.giftCoupons;
        addresses = seed.addresses;
        invoices = seed.invoices;
        for (Business business : seed.businesses) {
            businesses.put(business.id, business);
        }
        for (Order order : seed.orders) {
            order.steps = initialSteps(order);
            orders.put(order.id, order);
        }
        acts = seed.acts;
        for (JsonElement building : StubState.readSeed(ESTATE, JsonObject.class).getAsJsonArray("buildings")) {
            addRooms(building.getAsJsonObject(), "");
        }
    }

    private void addRooms(JsonObject node, String path) {
        String name = path + node.get("name").getAsString();
        if (!node.has("children") || node.getAsJsonArray("children").size() == 0) {
            roomNames.put(node.get("id").getAsString(), name);
            return;
        }
        for (JsonElement child : node.getAsJsonArray("children")) {
            addRooms(child.getAsJsonObject(), name);
        }
    }

    public static PersonalState fromSeed() {
        return new PersonalState(StubState.readSeed(SEED, Seed.class));
    }

    /** 新的编号，如 "AD101" */
    public String nextId(String prefix) {
        return prefix + (++nextId);
    }

    /** 记下用户刚下的、待支付的订单 */
    public void place(Order order) {
        order.status = ORDER_NOT_PAY;
        order.time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        order.steps = initialSteps(order);
        orders.put(order.id, order);
    }

    /** 订单初始的处理步骤：按订单所处的状态，从下单起依次经过的步骤 */
    private static List<Step> initialSteps(Order order) {
        long time = parseTime(order.time);
        List<Step> steps = new ArrayList<>();
        steps.add(new Step("提交订单", "订单已提交，等待支付", time));
        if (ORDER_CANCELED.equals(order.status)) {
            steps.add(new Step("订单已取消", "用户取消了订单", time + 60 * 60 * 1000L));
            return steps;
        }
        if (ORDER_NOT_PAY.equals(order.status)) {
            return steps;
        }
        steps.add(new Step("支付成功", "商家正在准备", time + 10 * 60 * 1000L));
        if (ORDER_PROCESSING.equals(order.status)) {
            return steps;
        }
        steps.add(new Step("服务完成", "请确认服务已完成", time + 24 * 60 * 60 * 1000L));
        if (ORDER_NOT_CONFIRM.equals(order.status)) {
            return steps;
        }
        steps.add(new Step("已确认完成", "欢迎评价本次服务", time + 48 * 60 * 60 * 1000L));
        if (ORDER_DONE.equals(order.status)) {
            steps.add(new Step("已评价", "感谢您的评价", time + 72 * 60 * 60 * 1000L));
        }
        return steps;
    }

    /** 订单的状态名（列表显示） */
    public static String statusName(String status) {
        switch (status) {
            case ORDER_PROCESSING:
                return "待服务";
            case ORDER_NOT_PAY:
                return "待支付";
            case ORDER_NOT_COMMENT:
                return "待评价";
            case ORDER_DONE:
                return "已完成";
            case ORDER_CANCELED:
                return "已取消";
            default:
                return "待确认";
        }
    }

    public static long parseTime(String time) {
        try {
            return new SimpleDateFormat(time.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException("bad time " + time, e);
        }
    }

    /** 日期已过（当天结束后） */
    public static boolean expired(String time) {
        long end = parseTime(time) + (time.length() > 10 ? 0 : 24 * 60 * 60 * 1000L - 1);
        return end < System.currentTimeMillis();
    }

    public static String formatDate(String time) {
        return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(new Date(parseTime(time)));
    }
}
