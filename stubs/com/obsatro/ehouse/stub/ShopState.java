// eHouse 服务器替身（stand-in of the eHouse server）：购物的数据，启动时由 seed-shop.json 填入
package com.obsatro.ehouse.stub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 购物数据：业态和分类、商家、商品和规格、评论、优惠券、用户领到的优惠券、购物车、积分、抢购和拼团活动、
 * 推送消息，以及运行中产生的收藏、支付单、抢购提醒、推送点击（订单和收货地址存在 PersonalState）
 */
public class ShopState {

    private static final String SEED = "/com/obsatro/ehouse/stub/seed-shop.json";

    /** 业态（FoodBusinessModel），在 projectIds 的项目中提供 */
    public static class Business {
        public String id;
        public String busCode;
        public String busName;
        public String viewType;
        public List<String> projectIds = new ArrayList<>();
        public List<Classify> classifies = new ArrayList<>();
    }

    /** 业态下的分类（BusProductClassifyBean）：viewType 01 列表（商家），02 网格（商品） */
    public static class Classify {
        public String id;
        public String classifyCode;
        public String classifyName;
        public String viewType;
    }

    /**
     * 商家（FoodCompanyModel）：给 projectIds 的项目送货；deliveryHours 为每天的送货时段
     * （"10:00,14:00/17:00,21:00"），从今天起送 deliveryDays 天；isSell 0 营业中
     */
    public static class Company {
        public String companyId;
        public String companyName;
        public String enterImgPath;
        public String averageConsume;
        public String cuisineName;
        public String averageScore;
        public String averageTime;
        public String productDesc;
        public String isInvoice;
        public String businessId;
        public List<String> classifyIds = new ArrayList<>();
        public List<String> projectIds = new ArrayList<>();
        public String deliveryHours;
        public int deliveryDays;
        public int isSell;
    }

    /** 商品（ProductModel）：stock 库存；图片多张时逗号分隔；至少一个规格（只有一个时客户端不显示规格） */
    public static class Product {
        public String id;
        public String companyId;
        public String classifyId;
        public String productName;
        public String productImage;
        public float price;
        public float originalPrice;
        public float lowestPrice;
        public String unit;
        public String sales;
        public int stock;
        public int likeNum;
        public String isDesc;
        public List<String> labels = new ArrayList<>();
        public List<PaidItem> paidItems = new ArrayList<>();
        public List<Spec> specs = new ArrayList<>();
    }

    /** 规格（ProductSpecificationModel）：lowestNum 最少购买数量 */
    public static class Spec {
        public String id;
        public String specCode;
        public String specName;
        public String productImage;
        public float price;
        public float originalPrice;
        public String unit;
        public String lowestNum;
    }

    /** 商品另收的费用（OrderPayItemDetailModel） */
    public static class PaidItem {
        public String itemName;
        public String price;
    }

    /** 评论（EvaluationInfo）：daysAgo 天前写的 */
    public static class Evaluation {
        public String productId;
        public String userImage;
        public String tel;
        public String evaluationContent;
        public float evaluationVal;
        public String evaluationImage;
        public int daysAgo;
        public List<Reply> replies = new ArrayList<>();
    }

    /** 商家对评论的回复（AppraisalReplyModel） */
    public static class Reply {
        public String userName;
        public String appraisalComment;
    }

    /**
     * 优惠券（CouponBaseModel）：productId 为空时全店可用；CCT001 满 purchaseAmount 减 deductibleAmount 元，
     * CCT002 打 deductibleAmount 折；issueNumber 张发完为止，每人限领一张；有效期为今天起 effectiveDays 到 ineffectiveDays 天
     */
    public static class Coupon {
        public String id;
        public String title;
        public String courtesyCardCode;
        public String courtesyCardType;
        public String projectId;
        public String productId;
        public String companyId;
        public String describeContent;
        public String deductibleAmount;
        public String purchaseAmount;
        public String issueNumber;
        public int effectiveDays;
        public int ineffectiveDays;
    }

    /** 用户领到的一张优惠券（ProductCouponPersonalBaseModel）：courtesyCardCode 是这张券的券码 */
    public static class UserCoupon {
        public String id;
        public String userId;
        public String courtesyCardId;
        public String courtesyCardCode;
        public boolean used;
    }

    /**
     * 活动：actType 1 疯狂抢购，2 拼团；price 活动价；从现在起 beginMinutes 分钟开始、endMinutes 分钟结束；
     * stock 件（拼团为成团人数），joinedTotal 已抢（已参团）；抢购每人限一件，开始前 remindMinutes 分钟提醒
     */
    public static class Act {
        public String actId;
        public String actType;
        public String productId;
        public float price;
        public int beginMinutes;
        public int endMinutes;
        public int joinedTotal;
        public int stock;
        public String remindMinutes;
        /** 开始、结束的时刻（启动时由分钟数算出） */
        public long begin;
        public long end;
    }

    /** 推送的商品消息：pageCode DET004 普通商品，DET005 抢购，DET006 拼团 */
    public static class PushMessage {
        public String messageId;
        public String title;
        public String productId;
        public String actId;
        public String actType;
        public String pageCode;
    }

    /** 购物车里的一行 */
    public static class CartItem {
        public String id;
        public String userId;
        public String companyId;
        public String productId;
        public String specId;
        public String specCode;
        public String specName;
        public int productNum;
    }

    /** 购物的订单：一个商家一单 */
    public static class Order extends PersonalState.Order {
        public String companyId;
        public String addressId;
        public String contactUser;
        public String mobile;
        public String courtesyCode;
        public String invoiceId;
        public String actId;
        public List<OrderItem> items = new ArrayList<>();
    }

    /** 订单里的一件商品 */
    public static class OrderItem {
        public String productId;
        public String productName;
        public String specId;
        public String specName;
        public int num;
        public float price;
    }

    /** 支付单：一次提交的订单合并支付 */
    public static class Payment {
        public String payId;
        public String userId;
        public float money;
        public List<String> orderIds = new ArrayList<>();
    }

    private static class Seed {
        List<Business> businesses;
        List<Company> companies;
        List<Product> products;
        List<Evaluation> evaluations;
        List<Coupon> coupons;
        List<UserCoupon> userCoupons;
        List<CartItem> cart;
        Map<String, Integer> points;
        List<Act> acts;
        List<PushMessage> pushMessages;
    }

    public final List<Business> businesses = new ArrayList<>();
    public final Map<String, Company> companies = new LinkedHashMap<>();
    public final Map<String, Product> products = new LinkedHashMap<>();
    public final List<Evaluation> evaluations = new ArrayList<>();
    public final Map<String, Coupon> coupons = new LinkedHashMap<>();
    public final List<UserCoupon> userCoupons = new ArrayList<>();
    /** userId -> 积分 */
    public final Map<String, Integer> points = new HashMap<>();
    public final Map<String, Act> acts = new LinkedHashMap<>();
    public final Map<String, PushMessage> pushMessages = new LinkedHashMap<>();

    /** 收藏："userId/productId" */
    public final Set<String> likes = new HashSet<>();
    public final List<CartItem> cart = new ArrayList<>();
    public final Map<String, Payment> payments = new LinkedHashMap<>();
    /** 抢购提醒："userId/actId" */
    public final Set<String> reminds = new HashSet<>();
    /** 推送消息 messageId -> 点开次数 */
    public final Map<String, Integer> pushClicks = new HashMap<>();

    private int nextId = 1;

    public static ShopState fromSeed() {
        Seed seed = StubState.readSeed(SEED, Seed.class);
        ShopState shop = new ShopState();
        shop.businesses.addAll(seed.businesses);
        for (Company company : seed.companies) {
            shop.companies.put(company.companyId, company);
        }
        for (Product product : seed.products) {
            shop.products.put(product.id, product);
        }
        shop.evaluations.addAll(seed.evaluations);
        for (Coupon coupon : seed.coupons) {
            shop.coupons.put(coupon.id, coupon);
        }
        shop.userCoupons.addAll(seed.userCoupons);
        shop.cart.addAll(seed.cart);
        shop.points.putAll(seed.points);
        long now = System.currentTimeMillis();
        for (Act act : seed.acts) {
            act.begin = now + act.beginMinutes * 60000L;
            act.end = now + act.endMinutes * 60000L;
            shop.acts.put(act.actId, act);
        }
        for (PushMessage message : seed.pushMessages) {
            shop.pushMessages.put(message.messageId, message);
        }
        return shop;
    }

    /** 新编号，如 newId("T") -> "T0001" */
    public String newId(String prefix) {
        return String.format("%s%04d", prefix, nextId++);
    }

    public Business businessByCode(String busCode) {
        for (Business business : businesses) {
            if (business.busCode.equals(busCode)) return business;
        }
        return null;
    }

    public Spec spec(Product product, String specId) {
        for (Spec spec : product.specs) {
            if (spec.id.equals(specId)) return spec;
        }
        return null;
    }

    public List<Product> productsOf(String companyId, String classifyId) {
        List<Product> list = new ArrayList<>();
        for (Product product : products.values()) {
            if (product.companyId.equals(companyId) && (classifyId.isEmpty() || classifyId.equals(product.classifyId))) {
                list.add(product);
            }
        }
        return list;
    }

    public List<Evaluation> evaluationsOf(String productId) {
        List<Evaluation> list = new ArrayList<>();
        for (Evaluation evaluation : evaluations) {
            if (evaluation.productId.equals(productId)) list.add(evaluation);
        }
        return list;
    }

    public List<CartItem> cartOf(String userId) {
        List<CartItem> list = new ArrayList<>();
        for (CartItem item : cart) {
            if (item.userId.equals(userId)) list.add(item);
        }
        return list;
    }

    public CartItem cartItem(String id) {
        for (CartItem item : cart) {
            if (item.id.equals(id)) return item;
        }
        return null;
    }

    public UserCoupon userCoupon(String id) {
        for (UserCoupon userCoupon : userCoupons) {
            if (userCoupon.id.equals(id)) return userCoupon;
        }
        return null;
    }

    public UserCoupon userCouponByCode(String userId, String code) {
        for (UserCoupon userCoupon : userCoupons) {
            if (userCoupon.userId.equals(userId) && userCoupon.courtesyCardCode.equals(code)) return userCoupon;
        }
        return null;
    }

    /** 这张券已领出的张数 */
    public int issued(String courtesyCardId) {
        int count = 0;
        for (UserCoupon userCoupon : userCoupons) {
            if (userCoupon.courtesyCardId.equals(courtesyCardId)) count++;
        }
        return count;
    }

    public UserCoupon couponOfUser(String userId, String courtesyCardId) {
        for (UserCoupon userCoupon : userCoupons) {
            if (userCoupon.userId.equals(userId) && userCoupon.courtesyCardId.equals(courtesyCardId)) return userCoupon;
        }
        return null;
    }
}
