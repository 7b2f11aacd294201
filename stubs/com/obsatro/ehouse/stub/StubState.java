// eHouse 服务器替身（stand-in of the eHouse server）：内存中的数据，启动时由 seed.json 填入
package com.obsatro.ehouse.stub;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

/**
 * 服务器数据：用户、项目、验证码、token、当前版本
 */
public class StubState {

    /** 验证码错误 */
    public static final String WRONG_CODE = "112";
    /** 验证码超时 */
    public static final String CODE_TIME_OUT = "113";
    /** 验证码有效期 */
    public static final long CODE_VALID_MILLIS = 10 * 60 * 1000;

    private static final String SEED = "/com/obsatro/ehouse/stub/seed.json";

    /** 版本信息 */
    public static class AppVersion {
        public String lastVersion;
        public String minVersion;
        public String apkPath;
        public long appFileSize;
        public List<String> updateList;
    }

    /** 项目（小区） */
    public static class Project {
        public String id;
        public String projectCode;
        public String projectName;
        /** 所在城市的名称（客户端存为默认城市，与城市列表的名称比较） */
        public String regionCode;
    }

    /** 用户：password 在 seed.json 中是明文，读入后存为 MD5 */
    public static class User {
        public String id;
        public String account;
        public String tel;
        public String password;
        public String nickName;
        public String userName;
        public String pEmail;
        public String status;
        public String accType;
        public List<String> projectIds = new ArrayList<>();
        /** 改过的头像（上传后的图片地址），没改过为 null */
        public String headPhoto;
    }

    /** 已发出的验证码 */
    public static class AuthCode {
        public final String code;
        public final boolean register;
        public final long time;
        public boolean verified;

        AuthCode(String code, boolean register, long time) {
            this.code = code;
            this.register = register;
            this.time = time;
        }
    }

    private static class Seed {
        AppVersion appVersion;
        List<Project> projects;
        List<User> users;
    }

    public AppVersion appVersion;
    public final Map<String, Project> projects = new LinkedHashMap<>();
    /** account -> 用户 */
    public final Map<String, User> users = new LinkedHashMap<>();
    /** 手机号 -> 最近一次的验证码 */
    public final Map<String, AuthCode> codes = new HashMap<>();
    /** token -> account */
    public final Map<String, String> tokens = new HashMap<>();
    private final Random random = new Random();

    /** 读一个初始数据文件（与本类同目录的 json） */
    public static <T> T readSeed(String name, Class<T> type) {
        try (Reader reader = new InputStreamReader(StubState.class.getResourceAsStream(name), Charset.forName("UTF-8"))) {
            return new Gson().fromJson(reader, type);
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + name, e);
        }
    }

    public static StubState fromSeed() {
        Seed seed = readSeed(SEED, Seed.class);
        StubState state = new StubState();
        state.appVersion = seed.appVersion;
        for (Project project : seed.projects) {
            state.projects.put(project.id, project);
        }
        for (User user : seed.users) {
            user.password = md5(user.password);
            state.users.put(user.account, user);
        }
        return state;
    }

    /** 项目名称，没有这个项目时为空串 */
    public String projectName(String projectId) {
        Project project = projects.get(projectId);
        return project == null ? "" : project.projectName;
    }

    public User userById(String id) {
        for (User user : users.values()) {
            if (user.id.equals(id)) return user;
        }
        return null;
    }

    public User userByTel(String tel) {
        for (User user : users.values()) {
            if (tel.equals(user.tel)) return user;
        }
        return null;
    }

    /** token 对应的用户，token 无效时为 null */
    public User userByToken(String token) {
        String account = tokens.get(token);
        return account == null ? null : users.get(account);
    }

    /** 发一个新 token，用户旧的 token 失效 */
    public String newToken(User user) {
        tokens.values().remove(user.account);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.account);
        return token;
    }

    /** 给这个手机号发一个四位验证码（客户端输入四位），不发短信，测试用 EHouseStubServer.lastCode 读取 */
    public void issueCode(String phone, boolean register) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, new AuthCode(code, register, System.currentTimeMillis()));
    }

    /** 验证码不对或超时的应答，没问题时为 null */
    public MockResponse refuseCode(String phone, String num) {
        AuthCode authCode = codes.get(phone);
        if (authCode == null || !authCode.code.equals(num)) {
            return Results.error(WRONG_CODE, "验证码错误");
        }
        if (System.currentTimeMillis() - authCode.time > CODE_VALID_MILLIS) {
            return Results.error(CODE_TIME_OUT, "验证码超时");
        }
        return null;
    }

    public String nextUserId() {
        return String.format("U%04d", users.size() + 1);
    }

    /** 整数；不是整数时为 0 */
    public static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

        /** 与客户端 MD5Util.getMD5 相同：32位小写 */
    public static String md5(String content) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(content.getBytes());
            StringBuilder builder = new StringBuilder();
            for (byte b : digest.digest()) {
                builder.append(Integer.toHexString((b >> 4) & 0xf));
                builder.append(Integer.toHexString(b & 0xf));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
