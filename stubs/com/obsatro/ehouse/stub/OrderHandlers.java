// eHouse 服务器替身（stand-in of the eHouse server）：购物的订单接口（算价、下单、抢购和拼团下单、下单可用的优惠券、微信预支付）
package com.obsatro.ehouse.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;

/**
 * 订单：commodity/interalToMoneyCompanyNew commodity/buyCompanyProductNew group/interalToMoneyCompanyNew
 * group/buySnapupProductNew group/buyGroupProductNew courtesy/selectCourtesys courtesy/checkCourtesy wx/pay/getPrepayid
 * （最后一个只答购物的支付单，别的答 null，交给后注册的接口组）。
 * 价格都按服务器上的商品（规格、活动）价计算，不信客户端传来的价格；每个商家一单，一次提交的几单合并为一个支付单。
 * 订单存进 PersonalState，在我的订单里查看和操作（SubscribeHandlers）。
 */
public class OrderHandlers {

    /** 没有选收货地址 */
    public static final String NO_ADDRESS = "301";
    /** 没有选送货时间 */
    public static final String NO_SERVICE_TIME = "302";
    /** 优惠券不能用于这一单 */
    public static final String COUPON_NOT_USABLE = "303";

    /** 100 积分抵 1 元 */
    private static final int POINTS_A_YUAN = 100;

    private final StubState state;
    private final ShopState shop;
    private final PersonalState personal;
    private final ShopHandlers shopHandlers;

    public OrderHandlers(StubState state, ShopState shop, PersonalState personal, ShopHandlers shopHandlers) {
        this.state = state;
        this.shop = shop;
        this.personal = personal;
        this.shopHandlers = shopHandlers;
    }

    public void register(StubDispatcher dispatcher) {
        dispatcher.route("/commodity/interalToMoneyCompanyNew", this::price);
        dispatcher.route("/group/interalToMoneyCompanyNew", this::actPrice);
        dispatcher.route("/commodity/buyCompanyProductNew", this::buy);
        dispatcher.route("/group/buySnapupProductNew", this::buyCrazyBuy);
        dispatcher.route("/group/buyGroupProductNew", this::buyGroupOn);
        dispatcher.route("/courtesy/selectCourtesys", this::usableCoupons);
        dispatcher.route("/courtesy/checkCourtesy", this::couponByCode);
        dispatcher.route("/wx/pay/getPrepayid", this::wechatPrepay);
    }

    /** 一个商家的一组商品算出的价钱；refusal 不为空时不能下单 */
    private static class Priced {
        String refusal;
        String code = Results.MISSING_PARAM;
        BigDecimal goods = BigDecimal.ZERO;
        BigDecimal paidItems = BigDecimal.ZERO;
        BigDecimal courtesy = BigDecimal.ZERO;
        JsonArray paidItemList = new JsonArray();
        List<ShopState.OrderItem> items = new ArrayList<>();
        ShopState.UserCoupon coupon;
        ShopState.Act act;

        BigDecimal total() {
            return goods.add(paidItems);
        }

        BigDecimal actual() {
            return total().subtract(courtesy).max(BigDecimal.ZERO);
        }

        Priced refuse(String code, String refusal) {
            this.code = code;
            this.refusal = refusal;
            return this;
        }
    }

    // ---------------------------------------------------------------- 算价

    /** 订单的总价、优惠券抵扣、实付、可用积分和它抵的钱、收货地址、服务器当前时刻 */
    private MockResponse price(StubRequest request) {
        return price(request, false);
    }

    /** 抢购、拼团的订单：按活动价 */
    private MockResponse actPrice(StubRequest request) {
        return price(request, true);
    }

    private MockResponse price(StubRequest request, boolean act) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        JsonArray companies = ShopHandlers.jsonArray(request.field("companyProduct"));
        if (companies == null || companies.size() == 0) {
            return Results.error(Results.MISSING_PARAM, "请选择商品");
        }
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal courtesy = BigDecimal.ZERO;
        JsonArray paidItems = new JsonArray();
        for (JsonElement element : companies) {
            JsonObject company = element.getAsJsonObject();
            Priced priced = priceCompany(user, company, "subProductFood", "num", act ? "" : null, true);
            if (priced.refusal != null) {
                return Results.error(priced.code, priced.refusal);
            }
            total = total.add(priced.total());
            courtesy = courtesy.add(priced.courtesy);
            if (priced.paidItemList.size() > 0) {
                JsonObject item = new JsonObject();
                item.addProperty("companyId", ShopHandlers.string(company, "companyId"));
                item.add("liqPaidItems", priced.paidItemList);
                paidItems.add(item);
            }
        }
        int points = shopHandlers.points(user.id);
        BigDecimal pointsMoney = new BigDecimal(points).divide(new BigDecimal(POINTS_A_YUAN), 2, RoundingMode.DOWN).min(total);
        JsonObject data = new JsonObject();
        data.addProperty("interal", points);
        data.addProperty("interalPrice", pointsMoney.floatValue());
        data.addProperty("totalPrice", total.floatValue());
        data.addProperty("actualPrice", total.subtract(courtesy).max(BigDecimal.ZERO).floatValue());
        data.addProperty("courtesyPrice", courtesy.setScale(2, RoundingMode.HALF_UP).toPlainString());
        // 用户的第一个收货地址
        for (PersonalState.Address address : personal.addresses) {
            if (address.userId.equals(user.id)) {
                data.add("address", PersonalHandlers.addressJson(state, address));
                break;
            }
        }
        data.addProperty("currTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        data.add("liqPaidItemsList", paidItems);
        return Results.ok("获取成功", data);
    }

    // ---------------------------------------------------------------- 下单

    /** 普通商品下单：答 "实付,支付单号,第一单的订单号" */
    private MockResponse buy(StubRequest request) {
        return buy(request, null);
    }

    private MockResponse buyCrazyBuy(StubRequest request) {
        return buy(request, ShopHandlers.ACT_CRAZY_BUY);
    }

    private MockResponse buyGroupOn(StubRequest request) {
        return buy(request, ShopHandlers.ACT_GROUP_ON);
    }

    /**
     * 下单：每单要有收货地址和送货时间；商品、规格、数量、库存、优惠券和活动都合规才下单；
     * 下单后扣库存、用掉优惠券、移出购物车（活动：计入已抢 / 已参团）
     */
    private MockResponse buy(StubRequest request, String actType) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        JsonArray companies = ShopHandlers.jsonArray(request.field("companyProduct"));
        if (companies == null || companies.size() == 0) {
            return Results.error(Results.MISSING_PARAM, "请选择商品");
        }
        List<Priced> priced = new ArrayList<>();
        for (JsonElement element : companies) {
            JsonObject company = element.getAsJsonObject();
            if (ShopHandlers.string(company, "addressId").isEmpty() || ShopHandlers.string(company, "contactUser").isEmpty()
                    || ShopHandlers.string(company, "mobile").isEmpty() || ShopHandlers.string(company, "addr").isEmpty()) {
                return Results.error(NO_ADDRESS, "请选择收货地址");
            }
            if (ShopHandlers.string(company, "expectedServiceTime").trim().isEmpty()) {
                return Results.error(NO_SERVICE_TIME, "请选择送货时间");
            }
            Priced one = priceCompany(user, company, "subProductFood", "num", actType, false);
            if (one.refusal != null) {
                return Results.error(one.code, one.refusal);
            }
            priced.add(one);
        }

        ShopState.Payment payment = new ShopState.Payment();
        payment.payId = shop.newId("PAY");
        payment.userId = user.id;
        BigDecimal money = BigDecimal.ZERO;
        for (int i = 0; i < companies.size(); i++) {
            JsonObject company = companies.get(i).getAsJsonObject();
            Priced one = priced.get(i);
            ShopState.Order order = new ShopState.Order();
            order.id = shop.newId("SO");
            order.userId = user.id;
            order.payId = payment.payId;
            order.companyId = ShopHandlers.string(company, "companyId");
            ShopState.Company shopCompany = shop.companies.get(order.companyId);
            order.vendor = shopCompany.companyName;
            for (ShopState.Business business : shop.businesses) {
                if (business.id.equals(shopCompany.businessId)) order.busId = business.busCode;
            }
            StringBuilder subject = new StringBuilder();
            for (ShopState.OrderItem item : one.items) {
                subject.append(subject.length() == 0 ? "" : "、").append(item.productName)
                        .append(item.specName.isEmpty() ? "" : "（" + item.specName + "）").append("×").append(item.num);
            }
            order.subject = subject.toString();
            order.addressId = ShopHandlers.string(company, "addressId");
            order.addr = ShopHandlers.string(company, "addr");
            order.contactUser = ShopHandlers.string(company, "contactUser");
            order.mobile = ShopHandlers.string(company, "mobile");
            order.expectedServiceTime = ShopHandlers.string(company, "expectedServiceTime");
            order.invoiceId = ShopHandlers.string(company, "invoiceId");
            order.items.addAll(one.items);
            order.price = one.actual().setScale(2, RoundingMode.HALF_UP).toPlainString();
            if (one.coupon != null) {
                one.coupon.used = true;
                order.courtesyCode = one.coupon.courtesyCardCode;
            }
            if (one.act != null) {
                order.actId = one.act.actId;
                one.act.joinedTotal += one.act.actType.equals(ShopHandlers.ACT_GROUP_ON) ? 1 : one.items.get(0).num;
            } else {
                for (ShopState.OrderItem item : one.items) {
                    shop.products.get(item.productId).stock -= item.num;
                }
            }
            for (JsonElement product : company.getAsJsonArray("subProductFood")) {
                ShopState.CartItem cartItem = shop.cartItem(ShopHandlers.string(product.getAsJsonObject(), "shoppingCartId"));
                if (cartItem != null && cartItem.userId.equals(user.id)) {
                    shop.cart.remove(cartItem);
                }
            }
            personal.place(order);
            payment.orderIds.add(order.id);
            money = money.add(one.actual());
        }
        payment.money = money.floatValue();
        shop.payments.put(payment.payId, payment);
        String answer = money.setScale(2, RoundingMode.HALF_UP).toPlainString() + "," + payment.payId + "," + payment.orderIds.get(0);
        return Results.ok("下单成功", answer);
    }

    /**
     * 一个商家的一组商品的价钱；actType 为 null 时按商品（规格）价，为 "" 时按商品正在进行的活动价（算价），
     * 为 1、2 时按商品所带的抢购、拼团活动价（下单）；checkOnlyPrice 为 true 时只算价，不查活动的购买资格
     */
    private Priced priceCompany(StubState.User user, JsonObject company, String productsName, String numName,
                                String actType, boolean checkOnlyPrice) {
        Priced priced = new Priced();
        String companyId = ShopHandlers.string(company, "companyId");
        if (!shop.companies.containsKey(companyId)) {
            return priced.refuse(ShopHandlers.NOT_FOUND, "商家不存在");
        }
        JsonArray products = company.has(productsName) && company.get(productsName).isJsonArray()
                ? company.getAsJsonArray(productsName) : new JsonArray();
        if (products.size() == 0) {
            return priced.refuse(Results.MISSING_PARAM, "请选择商品");
        }
        for (JsonElement element : products) {
            JsonObject request = element.getAsJsonObject();
            ShopState.Product product = shop.products.get(ShopHandlers.string(request, "productId"));
            if (product == null || !product.companyId.equals(companyId)) {
                return priced.refuse(ShopHandlers.NOT_FOUND, "商品不存在");
            }
            String specId = ShopHandlers.string(request, "specId");
            ShopState.Spec spec = shop.spec(product, specId);
            if (product.specs.isEmpty() ? !specId.isEmpty() : spec == null) {
                return priced.refuse(Results.MISSING_PARAM, "请选择规格");
            }
            int num = ShopHandlers.number(ShopHandlers.string(request, numName));
            int lowest = ShopHandlers.lowestNum(spec);
            if (num < lowest) {
                return priced.refuse(ShopHandlers.BELOW_LOWEST, "最少购买" + lowest + "件");
            }
            float price = spec == null ? product.price : spec.price;
            if (actType == null) {
                if (num > product.stock) {
                    return priced.refuse(ShopHandlers.OUT_OF_STOCK, product.productName + "库存不足");
                }
            } else {
                ShopState.Act act = actType.isEmpty() ? runningAct(product.id)
                        : shop.acts.get(ShopHandlers.string(request, "actId"));
                if (act == null || !act.productId.equals(product.id) || !(actType.isEmpty() || act.actType.equals(actType))) {
                    return priced.refuse(ShopHandlers.ACT_CLOSED, "活动未开始或已结束");
                }
                String refusal = checkOnlyPrice ? null : actRefusal(user, act, num);
                if (refusal != null) {
                    return priced.refuse(ShopHandlers.CANNOT_BUY, refusal);
                }
                price = act.price;
                priced.act = act;
            }
            BigDecimal amount = new BigDecimal(String.valueOf(price)).multiply(new BigDecimal(num));
            priced.goods = priced.goods.add(amount);
            for (ShopState.PaidItem paidItem : product.paidItems) {
                BigDecimal itemMoney = new BigDecimal(paidItem.price).multiply(new BigDecimal(num));
                priced.paidItems = priced.paidItems.add(itemMoney);
                JsonObject item = new JsonObject();
                item.addProperty("itemName", paidItem.itemName);
                item.addProperty("price", itemMoney.setScale(2, RoundingMode.HALF_UP).toPlainString());
                priced.paidItemList.add(item);
            }
            ShopState.OrderItem item = new ShopState.OrderItem();
            item.productId = product.id;
            item.productName = product.productName;
            item.specId = specId;
            item.specName = spec == null ? "" : spec.specName;
            item.num = num;
            item.price = price;
            priced.items.add(item);
        }
        String code = ShopHandlers.string(company, "courtesyCode");
        if (!code.isEmpty()) {
            ShopState.UserCoupon userCoupon = shop.userCouponByCode(user.id, code);
            String refusal = userCoupon == null ? "优惠券不存在" : couponRefusal(userCoupon, companyId, priced);
            if (refusal != null) {
                return priced.refuse(COUPON_NOT_USABLE, refusal);
            }
            priced.coupon = userCoupon;
            priced.courtesy = deduction(shop.coupons.get(userCoupon.courtesyCardId), priced.goods);
        }
        return priced;
    }

    /** 正在进行的活动 */
    private ShopState.Act runningAct(String productId) {
        long now = System.currentTimeMillis();
        for (ShopState.Act act : shop.acts.values()) {
            if (act.productId.equals(productId) && act.begin <= now && now <= act.end) {
                return act;
            }
        }
        return null;
    }

    /** 不能下这个活动的单的原因：抢购每人限一件，拼团满员为止 */
    private String actRefusal(StubState.User user, ShopState.Act act, int num) {
        if (act.actType.equals(ShopHandlers.ACT_CRAZY_BUY)) {
            String refusal = shopHandlers.crazyBuyRefusal(user, act);
            return refusal != null ? refusal : num != 1 ? "每人限抢一件" : null;
        }
        long now = System.currentTimeMillis();
        if (now < act.begin) {
            return "拼团未开始";
        }
        if (now > act.end) {
            return "拼团已结束";
        }
        return act.joinedTotal >= act.stock ? "已成团，不能再参团" : null;
    }

    /** 不能在这一单用这张券的原因 */
    private String couponRefusal(ShopState.UserCoupon userCoupon, String companyId, Priced priced) {
        ShopState.Coupon coupon = shop.coupons.get(userCoupon.courtesyCardId);
        if (userCoupon.used) {
            return "优惠券已使用";
        }
        long now = System.currentTimeMillis();
        if (now < ShopHandlers.dayStart(coupon.effectiveDays) || now > ShopHandlers.dayStart(coupon.ineffectiveDays + 1)) {
            return "优惠券不在有效期内";
        }
        if (!coupon.companyId.equals(companyId)) {
            return "该优惠券不能在本店使用";
        }
        if (!coupon.productId.isEmpty()) {
            boolean found = false;
            for (ShopState.OrderItem item : priced.items) {
                found |= item.productId.equals(coupon.productId);
            }
            if (!found) {
                return "该优惠券只能用于指定商品";
            }
        }
        if (priced.goods.compareTo(new BigDecimal(coupon.purchaseAmount)) < 0) {
            return "未满" + coupon.purchaseAmount + "元，不能使用该优惠券";
        }
        return null;
    }

    /** 优惠的钱：CCT001 减 deductibleAmount 元，CCT002 打 deductibleAmount 折 */
    private static BigDecimal deduction(ShopState.Coupon coupon, BigDecimal goods) {
        BigDecimal amount = new BigDecimal(coupon.deductibleAmount);
        if (coupon.courtesyCardType.endsWith("CCT002")) {
            return goods.subtract(goods.multiply(amount).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP));
        }
        return amount.min(goods);
    }

    // ---------------------------------------------------------------- 下单时的优惠券

    /** 这一单（一个商家的商品）能用的、用户领到的优惠券 */
    private MockResponse usableCoupons(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        JsonObject company = ShopHandlers.jsonObject(request.field("companyProduct"));
        if (company == null) {
            return Results.error(Results.MISSING_PARAM, "请选择商品");
        }
        company.addProperty("courtesyCode", "");
        Priced priced = priceCompany(user, company, "subProductFood", "num", null, true);
        if (priced.refusal != null) {
            return Results.error(priced.code, priced.refusal);
        }
        JsonArray list = new JsonArray();
        for (ShopState.UserCoupon userCoupon : shop.userCoupons) {
            if (userCoupon.userId.equals(user.id)
                    && couponRefusal(userCoupon, ShopHandlers.string(company, "companyId"), priced) == null) {
                list.add(shopHandlers.userCouponJson(request, userCoupon));
            }
        }
        return Results.ok("获取成功", list);
    }

    /**
     * 输入券码添加优惠券：用户自己的券码，或优惠券的券码（领一张）；要能用于这一单
     */
    private MockResponse couponByCode(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        String code = request.field("courtesyCode").trim();
        JsonObject company = ShopHandlers.jsonObject(request.field("companyProduct"));
        if (code.isEmpty() || company == null) {
            return Results.error(Results.MISSING_PARAM, "请输入优惠券码");
        }
        company.addProperty("courtesyCode", "");
        Priced priced = priceCompany(user, company, "subProductFood", "num", null, true);
        if (priced.refusal != null) {
            return Results.error(priced.code, priced.refusal);
        }
        String companyId = ShopHandlers.string(company, "companyId");
        ShopState.UserCoupon userCoupon = shop.userCouponByCode(user.id, code);
        if (userCoupon == null) {
            ShopState.Coupon coupon = null;
            for (ShopState.Coupon candidate : shop.coupons.values()) {
                if (candidate.courtesyCardCode.equals(code)) coupon = candidate;
            }
            if (coupon == null) {
                return Results.error(COUPON_NOT_USABLE, "优惠券码无效");
            }
            userCoupon = shop.couponOfUser(user.id, coupon.id);
            if (userCoupon == null) {
                String refusal = shopHandlers.pickRefusal(user, coupon);
                if (refusal != null) {
                    return Results.error(ShopHandlers.COUPON_REFUSED, refusal);
                }
                ShopState.UserCoupon trial = new ShopState.UserCoupon();
                trial.courtesyCardId = coupon.id;
                refusal = couponRefusal(trial, companyId, priced);
                if (refusal != null) {
                    return Results.error(COUPON_NOT_USABLE, refusal);
                }
                userCoupon = shopHandlers.pick(user, coupon);
            }
        }
        String refusal = couponRefusal(userCoupon, companyId, priced);
        if (refusal != null) {
            return Results.error(COUPON_NOT_USABLE, refusal);
        }
        return Results.ok("添加成功", shopHandlers.userCouponJson(request, userCoupon));
    }

    // ---------------------------------------------------------------- 微信支付

    /** 订单支付单的微信预支付；不是订单的支付单时交给别的接口组（答 null） */
    private MockResponse wechatPrepay(StubRequest request) {
        ShopState.Payment payment = shop.payments.get(request.field("subPayId"));
        if (payment == null) {
            return null;
        }
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        if (!user.id.equals(payment.userId)) {
            return Results.error(ShopHandlers.NOT_YOURS, "不是您的订单");
        }
        return Results.wechatPrepay(payment.payId, String.valueOf(payment.money));
    }
}
