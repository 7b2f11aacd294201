// eHouse 服务器替身（stand-in of the eHouse server）：系统接口（版本检查）
package com.obsatro.ehouse.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/**
 * 系统：sys/checkVersion
 */
public class SystemHandlers {

    private final StubState state;

    public SystemHandlers(StubState state) {
        this.state = state;
    }

    public void register(StubDispatcher dispatcher) {
        dispatcher.route("/sys/checkVersion", this::checkVersion);
    }

    /**
     * 客户端版本低于最新版本：答更新信息（低于最低版本时强制更新）；
     * 否则答成功且没有 data（客户端得到 null，视为不需要更新）
     */
    private MockResponse checkVersion(StubRequest request) {
        String cVersion = request.field("cVersion");
        StubState.AppVersion version = state.appVersion;
        if (compareVersion(cVersion, version.lastVersion) >= 0) {
            return Results.ok("当前已是最新版本", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("lastVersion", version.lastVersion);
        data.addProperty("url", request.baseUrl() + version.apkPath);
        data.addProperty("appFileSize", version.appFileSize);
        data.addProperty("forceUpdate", compareVersion(cVersion, version.minVersion) < 0);
        data.add("updateList", new Gson().toJsonTree(version.updateList));
        return Results.ok("有新版本", data);
    }

    /** 按点分的数字逐段比较，如 "1.0" < "1.0.1" < "1.2" */
    static int compareVersion(String a, String b) {
        String[] as = a.split("\\.");
        String[] bs = b.split("\\.");
        for (int i = 0; i < Math.max(as.length, bs.length); i++) {
            int x = i < as.length ? StubState.toInt(as[i]) : 0;
            int y = i < bs.length ? StubState.toInt(bs[i]) : 0;
            if (x != y) return x < y ? -1 : 1;
        }
        return 0;
    }
}
