// eHouse 服务器替身（stand-in of the eHouse server）：个人中心接口（个人资料、密码、礼券、收货地址、发票、意见反馈）
package com.obsatro.ehouse.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockResponse;

/**
 * 个人中心：personalCenter/updatePersonalInfo personalCenter/updateAccountInfo user/changePassword
 * game/getUserPrizes game/deleteUserPrizes
 * personalCenter/getAddressList personalCenter/insertAddress personalCenter/updateAddress
 * personalCenter/getInvoiceList personalCenter/insertInvoice personalCenter/updateInvoice personalCenter/feedBack
 * <p>
 * 个人资料（personalCenter/personalInfo）由 HomeHandlers 答：昵称、手机、邮箱、改过的头像都在用户表里；
 * 我的商品券（courtesy/getUserCourtesys courtesy/deleteCourtesy）由 ShopHandlers 答。
 */
public class PersonalHandlers {

    /** 只能改自己的资料 */
    public static final String USER_MISMATCH = "105";
    /** 原密码错误 */
    public static final String WRONG_OLD_PASSWORD = "115";
    /** 手机号码未通过验证码校验 */
    public static final String CODE_NOT_VERIFIED = AccountHandlers.CODE_NOT_VERIFIED;
    /** 手机号码已被使用 */
    public static final String PHONE_REGISTERED = AccountHandlers.PHONE_REGISTERED;
    /** 删除失败（客户端显示 describe） */
    public static final String DELETE_FAIL = "002";
    /** 记录不存在 */
    public static final String NOT_FOUND = "106";

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private final StubState state;
    private final PersonalState personal;

    public PersonalHandlers(StubState state, PersonalState personal) {
        this.state = state;
        this.personal = personal;
    }

    public void register(StubDispatcher dispatcher) {
        dispatcher.route("/personalCenter/updatePersonalInfo", this::updatePersonalInfo);
        dispatcher.route("/personalCenter/updateAccountInfo", this::updateAccountInfo);
        dispatcher.route("/user/changePassword", this::changePassword);
        dispatcher.route("/game/getUserPrizes", this::giftCoupons);
        dispatcher.route("/game/deleteUserPrizes", this::deleteGiftCoupon);
        dispatcher.route("/personalCenter/getAddressList", this::addressList);
        dispatcher.route("/personalCenter/insertAddress", this::insertAddress);
        dispatcher.route("/personalCenter/updateAddress", this::updateAddress);
        dispatcher.route("/personalCenter/getInvoiceList", this::invoiceList);
        dispatcher.route("/personalCenter/insertInvoice", this::insertInvoice);
        dispatcher.route("/personalCenter/updateInvoice", this::updateInvoice);
        dispatcher.route("/personalCenter/feedBack", this::feedBack);
    }

    /** 改昵称或头像（头像是上传后得到的图片地址）；改头像时答头像记录 */
    private MockResponse updatePersonalInfo(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        if (!user.id.equals(request.field("userId"))) {
            return Results.error(USER_MISMATCH, "只能修改自己的资料");
        }
        String headPhoto = request.field("headPhoto");
        if (!headPhoto.isEmpty()) {
            user.headPhoto = headPhoto;
            JsonObject data = new JsonObject();
            data.addProperty("regId", user.id);
            data.addProperty("docCode", "HEAD");
            data.addProperty("imgId", headPhoto);
            return Results.ok("头像已更新", data);
        }
        String nickName = request.field("nickName").trim();
        if (nickName.isEmpty() || nickName.length() > 20) {
            return Results.error(Results.MISSING_PARAM, "昵称为1到20个字");
        }
        user.nickName = nickName;
        return Results.ok("昵称已更新", null);
    }

    /** 绑定邮箱（格式要对）或手机（须刚通过注册验证码校验、未被别人使用） */
    private MockResponse updateAccountInfo(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        if (!user.id.equals(request.field("userId"))) {
            return Results.error(USER_MISMATCH, "只能修改自己的资料");
        }
        String tel = request.field("tel");
        if (tel.isEmpty()) {
            String email = request.field("pEmail").trim();
            if (!EMAIL.matcher(email).matches()) {
                return Results.error(Results.MISSING_PARAM, "邮箱格式不正确");
            }
            user.pEmail = email;
            return Results.ok("邮箱已绑定", "");
        }
        if (!MOBILE.matcher(tel).matches()) {
            return Results.error(Results.MISSING_PARAM, "手机号码格式不正确");
        }
        StubState.User owner = state.userByTel(tel);
        if (owner != null && owner != user) {
            return Results.error(PHONE_REGISTERED, "手机号码已经注册");
        }
        StubState.AuthCode authCode = state.codes.get(tel);
        if (authCode == null || !authCode.register || !authCode.verified) {
            return Results.error(CODE_NOT_VERIFIED, "手机号码未验证");
        }
        state.codes.remove(tel);
        user.tel = tel;
        return Results.ok("手机已绑定", "");
    }

    /** 改密码：原密码要对；密码为明文，存 MD5 */
    private MockResponse changePassword(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        if (!user.id.equals(request.field("id"))) {
            return Results.error(USER_MISMATCH, "只能修改自己的密码");
        }
        if (!user.password.equals(StubState.md5(request.field("userPwd")))) {
            return Results.error(WRONG_OLD_PASSWORD, "原密码错误");
        }
        String newPassword = request.field("newUserPwd");
        if (newPassword.length() < 6 || newPassword.length() > 12 || newPassword.contains(" ")) {
            return Results.error(Results.MISSING_PARAM, "密码为6到12位");
        }
        user.password = StubState.md5(newPassword);
        return Results.ok("密码修改成功", "");
    }

    /** 我的礼券：type1 可领，type2 已领，type3 过期 */
    private MockResponse giftCoupons(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        JsonArray usable = new JsonArray();
        JsonArray received = new JsonArray();
        JsonArray expired = new JsonArray();
        for (PersonalState.GiftCoupon gift : personal.giftCoupons) {
            if (!gift.userId.equals(user.id)) continue;
            JsonObject json = new JsonObject();
            json.addProperty("id", gift.id);
            json.addProperty("receiveId", gift.id);
            json.addProperty("productId", gift.productId);
            json.addProperty("productName", gift.productName);
            json.addProperty("imgUrl", request.baseUrl() + gift.imgUrl);
            json.addProperty("beginTime", PersonalState.formatDate(gift.beginTime));
            json.addProperty("endTime", PersonalState.formatDate(gift.endTime));
            json.addProperty("isReceive", gift.received ? "1" : "0");
            if (gift.received) {
                received.add(json);
            } else if (PersonalState.expired(gift.endTime)) {
                expired.add(json);
            } else {
                usable.add(json);
            }
        }
        JsonObject data = new JsonObject();
        data.add("type1", usable);
        data.add("type2", received);
        data.add("type3", expired);
        return Results.ok("获取成功", data);
    }

    /** 删除自己的一张礼券：还没领的不能删 */
    private MockResponse deleteGiftCoupon(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        String id = request.field("id");
        for (Iterator<PersonalState.GiftCoupon> it = personal.giftCoupons.iterator(); it.hasNext(); ) {
            PersonalState.GiftCoupon gift = it.next();
            if (gift.id.equals(id) && gift.userId.equals(user.id)) {
                if (!gift.received && !PersonalState.expired(gift.endTime)) {
                    return Results.error(DELETE_FAIL, "礼品还没有领取，不能删除");
                }
                it.remove();
                return Results.ok("删除成功", "");
            }
        }
        return Results.error(DELETE_FAIL, "礼券不存在");
    }

    /** 收货地址，分页 */
    private MockResponse addressList(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        if (!user.id.equals(request.field("userId"))) {
            return Results.error(USER_MISMATCH, "只能查看自己的地址");
        }
        List<JsonObject> list = new ArrayList<>();
        for (PersonalState.Address address : personal.addresses) {
            if (address.userId.equals(user.id)) {
                list.add(addressJson(state, address));
            }
        }
        return Results.ok("获取成功", page(list, request));
    }

    /** 收货地址（ShippingAddressInfo、OrderContactModel） */
    static JsonObject addressJson(StubState state, PersonalState.Address address) {
        String cellName = state.projectName(address.projectId);
        JsonObject json = new JsonObject();
        json.addProperty("id", address.id);
        json.addProperty("userName", address.userName);
        json.addProperty("userPhone", address.userPhone);
        json.addProperty("cellName", cellName);
        json.addProperty("projectId", address.projectId);
        json.addProperty("buildingId", address.buildingId);
        json.addProperty("areaId", address.areaId);
        json.addProperty("addr", address.addr);
        json.addProperty("viewAddList", cellName + address.addr);
        return json;
    }

    private MockResponse insertAddress(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        PersonalState.Address address = new PersonalState.Address();
        MockResponse refused = fillAddress(address, request);
        if (refused != null) {
            return refused;
        }
        address.id = personal.nextId("AD");
        address.userId = user.id;
        personal.addresses.add(address);
        return Results.ok("新增成功", address.id);
    }

    /** 改地址；status 为 "0" 时是删除 */
    private MockResponse updateAddress(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        PersonalState.Address address = null;
        for (PersonalState.Address item : personal.addresses) {
            if (item.id.equals(request.field("id")) && item.userId.equals(user.id)) {
                address = item;
            }
        }
        if (address == null) {
            return Results.error(NOT_FOUND, "地址不存在");
        }
        if ("0".equals(request.field("status"))) {
            personal.addresses.remove(address);
            return Results.ok("删除成功", "");
        }
        PersonalState.Address changed = new PersonalState.Address();
        MockResponse refused = fillAddress(changed, request);
        if (refused != null) {
            return refused;
        }
        address.userName = changed.userName;
        address.userPhone = changed.userPhone;
        address.projectId = changed.projectId;
        address.buildingId = changed.buildingId;
        address.areaId = changed.areaId;
        address.addr = changed.addr;
        return Results.ok("修改成功", "");
    }

    /** 收货人、手机号、项目和地址（填写的地址或房屋）都要有，手机号格式要对 */
    private MockResponse fillAddress(PersonalState.Address address, StubRequest request) {
        address.userName = request.field("userName").trim();
        address.userPhone = request.field("userPhone").trim();
        address.projectId = request.field("projectId");
        address.buildingId = request.field("buildingId");
        address.areaId = request.field("areaId");
        address.addr = request.field("addr").trim();
        if (address.addr.isEmpty() && personal.roomNames.containsKey(address.areaId)) {
            // 选的是认证的房屋：地址就是它的房号
            address.addr = personal.roomNames.get(address.areaId);
        }
        if (address.userName.isEmpty()) {
            return Results.error(Results.MISSING_PARAM, "收货人不能为空");
        }
        if (!MOBILE.matcher(address.userPhone).matches()) {
            return Results.error(Results.MISSING_PARAM, "手机号码格式不正确");
        }
        if (!state.projects.containsKey(address.projectId) || address.addr.isEmpty()) {
            return Results.error(Results.MISSING_PARAM, "请选择地址");
        }
        return null;
    }

    /** 发票，分页 */
    private MockResponse invoiceList(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        if (!user.id.equals(request.field("userId"))) {
            return Results.error(USER_MISMATCH, "只能查看自己的发票");
        }
        List<JsonObject> list = new ArrayList<>();
        for (PersonalState.Invoice invoice : personal.invoices) {
            if (invoice.userId.equals(user.id)) {
                JsonObject json = new JsonObject();
                json.addProperty("id", invoice.id);
                json.addProperty("invoiceType", invoice.invoiceType);
                json.addProperty("invoiceName", invoiceName(invoice.invoiceType));
                json.addProperty("invoiceDesc", invoice.invoiceDesc);
                list.add(json);
            }
        }
        return Results.ok("获取成功", page(list, request));
    }

    private static String invoiceName(String type) {
        return "2".equals(type) ? "公司" : "个人";
    }

    private MockResponse insertInvoice(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        PersonalState.Invoice invoice = new PersonalState.Invoice();
        MockResponse refused = fillInvoice(invoice, request);
        if (refused != null) {
            return refused;
        }
        invoice.id = personal.nextId("IV");
        invoice.userId = user.id;
        personal.invoices.add(invoice);
        return Results.ok("新增成功", invoice.id);
    }

    /** 改发票；status 为 "0" 时是删除 */
    private MockResponse updateInvoice(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        PersonalState.Invoice invoice = null;
        for (PersonalState.Invoice item : personal.invoices) {
            if (item.id.equals(request.field("id")) && item.userId.equals(user.id)) {
                invoice = item;
            }
        }
        if (invoice == null) {
            return Results.error(NOT_FOUND, "发票不存在");
        }
        if ("0".equals(request.field("status"))) {
            personal.invoices.remove(invoice);
            return Results.ok("删除成功", "");
        }
        PersonalState.Invoice changed = new PersonalState.Invoice();
        MockResponse refused = fillInvoice(changed, request);
        if (refused != null) {
            return refused;
        }
        invoice.invoiceType = changed.invoiceType;
        invoice.invoiceDesc = changed.invoiceDesc;
        return Results.ok("修改成功", "");
    }

    /** 抬头类型为个人（1）或公司（2），类型名与类型相符，抬头不能为空 */
    private static MockResponse fillInvoice(PersonalState.Invoice invoice, StubRequest request) {
        invoice.invoiceType = request.field("invoiceType");
        invoice.invoiceDesc = request.field("invoiceDesc").trim();
        if (!"1".equals(invoice.invoiceType) && !"2".equals(invoice.invoiceType)
                || !invoiceName(invoice.invoiceType).equals(request.field("invoiceName"))) {
            return Results.error(Results.MISSING_PARAM, "发票类型错误");
        }
        if (invoice.invoiceDesc.isEmpty()) {
            return Results.error(Results.MISSING_PARAM, "发票抬头不能为空");
        }
        return null;
    }

    /** 意见反馈：内容不能为空 */
    private MockResponse feedBack(StubRequest request) {
        StubState.User user = state.userByToken(request.token());
        if (user == null) {
            return Results.tokenExpired();
        }
        if (!user.id.equals(request.field("userId"))) {
            return Results.error(USER_MISMATCH, "用户不匹配");
        }
        String content = request.field("content").trim();
        if (content.isEmpty()) {
            return Results.error(Results.MISSING_PARAM, "反馈内容不能为空");
        }
        personal.feedbacks.add(new String[]{user.id, request.field("userName"), content});
        return Results.ok("感谢您的反馈", "");
    }

    /** pageNo、pageSize 的一页 */
    static JsonArray page(List<JsonObject> list, StubRequest request) {
        int pageNo = Math.max(1, StubState.toInt(request.field("pageNo")));
        int pageSize = Math.max(1, StubState.toInt(request.field("pageSize")));
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(list.size(), pageNo * pageSize); i++) {
            page.add(list.get(i));
        }
        return page;
    }
}
