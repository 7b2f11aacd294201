// eHouse 服务器替身（stand-in of the eHouse server）：购物接口（业态、商家和商品、详情、评论、收藏、购物车、商品优惠券和我的优惠券、抢购和拼团详情、推送商品）
package com.obsatro.ehouse.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * 购物：product/getBusByProductCategroy product/getProductSpecList product/getVendorProductList
 * product/getProductDetailById product/getActProductDetailById product/getEvaluationInfo product/addProductLike
 * commodity/insertShoppingCartList2 commodity/getShoppingCartNum1 commodity/getShoppingCartList3
 * commodity/updateShoppingCartList commodity/checkProductCanBuy courtesy/getProductCourtesys courtesy/pickCourtesy
 * courtesy/getCourtesyUseById courtesy/getUserCourtesys courtesy/deleteCourtesy group/getSnapupProductDetailNew group/getGroupProductDetailNew group/addSnapupRemind
 * sell/updateIntentionType，以及商品图文详情、推送商品、抢购和拼团列表的页面；订单和支付见 {@link OrderHandlers}
 */
public class ShopHandlers {

    /** 没有数据或不能购买（抢购：客户端据此把【购买】换成说明） */
    public static final String CANNOT_BUY = "001";
    /** 业态、商家、商品、优惠券、活动或消息不存在 */
    public static final String NOT_FOUND = "201";
    /** 库存不足 */
    public static final String OUT_OF_STOCK = "202";
    /** 少于最少购买数量 */
    public static final String BELOW_LOWEST = "203";
    /** 不是当前用户的数据 */
    public static final String NOT_YOURS = "204";
    /** 优惠券已领过、已领完或已过期 */
    public static final String COUPON_REFUSED = "205";
    /** 活动不在可操作的时段 */
    public static final String ACT_CLOSED = "206";

    /** 抢购、拼团 */
    public static final String ACT_CRAZY_BUY = "1";
    public static final String ACT_GROUP_ON = "2";

    private final StubState state;
    private final ShopState shop = ShopState.fromSeed();
    private final PersonalState personal;

    public ShopHandlers(StubState state, PersonalState personal) {
        this.state = state;
        this.personal = personal;
    }

    public void register(StubDispatcher dispatcher) {
        dispatcher.route("/product/getBusByProductCategroy", this::businesses);
        dispatcher.route("/product/getProductSpecList", this::specList);
        dispatcher.route("/product/getVendorProductList", this::vendorProducts);
        dispatcher.route("/product/getProductDetailById", this::productDetail);
        dispatcher.route("/product/getActProductDetailById", this::pushProductDetail);
        dispatcher.route("/product/getEvaluationInfo", this::evaluations);
        dispatcher.route("/product/addProductLike", this::like);
        dispatcher.route("/commodity/insertShoppingCartList2", this::addToCart);
        dispatcher.route("/commodity/getShoppingCartNum1", this::cartNumber);
        dispatcher.route("/commodity/getShoppingCartList3", this::cartList);
        dispatcher.route("/commodity/updateShoppingCartList", this::updateCart);
        dispatcher.route("/commodity/checkProductCanBuy", this::checkCanBuy);
        dispatcher.route("/courtesy/getProductCourtesys", this::productCoupons);
        dispatcher.route("/courtesy/pickCourtesy", this::pickCoupon);
        dispatcher.route("/courtesy/getCourtesyUseById", this::userCouponDetail);
        dispatcher.route("/courtesy/getUserCourtesys", this::myCoupons);
        dispatcher.route("/courtesy/deleteCourtesy", this::deleteCoupon);
        dispatcher.route("/group/getSnapupProductDetailNew", this::crazyBuyDetail);
        dispatcher.route("/group/getGroupProductDetailNew", this::groupOnDetail);
        dispatcher.route("/group/addSnapupRemind", this::remind);
        dispatcher.route("/sell/updateIntentionType", this::pushStatistics);
        dispatcher.route("/html/Pages/bus/product.html", this::productPage);
        dispatcher.route("/html/Pages/Push/product.html", this::pushPage);
        dispatcher.route("/html/Pages/Act/groupOnList.html", this::groupOnListPage);
        dispatcher.route("/html/Pages/Act/crazyBuyList.html", this::crazyBuyListPage);
        new OrderHandlers(state, shop, personal, this).register(dispatcher);
    }

    // ---------------------------------------------------------------- 业态、商家、商品列表

    /** 业态和它的分类；业态不在这个项目提供时为空列表 */
    private MockResponse businesses(StubRequest request) {
        String busCode = request.field("busCode");
        if (busCode.isEmpty()) {
            return Results.error(Results.MISSING_PARAM, "业态编码不能为空");
        }
        ShopState.Business business = shop.businessByCode(busCode);
        if (business == null) {
            return Results.error(NOT_FOUND, "业态不存在");
        }
        JsonArray list = new JsonArray();
        if (business.projectIds.contains(request.field("projectId"))) {
            JsonObject json = new JsonObject();
            json.addProperty("id", business.id);
            json.addProperty("busCode", business.busCode);
            json.addProperty("busName", business.busName);
            json.addProperty("viewType", business.viewType);
            JsonArray classifies = new JsonArray();
            for (ShopState.Classify classify : business.classifies) {
                JsonObject item = new JsonObject();
                item.addProperty("id", classify.id);
                item.addProperty("classifyCode", classify.classifyCode);
                item.addProperty("classifyName", classify.classifyName);
                item.addProperty("viewType", classify.viewType);
                classifies.add(item);
            }
            json.add("busProductClassifyBean", classifies);
            list.add(json);
        }
        return Results.ok("获取成功", list);
    }

    /** 一个分类里给这个项目送货的商家（viewType 01）或它们的商品（viewType 02），分页 */
    private MockResponse specList(StubRequest request) {
        String viewType = request.field("viewType");
        int pageNo = number(request.field("pageNo"));
        int pageSize = number(request.field("pageSize"));
        if (pageNo < 1 || pageSize < 1 || !(viewType.equals("01") || viewType.equals("02"))) {
            return Results.error(Results.MISSING_PARAM, "参数错误");
        }
        String classify = request.field("classify");
        List<ShopState.Company> companies = new ArrayList<>();
        for (ShopState.Company company : shop.companies.values()) {
            if (company.businessId.equals(request.field("businessID")) && company.classifyIds.contains(classify)
                    && company.projectIds.contains(request.field("projectId"))) {
                companies.add(company);
            }
        }
        JsonArray list = new JsonArray();
        if (viewType.equals("01")) {
            for (ShopState.Company company : page(companies, pageNo, pageSize)) {
                JsonObject json = companyJson(request, company);
                JsonArray products = new JsonArray();
                for (ShopState.Product product : shop.productsOf(company.companyId, classify)) {
                    products.add(companyProductJson(request, product));
                }
                json.add("product", products);
                list.add(json);
            }
        } else {
            List<ShopState.Product> products = new ArrayList<>();
            for (ShopState.Company company : companies) {
                products.addAll(shop.productsOf(company.companyId, classify));
            }
            for (ShopState.Product product : page(products, pageNo, pageSize)) {
                ShopState.Company company = shop.companies.get(product.companyId);
                JsonObject json = new JsonObject();
                json.addProperty("id", product.id);
                json.addProperty("productName", product.productName);
                json.addProperty("productImgPath", firstImage(request, product.productImage));
                json.addProperty("price", price(product.price));
                json.addProperty("sales", product.sales);
                json.addProperty("companyId", company.companyId);
                json.addProperty("enterpriseName", company.companyName);
                json.addProperty("enterImgPath", image(request, company.enterImgPath));
                json.add("deliveryList", deliveryList(company));
                json.addProperty("dataType", 0);
                list.add(json);
            }
        }
        return Results.ok("获取成功", list);
    }

    /** 一个商家（给这个项目送货时）的商品，分类为空时为全部，分页 */
    private MockResponse vendorProducts(StubRequest request) {
        ShopState.Company company = shop.companies.get(request.field("companyId"));
        if (company == null) {
            return Results.error(NOT_FOUND, "商家不存在");
        }
        int pageNo = number(request.field("pageNo"));
        int pageSize = number(request.field("pageSize"));
        if (pageNo < 1 || pageSize < 1) {
            return Results.error(Results.MISSING_PARAM, "参数错误");
        }
        JsonArray list = new JsonArray();
        if (company.projectIds.contains(request.field("projectId"))) {
            for (ShopState.Product product : page(shop.productsOf(company.companyId, request.field("classify")), pageNo, pageSize)) {
                list.add(companyProductJson(request, product));
            }
        }
        return Results.ok("获取成功", list);
    }

    // ---------------------------------------------------------------- 商品详情、评论、收藏

    private MockResponse productDetail(StubRequest request) {
        ShopState.Product product = shop.products.get(request.field("productId"));
        if (product == null) {
            return Results.error(NOT_FOUND, "商品不存在");
        }
        return Results.ok("获取成功", detailJson(request, product, null));
    }

    /** 推送的商品：详情和商家 */
    private MockResponse pushProductDetail(StubRequest request) {
        ShopState.Product product = shop.products.get(request.field("productId"));
        if (product == null) {
            return Results.error(NOT_FOUND, "商品不存在");
        }
        JsonObject data = new JsonObject();
        JsonObject detail = detailJson(request, product, null);
        data.add("productDetail", detail);
        data.add("company", detail.get("company"));
        return Results.ok("获取成功", data);
    }

    /** 一个商品的评论，新的在前，分页 */
    private MockResponse evaluations(StubRequest request) {
        if (!shop.products.containsKey(request.field("productId"))) {
            return Results.error(NOT_FOUND, "商品不存在");
        }
        int pageNo = number(request.field("pageNo"));
        int pageSize = number(request.field("pageSize"));
        if (pageNo < 1 || pageSize < 1) {
            return Results.error(Results.MISSING_PARAM, "参数错误");
        }
        JsonArray list = new JsonArray();
        for (ShopState.Evaluation evaluation : page(sortedEvaluations(request.field("productId")), pageNo, pageSize)) {
            list.add(evaluationJson(request, evaluation));
        }
        return Results.ok("获取成功", list);
    }

    /** 收藏（flag 1）或取消收藏（flag 0） */
    private MockResponse like(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        ShopState.Product product = shop.products.get(request.field("productId"));
        if (product == null) {
            return Results.error(NOT_FOUND, "商品不存在");
        }
        String key = user.id + "/" + product.id;
        if (request.field("flag").equals("1")) {
            if (shop.likes.add(key)) product.likeNum++;
            return Results.ok("收藏成功", "");
        }
        if (request.field("flag").equals("0")) {
            if (shop.likes.remove(key)) product.likeNum--;
            return Results.ok("已取消收藏", "");
        }
        return Results.error(Results.MISSING_PARAM, "参数错误");
    }

    // ---------------------------------------------------------------- 购物车

    /** 加入购物车：同一商品同一规格合并数量；不少于最少购买数量，不超过库存 */
    private MockResponse addToCart(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        if (!user.id.equals(request.field("userId"))) {
            return Results.error(NOT_YOURS, "用户不符");
        }
        ShopState.Product product = shop.products.get(request.field("productId"));
        if (product == null || !product.companyId.equals(request.field("companyId"))) {
            return Results.error(NOT_FOUND, "商品不存在");
        }
        String specId = request.field("specId");
        ShopState.Spec spec = shop.spec(product, specId);
        if (product.specs.isEmpty() ? !specId.isEmpty() : spec == null) {
            return Results.error(Results.MISSING_PARAM, "请选择规格");
        }
        int num = number(request.field("productNum"));
        int lowest = lowestNum(spec);
        if (num < lowest) {
            return Results.error(BELOW_LOWEST, "最少购买" + lowest + "件");
        }
        ShopState.CartItem item = null;
        for (ShopState.CartItem existing : shop.cartOf(user.id)) {
            if (existing.productId.equals(product.id) && existing.specId.equals(specId)) {
                item = existing;
            }
        }
        int total = num + (item == null ? 0 : item.productNum);
        if (total > product.stock) {
            return Results.error(OUT_OF_STOCK, "库存不足，仅剩" + product.stock + "件");
        }
        if (item == null) {
            item = new ShopState.CartItem();
            item.id = shop.newId("T");
            item.userId = user.id;
            item.companyId = product.companyId;
            item.productId = product.id;
            item.specId = specId;
            item.specCode = spec == null ? "" : spec.specCode;
            item.specName = spec == null ? "" : spec.specName;
            shop.cart.add(item);
        }
        item.productNum = total;
        return Results.ok("已加入购物车", "");
    }

    /** 购物车里商品的件数 */
    private MockResponse cartNumber(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        if (!user.id.equals(request.field("userId"))) {
            return Results.error(NOT_YOURS, "用户不符");
        }
        int count = 0;
        for (ShopState.CartItem item : shop.cartOf(user.id)) {
            count += item.productNum;
        }
        return Results.ok("获取成功", String.valueOf(count));
    }

    /** 购物车：按商家分组 */
    private MockResponse cartList(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        if (!user.id.equals(request.field("userId"))) {
            return Results.error(NOT_YOURS, "用户不符");
        }
        Map<String, JsonArray> byCompany = new LinkedHashMap<>();
        for (ShopState.CartItem item : shop.cartOf(user.id)) {
            if (!byCompany.containsKey(item.companyId)) {
                byCompany.put(item.companyId, new JsonArray());
            }
            byCompany.get(item.companyId).add(cartItemJson(request, item));
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> entry : byCompany.entrySet()) {
            ShopState.Company company = shop.companies.get(entry.getKey());
            JsonObject json = new JsonObject();
            json.addProperty("companyId", company.companyId);
            json.addProperty("companyName", company.companyName);
            json.addProperty("deliveryPrj", join(company.projectIds));
            json.addProperty("deliveryPrjName", projectNames(company.projectIds));
            json.addProperty("isInvoice", company.isInvoice);
            json.addProperty("interal", points(user.id));
            json.addProperty("companyLogoPath", image(request, company.enterImgPath));
            json.addProperty("isSell", company.isSell);
            json.add("deliveryList", deliveryList(company));
            json.add("shoppingCartProductAppBean", entry.getValue());
            list.add(json);
        }
        return Results.ok("获取成功", list);
    }

    /**
     * 改数量或删除（isDelete 1）购物车里的商品：[{id, productNum, isDelete}]，都是自己的且数量合规才改
     */
    private MockResponse updateCart(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        JsonArray changes = jsonArray(request.field("busShoppingCart"));
        if (changes == null || changes.size() == 0) {
            return Results.error(Results.MISSING_PARAM, "请选择商品");
        }
        for (JsonElement element : changes) {
            JsonObject change = element.getAsJsonObject();
            ShopState.CartItem item = shop.cartItem(string(change, "id"));
            if (item == null || !item.userId.equals(user.id)) {
                return Results.error(NOT_YOURS, "购物车里没有这件商品");
            }
            if (!"1".equals(string(change, "isDelete"))) {
                ShopState.Product product = shop.products.get(item.productId);
                int num = number(string(change, "productNum"));
                int lowest = lowestNum(shop.spec(product, item.specId));
                if (num < lowest) {
                    return Results.error(BELOW_LOWEST, "最少购买" + lowest + "件");
                }
                if (num > product.stock) {
                    return Results.error(OUT_OF_STOCK, "库存不足，仅剩" + product.stock + "件");
                }
            }
        }
        for (JsonElement element : changes) {
            JsonObject change = element.getAsJsonObject();
            ShopState.CartItem item = shop.cartItem(string(change, "id"));
            if ("1".equals(string(change, "isDelete"))) {
                shop.cart.remove(item);
            } else {
                item.productNum = number(string(change, "productNum"));
            }
        }
        return Results.ok("修改成功", "");
    }

    // ---------------------------------------------------------------- 商品优惠券

    /** 商品的优惠券：type1 可领，type2 不可领（已领过、已领完、已过期） */
    private MockResponse productCoupons(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        ShopState.Product product = shop.products.get(request.field("productId"));
        if (product == null) {
            return Results.error(NOT_FOUND, "商品不存在");
        }
        JsonArray achievable = new JsonArray();
        JsonArray unachievable = new JsonArray();
        for (ShopState.Coupon coupon : shop.coupons.values()) {
            if (product.id.equals(coupon.productId)) {
                boolean canPick = pickRefusal(user, coupon) == null;
                (canPick ? achievable : unachievable).add(couponJson(request, coupon, canPick ? 0 : 1));
            }
        }
        JsonObject data = new JsonObject();
        data.add("type1", achievable);
        data.add("type2", unachievable);
        return Results.ok("获取成功", data);
    }

    /** 领一张优惠券 */
    private MockResponse pickCoupon(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        ShopState.Coupon coupon = shop.coupons.get(request.field("courtesyCardId"));
        if (coupon == null) {
            return Results.error(NOT_FOUND, "优惠券不存在");
        }
        String refusal = pickRefusal(user, coupon);
        if (refusal != null) {
            return Results.error(COUPON_REFUSED, refusal);
        }
        return Results.ok("领取成功", userCouponJson(request, pick(user, coupon)));
    }

    /** 用户的一张优惠券（推送的优惠券详情） */
    private MockResponse userCouponDetail(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        ShopState.UserCoupon userCoupon = shop.userCoupon(request.field("id"));
        if (userCoupon == null || !userCoupon.userId.equals(user.id)) {
            return Results.error(NOT_FOUND, "优惠券不存在");
        }
        return Results.ok("获取成功", userCouponJson(request, userCoupon));
    }

    /** 我的优惠券：type1 可用，type2 已用，type3 过期 */
    private MockResponse myCoupons(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        JsonArray[] types = {new JsonArray(), new JsonArray(), new JsonArray()};
        for (ShopState.UserCoupon userCoupon : shop.userCoupons) {
            if (userCoupon.userId.equals(user.id)) {
                JsonObject json = userCouponJson(request, userCoupon);
                types[json.get("useStatus").getAsInt() - 2].add(json);
            }
        }
        JsonObject data = new JsonObject();
        for (int i = 0; i < types.length; i++) {
            data.add("type" + (i + 1), types[i]);
        }
        return Results.ok("获取成功", data);
    }

    /** 删除自己的一张优惠券 */
    private MockResponse deleteCoupon(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        ShopState.UserCoupon userCoupon = shop.userCoupon(request.field("courtesyCardUseId"));
        if (userCoupon == null || !userCoupon.userId.equals(user.id)) {
            return Results.error(PersonalHandlers.DELETE_FAIL, "优惠券不存在");
        }
        shop.userCoupons.remove(userCoupon);
        return Results.ok("删除成功", "");
    }

    /** 不能领这张券的原因，能领时为 null */
    String pickRefusal(StubState.User user, ShopState.Coupon coupon) {
        if (shop.couponOfUser(user.id, coupon.id) != null) {
            return "您已领取过该优惠券";
        }
        if (shop.issued(coupon.id) >= number(coupon.issueNumber)) {
            return "优惠券已领完";
        }
        if (System.currentTimeMillis() > dayStart(coupon.ineffectiveDays + 1)) {
            return "优惠券已过期";
        }
        return null;
    }

    ShopState.UserCoupon pick(StubState.User user, ShopState.Coupon coupon) {
        ShopState.UserCoupon userCoupon = new ShopState.UserCoupon();
        userCoupon.id = shop.newId("UC");
        userCoupon.userId = user.id;
        userCoupon.courtesyCardId = coupon.id;
        userCoupon.courtesyCardCode = coupon.courtesyCardCode + "-" + user.id;
        shop.userCoupons.add(userCoupon);
        return userCoupon;
    }

    // ---------------------------------------------------------------- 抢购、拼团

    private MockResponse crazyBuyDetail(StubRequest request) {
        return actDetail(request, ACT_CRAZY_BUY);
    }

    private MockResponse groupOnDetail(StubRequest request) {
        return actDetail(request, ACT_GROUP_ON);
    }

    /** 活动商品的详情：活动价、活动起止和服务器当前时刻、已抢（已参团）数，抢购还有是否提醒 */
    private MockResponse actDetail(StubRequest request, String actType) {
        ShopState.Act act = act(request, actType);
        if (act == null) {
            return Results.error(NOT_FOUND, "活动不存在");
        }
        return Results.ok("获取成功", detailJson(request, shop.products.get(act.productId), act));
    }

    /** 抢购开始前设置（flag 0）或取消（flag 1）提醒；设置时答提前几分钟提醒 */
    private MockResponse remind(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        ShopState.Act act = act(request, ACT_CRAZY_BUY);
        if (act == null) {
            return Results.error(NOT_FOUND, "活动不存在");
        }
        if (System.currentTimeMillis() >= act.begin) {
            return Results.error(ACT_CLOSED, "抢购已开始");
        }
        String key = user.id + "/" + act.actId;
        if (request.field("flag").equals("0")) {
            shop.reminds.add(key);
            return Results.ok("设置成功", act.remindMinutes);
        }
        if (request.field("flag").equals("1")) {
            shop.reminds.remove(key);
            return Results.ok("已取消提醒", "0");
        }
        return Results.error(Results.MISSING_PARAM, "参数错误");
    }

    /** 用户能否抢购这件商品：不能时答 001 和原因 */
    private MockResponse checkCanBuy(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        ShopState.Act act = null;
        for (ShopState.Act candidate : shop.acts.values()) {
            if (candidate.actType.equals(ACT_CRAZY_BUY) && candidate.productId.equals(request.field("productId"))) {
                act = candidate;
            }
        }
        if (act == null) {
            return Results.error(NOT_FOUND, "活动不存在");
        }
        String refusal = crazyBuyRefusal(user, act);
        return refusal == null ? Results.ok("可以购买", "") : Results.error(CANNOT_BUY, refusal);
    }

    /** 不能抢购的原因，能抢时为 null */
    String crazyBuyRefusal(StubState.User user, ShopState.Act act) {
        long now = System.currentTimeMillis();
        if (now < act.begin) {
            return "抢购未开始";
        }
        if (now > act.end) {
            return "抢购已结束";
        }
        if (act.joinedTotal >= act.stock) {
            return "已抢光";
        }
        for (PersonalState.Order order : personal.orders.values()) {
            if (order.userId.equals(user.id) && order instanceof ShopState.Order && act.actId.equals(((ShopState.Order) order).actId)) {
                return "您已抢购过";
            }
        }
        return null;
    }

    /** 请求里 actId、actType 所指、且是这件商品的活动 */
    private ShopState.Act act(StubRequest request, String actType) {
        ShopState.Act act = shop.acts.get(request.field("actId"));
        if (act == null || !act.actType.equals(actType) || !act.actType.equals(request.field("actType"))
                || !act.productId.equals(request.field("productId"))) {
            return null;
        }
        return act;
    }

    // ---------------------------------------------------------------- 推送商品

    /** 推送商品的点开统计 */
    private MockResponse pushStatistics(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        String messageId = request.field("messageId");
        if (!shop.pushMessages.containsKey(messageId)) {
            return Results.error(NOT_FOUND, "消息不存在");
        }
        Integer clicks = shop.pushClicks.get(messageId);
        shop.pushClicks.put(messageId, clicks == null ? 1 : clicks + 1);
        return Results.ok("统计成功", "");
    }

    // ---------------------------------------------------------------- 页面

    /** 商品图文详情页 */
    private MockResponse productPage(StubRequest request) {
        ShopState.Product product = shop.products.get(request.query("pid"));
        if (product == null) {
            return html(404, "<p>商品不存在</p>");
        }
        StringBuilder body = new StringBuilder("<h1>").append(product.productName).append("</h1>");
        for (String image : product.productImage.split(",")) {
            body.append("<img src=\"").append(image(request, image)).append("\"/>");
        }
        return html(200, body.toString());
    }

    /** 推送商品页：一个链接，点开商品详情（链接带 {messageId, productId, actId, actType, pageCode}），和点开统计的人次 */
    private MockResponse pushPage(StubRequest request) {
        ShopState.PushMessage message = shop.pushMessages.get(request.query("messageId"));
        if (message == null) {
            return html(404, "<p>消息不存在</p>");
        }
        JsonObject json = new JsonObject();
        json.addProperty("messageId", message.messageId);
        json.addProperty("actId", message.actId);
        json.addProperty("productId", message.productId);
        json.addProperty("pageCode", message.pageCode);
        json.addProperty("actType", message.actType);
        Integer clicks = shop.pushClicks.get(message.messageId);
        return html(200, "<h1>" + message.title + "</h1>" + link(request, json, shop.products.get(message.productId).productName)
                + "<p>已有" + (clicks == null ? 0 : clicks) + "人查看</p>");
    }

    private MockResponse groupOnListPage(StubRequest request) {
        return actListPage(request, ACT_GROUP_ON, "gotoGroupOn", "拼团");
    }

    private MockResponse crazyBuyListPage(StubRequest request) {
        return actListPage(request, ACT_CRAZY_BUY, "gotoCrazyBuy", "疯狂抢购");
    }

    /** 抢购或拼团列表页：未结束的活动各一个链接（{type, id, actId, actType}），还没开始的在后 */
    private MockResponse actListPage(StubRequest request, String actType, String type, String title) {
        StringBuilder body = new StringBuilder("<h1>").append(title).append("</h1><ul>");
        long now = System.currentTimeMillis();
        for (int started = 1; started >= 0; started--) {
            for (ShopState.Act act : shop.acts.values()) {
                if (act.actType.equals(actType) && act.end > now && (act.begin <= now) == (started == 1)) {
                    JsonObject json = new JsonObject();
                    json.addProperty("type", type);
                    json.addProperty("id", act.productId);
                    json.addProperty("actId", act.actId);
                    json.addProperty("actType", act.actType);
                    body.append("<li>").append(link(request, json, shop.products.get(act.productId).productName + " ￥" + price(act.price)))
                            .append("</li>");
                }
            }
        }
        return html(200, body.append("</ul>").toString());
    }

    private static String link(StubRequest request, JsonObject json, String text) {
        try {
            return "<a href=\"" + request.baseUrl() + "html/Pages/goto?" + URLEncoder.encode(json.toString(), "UTF-8") + "\">"
                    + text + "</a>";
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static MockResponse html(int code, String body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>");
    }

    // ---------------------------------------------------------------- JSON

    /** ProductDetailModel；act 不为空时为活动商品（活动价、起止时刻） */
    JsonObject detailJson(StubRequest request, ShopState.Product product, ShopState.Act act) {
        StubState.User user = state.userByToken(request.token());
        ShopState.Company company = shop.companies.get(product.companyId);
        JsonObject info = new JsonObject();
        info.addProperty("id", product.id);
        info.addProperty("productName", product.productName);
        info.addProperty("productImage", image(request, product.productImage));
        info.addProperty("originalPrice", act == null ? product.originalPrice : product.price);
        info.addProperty("lowestPrice", act == null ? product.lowestPrice : act.price);
        info.addProperty("price", act == null ? product.price : act.price);
        info.addProperty("unit", product.unit);
        info.addProperty("sales", act == null ? product.sales : String.valueOf(act.joinedTotal));
        info.addProperty("averageTime", company.averageTime);
        info.addProperty("enterpriseName", company.companyName);
        info.addProperty("isLike", user != null && shop.likes.contains(user.id + "/" + product.id) ? 1 : 0);
        info.addProperty("averageVal", averageVal(product.id));
        info.addProperty("isNextDay", "0");
        info.addProperty("productNum", act == null ? product.stock : act.stock);
        info.addProperty("likeNum", product.likeNum);
        if (act != null) {
            info.addProperty("actType", act.actType);
            info.addProperty("actId", act.actId);
        }
        JsonArray paidItems = new JsonArray();
        for (ShopState.PaidItem paidItem : product.paidItems) {
            JsonObject item = new JsonObject();
            item.addProperty("itemName", paidItem.itemName);
            item.addProperty("price", paidItem.price);
            paidItems.add(item);
        }
        info.add("paidItemList", paidItems);

        JsonObject detail = new JsonObject();
        detail.add("product", info);
        detail.addProperty("deliveryPrj", join(company.projectIds));
        detail.addProperty("deliveryPrjName", projectNames(company.projectIds));
        JsonArray labels = new JsonArray();
        for (String label : product.labels) {
            JsonObject item = new JsonObject();
            item.addProperty("labelType", label);
            labels.add(item);
        }
        detail.add("labels", labels);
        // 活动详情把 label 列表的文字当说明显示，这里没有说明
        detail.add("label", new JsonArray());
        JsonArray evaluation = new JsonArray();
        List<ShopState.Evaluation> evaluations = sortedEvaluations(product.id);
        for (ShopState.Evaluation item : page(evaluations, 1, 3)) {
            evaluation.add(evaluationJson(request, item));
        }
        detail.add("evaluation", evaluation);
        detail.addProperty("evaluationCount", String.valueOf(evaluations.size()));
        boolean hasCourtesy = false;
        for (ShopState.Coupon coupon : shop.coupons.values()) {
            hasCourtesy |= product.id.equals(coupon.productId);
        }
        detail.addProperty("hasCourtesy", act == null && hasCourtesy);
        JsonArray specs = new JsonArray();
        for (ShopState.Spec spec : product.specs) {
            JsonObject item = new JsonObject();
            item.addProperty("id", spec.id);
            item.addProperty("productId", product.id);
            item.addProperty("specCode", spec.specCode);
            item.addProperty("specName", spec.specName);
            item.addProperty("productImage", image(request, spec.productImage));
            item.addProperty("price", act == null ? spec.price : act.price);
            item.addProperty("originalPrice", act == null ? spec.originalPrice : spec.price);
            item.addProperty("unit", spec.unit);
            item.addProperty("lowestNum", spec.lowestNum);
            specs.add(item);
        }
        detail.add("spec", specs);
        detail.addProperty("isDesc", product.isDesc);
        detail.add("company", companyJson(request, company));
        if (act != null) {
            long now = System.currentTimeMillis();
            detail.addProperty("begTime", String.valueOf(act.begin));
            detail.addProperty("endTime", String.valueOf(act.end));
            detail.addProperty("nowTime", String.valueOf(now));
            detail.addProperty("joinedTotal", String.valueOf(act.joinedTotal));
            detail.addProperty("groupStatus", now < act.begin ? "0" : now > act.end ? "2" : act.joinedTotal >= act.stock ? "3" : "1");
            if (act.actType.equals(ACT_CRAZY_BUY)) {
                boolean reminded = user != null && shop.reminds.contains(user.id + "/" + act.actId);
                detail.addProperty("isRemind", reminded ? "1" : "0");
                detail.addProperty("remindMinite", reminded ? act.remindMinutes : "");
            }
        }
        return detail;
    }

    /** FoodCompanyModel（不含商品） */
    JsonObject companyJson(StubRequest request, ShopState.Company company) {
        JsonObject json = new JsonObject();
        json.addProperty("companyId", company.companyId);
        json.addProperty("averageConsume", company.averageConsume);
        json.addProperty("cuisineName", company.cuisineName);
        json.addProperty("averageScore", company.averageScore);
        json.addProperty("averageTime", company.averageTime);
        json.addProperty("productDesc", company.productDesc);
        json.addProperty("companyName", company.companyName);
        json.add("deliveryList", deliveryList(company));
        json.addProperty("deliveryPrjName", projectNames(company.projectIds));
        json.addProperty("deliveryPrj", join(company.projectIds));
        json.addProperty("enterImgPath", image(request, company.enterImgPath));
        json.addProperty("isInvoice", company.isInvoice);
        json.addProperty("dataType", 0);
        return json;
    }

    /** CompanyProductModel */
    private JsonObject companyProductJson(StubRequest request, ShopState.Product product) {
        JsonObject json = new JsonObject();
        json.addProperty("id", product.id);
        json.addProperty("productName", product.productName);
        json.addProperty("productImgPath", firstImage(request, product.productImage));
        json.addProperty("price", price(product.price));
        json.addProperty("sales", product.sales);
        json.addProperty("dataType", 0);
        return json;
    }

    /** ShoppingCartProductModel：价格为商品（规格）的现价 */
    private JsonObject cartItemJson(StubRequest request, ShopState.CartItem item) {
        ShopState.Product product = shop.products.get(item.productId);
        ShopState.Company company = shop.companies.get(item.companyId);
        ShopState.Spec spec = shop.spec(product, item.specId);
        float price = spec == null ? product.price : spec.price;
        JsonObject json = new JsonObject();
        json.addProperty("id", item.id);
        json.addProperty("productId", product.id);
        json.addProperty("productName", product.productName);
        json.addProperty("originalPrice", String.valueOf(spec == null ? product.originalPrice : spec.originalPrice));
        json.addProperty("lowestPrice", String.valueOf(product.lowestPrice));
        json.addProperty("price", String.valueOf(price));
        json.addProperty("productPrice", String.valueOf(price));
        json.addProperty("companyId", company.companyId);
        json.addProperty("companyLogo", image(request, company.enterImgPath));
        json.addProperty("companyName", company.companyName);
        json.addProperty("productLogoPath", firstImage(request, spec == null ? product.productImage : spec.productImage));
        json.addProperty("specName", item.specName);
        json.addProperty("specId", item.specId);
        json.addProperty("specCode", item.specCode);
        json.addProperty("lowestNum", String.valueOf(lowestNum(spec)));
        json.addProperty("isInvoice", company.isInvoice);
        json.addProperty("productNum", item.productNum);
        json.addProperty("productStatus", product.stock > 0 ? 1 : 0);
        json.addProperty("dataType", 0);
        return json;
    }

    private JsonObject evaluationJson(StubRequest request, ShopState.Evaluation evaluation) {
        JsonObject json = new JsonObject();
        json.addProperty("userImage", image(request, evaluation.userImage));
        json.addProperty("tel", evaluation.tel);
        json.addProperty("evaluationContent", evaluation.evaluationContent);
        json.addProperty("evaluationVal", evaluation.evaluationVal);
        json.addProperty("evaluationImage", image(request, evaluation.evaluationImage));
        json.addProperty("createTime", String.valueOf(System.currentTimeMillis() - evaluation.daysAgo * 86400000L));
        JsonArray replies = new JsonArray();
        for (ShopState.Reply reply : evaluation.replies) {
            JsonObject item = new JsonObject();
            item.addProperty("userName", reply.userName);
            item.addProperty("appraisalComment", reply.appraisalComment);
            replies.add(item);
        }
        json.add("appraisalReplyList", replies);
        json.addProperty("dataType", 0);
        return json;
    }

    /** CouponBaseModel；achievableStatus 0 可领 1 不可领 */
    JsonObject couponJson(StubRequest request, ShopState.Coupon coupon, int achievableStatus) {
        JsonObject json = new JsonObject();
        json.addProperty("id", coupon.id);
        json.addProperty("title", coupon.title);
        json.addProperty("courtesyCardCode", coupon.courtesyCardCode);
        json.addProperty("courtesyCardType", coupon.courtesyCardType);
        json.addProperty("projectId", coupon.projectId);
        json.addProperty("productId", coupon.productId);
        json.addProperty("companyId", coupon.companyId);
        json.addProperty("describeContent", coupon.describeContent);
        json.addProperty("deductibleAmount", coupon.deductibleAmount);
        json.addProperty("purchaseAmount", coupon.purchaseAmount);
        json.addProperty("purchaseAmountString", number(coupon.purchaseAmount) > 0 ? "满" + coupon.purchaseAmount + "元可用" : "无门槛");
        json.addProperty("imgUrl", image(request, shop.companies.get(coupon.companyId).enterImgPath));
        json.addProperty("useType", coupon.productId.isEmpty() ? "1" : "2");
        json.addProperty("effectiveTime", String.valueOf(dayStart(coupon.effectiveDays)));
        json.addProperty("ineffectiveTime", String.valueOf(dayStart(coupon.ineffectiveDays)));
        json.addProperty("issueNumber", coupon.issueNumber);
        json.addProperty("achievableStatus", achievableStatus);
        json.addProperty("dataType", 0);
        return json;
    }

    /** ProductCouponPersonalBaseModel；useStatus 2 可使用 3 已使用 4 已失效 */
    JsonObject userCouponJson(StubRequest request, ShopState.UserCoupon userCoupon) {
        ShopState.Coupon coupon = shop.coupons.get(userCoupon.courtesyCardId);
        JsonObject json = new JsonObject();
        json.addProperty("id", userCoupon.id);
        json.add("courtesyCardBean", couponJson(request, coupon, 1));
        json.addProperty("courtesyCardCode", userCoupon.courtesyCardCode);
        json.addProperty("userId", userCoupon.userId);
        json.addProperty("isUse", userCoupon.used ? "1" : "0");
        boolean expired = System.currentTimeMillis() > dayStart(coupon.ineffectiveDays + 1);
        json.addProperty("useStatus", userCoupon.used ? 3 : expired ? 4 : 2);
        json.addProperty("dataType", 0);
        return json;
    }

    // ---------------------------------------------------------------- 工具

    /** 今天起送货的日子和时段（DeliveryModel） */
    JsonArray deliveryList(ShopState.Company company) {
        JsonArray list = new JsonArray();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < company.deliveryDays; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("deliveryDate", format.format(day.getTime()));
            item.addProperty("deliveryTime", company.deliveryHours);
            list.add(item);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    private List<ShopState.Evaluation> sortedEvaluations(String productId) {
        List<ShopState.Evaluation> list = shop.evaluationsOf(productId);
        list.sort((a, b) -> Integer.compare(a.daysAgo, b.daysAgo));
        return list;
    }

    private String averageVal(String productId) {
        List<ShopState.Evaluation> list = shop.evaluationsOf(productId);
        float sum = 0;
        for (ShopState.Evaluation evaluation : list) {
            sum += evaluation.evaluationVal;
        }
        return list.isEmpty() ? "0" : String.format(Locale.US, "%.1f", sum / list.size());
    }

    int points(String userId) {
        Integer points = shop.points.get(userId);
        return points == null ? 0 : points;
    }

    String projectNames(List<String> projectIds) {
        List<String> names = new ArrayList<>();
        for (String projectId : projectIds) {
            StubState.Project project = state.projects.get(projectId);
            names.add(project == null ? projectId : project.projectName);
        }
        return join(names);
    }

    static int lowestNum(ShopState.Spec spec) {
        return spec == null ? 1 : Math.max(1, number(spec.lowestNum));
    }

    /** 今天 0 点起第 days 天 0 点的时刻 */
    static long dayStart(int days) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        day.add(Calendar.DAY_OF_MONTH, days);
        return day.getTimeInMillis();
    }

    static <T> List<T> page(List<T> list, int pageNo, int pageSize) {
        int from = Math.min(list.size(), (pageNo - 1) * pageSize);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageSize)));
    }

    /** 整数；不是整数时为 -1 */
    static int number(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static String price(float price) {
        return String.valueOf(price);
    }

    static String join(List<String> values) {
        StringBuilder builder = new StringBuilder();
        for (String value : values) {
            builder.append(builder.length() == 0 ? "" : ",").append(value);
        }
        return builder.toString();
    }

    static String string(JsonObject json, String name) {
        JsonElement element = json.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    static JsonArray jsonArray(String text) {
        try {
            JsonElement element = new JsonParser().parse(text);
            return element.isJsonArray() ? element.getAsJsonArray() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static JsonObject jsonObject(String text) {
        try {
            JsonElement element = new JsonParser().parse(text);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** 图片的地址（逗号分隔的几张各自补上服务器根地址） */
    static String image(StubRequest request, String paths) {
        if (paths == null || paths.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String path : paths.split(",")) {
            builder.append(builder.length() == 0 ? "" : ",").append(request.baseUrl()).append(path);
        }
        return builder.toString();
    }

    static String firstImage(StubRequest request, String paths) {
        return paths == null || paths.isEmpty() ? "" : image(request, paths.split(",")[0]);
    }
}
