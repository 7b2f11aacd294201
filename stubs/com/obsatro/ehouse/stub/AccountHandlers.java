// eHouse 服务器替身（stand-in of the eHouse server）：账号接口（验证码、注册、登录、找回密码）
package com.obsatro.ehouse.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;


import okhttp3.mockwebserver.MockResponse;

/**
 * 账号：user/requestCode user/checkCode user/registerUsers user/login user/forgetCode user/updatePassword
 */
public class AccountHandlers {

    /** 手机号码已经注册 */
    public static final String PHONE_REGISTERED = "101";
    /** 用户不存在 */
    public static final String USER_NOT_FOUND = "102";
    /** 密码错误 */
    public static final String WRONG_PASSWORD = "103";
    /** 手机号码未通过验证码校验 */
    public static final String CODE_NOT_VERIFIED = "114";

    private final StubState state;

    public AccountHandlers(StubState state) {
        this.state = state;
    }

    public void register(StubDispatcher dispatcher) {
        dispatcher.route("/user/requestCode", this::requestCode);
        dispatcher.route("/user/forgetCode", this::forgetCode);
        dispatcher.route("/user/checkCode", this::checkCode);
        dispatcher.route("/user/registerUsers", this::registerUsers);
        dispatcher.route("/user/updatePassword", this::updatePassword);
        dispatcher.route("/user/login", this::login);
    }

    /** 注册验证码：已注册的手机号不发 */
    private MockResponse requestCode(StubRequest request) {
        String phone = request.field("passStatus");
        if (phone.isEmpty()) {
            return Results.error(Results.MISSING_PARAM, "手机号码不能为空");
        }
        if (state.userByTel(phone) != null) {
            return Results.error(PHONE_REGISTERED, "手机号码已经注册");
        }
        state.issueCode(phone, true);
        return Results.ok("验证码已发送", "");
    }

    /** 找回密码验证码：只发给已注册的手机号 */
    private MockResponse forgetCode(StubRequest request) {
        String phone = request.field("passStatus");
        if (phone.isEmpty()) {
            return Results.error(Results.MISSING_PARAM, "手机号码不能为空");
        }
        if (state.userByTel(phone) == null) {
            return Results.error(USER_NOT_FOUND, "用户不存在");
        }
        state.issueCode(phone, false);
        return Results.ok("验证码已发送", "");
    }

    private MockResponse checkCode(StubRequest request) {
        String phone = request.field("passStatus");
        MockResponse refused = state.refuseCode(phone, request.field("num"));
        if (refused != null) {
            return refused;
        }
        state.codes.get(phone).verified = true;
        return Results.ok("验证成功", "");
    }

    /** 注册：手机号须已通过注册验证码校验；密码为明文，存 MD5 */
    private MockResponse registerUsers(StubRequest request) {
        String tel = request.field("tel");
        String password = request.field("userPwd");
        if (tel.isEmpty() || password.isEmpty()) {
            return Results.error(Results.MISSING_PARAM, "手机号码和密码不能为空");
        }
        if (state.userByTel(tel) != null || state.users.containsKey(tel)) {
            return Results.error(PHONE_REGISTERED, "手机号码已经注册");
        }
        StubState.AuthCode authCode = state.codes.get(tel);
        if (authCode == null || !authCode.register || !authCode.verified) {
            return Results.error(CODE_NOT_VERIFIED, "手机号码未验证");
        }
        state.codes.remove(tel);

        StubState.User user = new StubState.User();
        user.id = state.nextUserId();
        user.account = tel;
        user.tel = tel;
        user.password = StubState.md5(password);
        user.nickName = request.field("nickName");
        user.userName = user.nickName;
        user.pEmail = "";
        user.status = "1";
        user.accType = request.field("registerType");
        state.users.put(user.account, user);
        return Results.ok("注册成功", user.id);
    }

    /** 找回密码：手机号须已通过找回密码验证码校验；新密码为明文，存 MD5 */
    private MockResponse updatePassword(StubRequest request) {
        String tel = request.field("tel");
        String password = request.field("userPwd");
        if (tel.isEmpty() || password.isEmpty()) {
            return Results.error(Results.MISSING_PARAM, "手机号码和密码不能为空");
        }
        StubState.User user = state.userByTel(tel);
        if (user == null) {
            return Results.error(USER_NOT_FOUND, "用户不存在");
        }
        StubState.AuthCode authCode = state.codes.get(tel);
        if (authCode == null || authCode.register || !authCode.verified) {
            return Results.error(CODE_NOT_VERIFIED, "手机号码未验证");
        }
        state.codes.remove(tel);
        user.password = StubState.md5(password);
        return Results.ok("密码修改成功", "");
    }

    /** 登录：userPwd 是密码的 MD5；成功时答用户信息和新的 token */
    private MockResponse login(StubRequest request) {
        String account = request.field("account");
        StubState.User user = state.users.get(account);
        if (user == null) {
            user = state.userByTel(account);
        }
        if (user == null) {
            return Results.error(USER_NOT_FOUND, "账号不存在");
        }
        if (!user.password.equals(request.field("userPwd"))) {
            return Results.error(WRONG_PASSWORD, "账号或密码错误");
        }
        return Results.ok("登录成功", userJson(user, state.newToken(user)));
    }

    /** UserBean 的 JSON */
    private JsonObject userJson(StubState.User user, String token) {
        JsonObject json = new JsonObject();
        json.addProperty("id", user.id);
        json.addProperty("account", user.account);
        json.addProperty("nickName", user.nickName);
        json.addProperty("userName", user.userName);
        json.addProperty("tel", user.tel);
        json.addProperty("pEmail", user.pEmail);
        json.addProperty("status", user.status);
        json.addProperty("accType", user.accType);
        json.addProperty("token", token);
        JsonArray projectList = new JsonArray();
        for (String projectId : user.projectIds) {
            StubState.Project project = state.projects.get(projectId);
            JsonObject item = new JsonObject();
            item.addProperty("id", project.id);
            item.addProperty("projectCode", project.projectCode);
            item.addProperty("projectName", project.projectName);
            item.addProperty("regionCode", project.regionCode);
            projectList.add(item);
        }
        json.add("projectList", projectList);
        return json;
    }
}
