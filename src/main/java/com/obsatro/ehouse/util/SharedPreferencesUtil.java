/*
 * Stores login details, per-account settings, cached JSON objects and update-download state in one
 * private preferences file. Keys ending in an underscore are prefixes completed with an account,
 * so the avatar, push switch and address history are kept per user; several methods read the
 * current account through getUserAccount. Objects are stored as Gson JSON strings. Every write
 * uses apply, which updates the in-memory values at once and writes to disk in the background.
 */
package com.obsatro.ehouse.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obsatro.ehouse.model.bean.AreaInfo;
import com.obsatro.ehouse.model.bean.VisitAddrInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreferences 工具类
 */
public class SharedPreferencesUtil {
    private static final String PREFERENCES_NAME = "ehouse_preferences";

    private static final String KEY_USER_ACCOUNT = "user_account";
    private static final String KEY_USER_PASSWORD = "user_password";
    /**
     * For prefix keys, the stored key is the prefix plus the account; for example, user_head_abc
     * for the account abc.
     */
    private static final String KEY_USER_HEAD = "user_head_";
    private static final String KEY_OPEN_GETUI_SERVICE = "open_getui_service_";
    private static final String KEY_NOT_CERTIFICAT_USER_PROJECT = "not_certificat_user_project";
    private static final String KEY_REPAIR_HISTORY_ADDR = "repair_history_addr_";
    private static final String KEY_ORDER_HISTORY_ADDR = "order_history_addr_";
    private static final String KEY_LATEST_VERSION_INFO = "latest_version_info";
    private static final String KEY_IS_UPDATING = "is_updating";
    /** 保存的历史位置个数 */
    private static final int HISTORY_ADDR_MAX = 3;

    /**
     * Every method opens the same file by name, so all of them share one store whichever Context
     * is passed.
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存账号和密码
     */
    public static void putUserAccountInfo(Context context, String account, String password) {
        getSharedPreferences(context).edit()
                .putString(KEY_USER_ACCOUNT, account)
                .putString(KEY_USER_PASSWORD, password)
                .apply();
    }

    public static String getUserAccount(Context context) {
        return getSharedPreferences(context).getString(KEY_USER_ACCOUNT, "");
    }

    public static String getUserPassword(Context context) {
        return getSharedPreferences(context).getString(KEY_USER_PASSWORD, "");
    }

    /**
     * 退出登录时只清除密码，保留账号
     */
    public static void clearPassword(Context context) {
        getSharedPreferences(context).edit().remove(KEY_USER_PASSWORD).apply();
    }

    /**
     * 保存当前账号的头像
     */
    public static void putUserHead(Context context, String headUrl) {
        // The key uses the account saved at this moment, so putUserAccountInfo has to run first
        // for the avatar to land under the right user.
        getSharedPreferences(context).edit()
                .putString(KEY_USER_HEAD + getUserAccount(context), headUrl)
                .apply();
    }

    public static String getUserHead(Context context, String account) {
        return getSharedPreferences(context).getString(KEY_USER_HEAD + account, "");
    }

    /**
     * 个推推送开关（按账号保存，默认打开）
     */
    public static void putOpenGetTuiService(Context context, String account, boolean open) {
        getSharedPreferences(context).edit()
                .putBoolean(KEY_OPEN_GETUI_SERVICE + account, open)
                .apply();
    }

    public static boolean getOpenGeTuiService(Context context, String account) {
        // Defaults to true, so an account that never changed the switch counts as having push on.
        return getSharedPreferences(context).getBoolean(KEY_OPEN_GETUI_SERVICE + account, true);
    }

    /**
     * 未认证用户选择的项目
     */
    public static void putNotCertificatUserProject(Context context, AreaInfo areaInfo) {
        getSharedPreferences(context).edit()
                .putString(KEY_NOT_CERTIFICAT_USER_PROJECT, new Gson().toJson(areaInfo))
                .apply();
    }

    public static AreaInfo getNotCertificatUserProject(Context context) {
        String json = getSharedPreferences(context).getString(KEY_NOT_CERTIFICAT_USER_PROJECT, "");
        if (TextUtils.isEmpty(json)) {
            // Returns an empty AreaInfo rather than null when nothing was saved.
            return new AreaInfo();
        }
        return new Gson().fromJson(json, AreaInfo.class);
    }

    /**
     * 保存发起报修的位置（最近的在前，不重复）
     */
    public static void saveRepairHistoryAddr(Context context, VisitAddrInfo addrInfo) {
        String key = KEY_REPAIR_HISTORY_ADDR + getUserAccount(context);
        Gson gson = new Gson();
        String addrJson = gson.toJson(addrInfo);
        List<VisitAddrInfo> historyList = getHistoryAddr(context, key);
        List<VisitAddrInfo> newList = new ArrayList<>();
        // The new entry goes first, and at most HISTORY_ADDR_MAX entries are kept. Example with
        // history [A, B, C]: saving B gives [B, A, C], and saving D gives [D, A, B], dropping C.
        newList.add(addrInfo);
        for (VisitAddrInfo info : historyList) {
            if (newList.size() >= HISTORY_ADDR_MAX) {
                break;
            }
            // Duplicates are found by comparing Gson JSON, so two addresses that differ in any
            // serialized field both stay.
            if (!addrJson.equals(gson.toJson(info))) {
                newList.add(info);
            }
        }
        getSharedPreferences(context).edit().putString(key, gson.toJson(newList)).apply();
    }

    public static List<VisitAddrInfo> getRepairHistoryAddr(Context context) {
        return getHistoryAddr(context, KEY_REPAIR_HISTORY_ADDR + getUserAccount(context));
    }

    public static List<VisitAddrInfo> getOrderHistoryAddr(Context context) {
        return getHistoryAddr(context, KEY_ORDER_HISTORY_ADDR + getUserAccount(context));
    }

    private static List<VisitAddrInfo> getHistoryAddr(Context context, String key) {
        String json = getSharedPreferences(context).getString(key, "");
        if (TextUtils.isEmpty(json)) {
            // When nothing is stored, the result is a new empty list, never null.
            return new ArrayList<>();
        }
        // The TypeToken carries the List element type, which erasure would otherwise lose, so Gson
        // builds VisitAddrInfo items rather than maps.
        return new Gson().fromJson(json, new TypeToken<List<VisitAddrInfo>>() {
        }.getType());
    }

    /**
     * 最新版本信息（json）
     */
    public static void putLatestVersionInfo(Context context, String versionInfo) {
        getSharedPreferences(context).edit().putString(KEY_LATEST_VERSION_INFO, versionInfo).apply();
    }

    /**
     * 是否正在下载更新
     */
    public static void putIsUpdating(Context context, boolean isUpdating) {
        getSharedPreferences(context).edit().putBoolean(KEY_IS_UPDATING, isUpdating).apply();
    }

    public static boolean getIsUpdating(Context context) {
        return getSharedPreferences(context).getBoolean(KEY_IS_UPDATING, false);
    }

    /**
     * 下载任务 id
     */
    public static void putDownloadId(Context context, String key, long downloadId) {
        // The caller chooses the key, so several downloads can be tracked side by side.
        getSharedPreferences(context).edit().putLong(key, downloadId).apply();
    }

    public static long getDownloadId(Context context, String key) {
        // -1 means no id was stored under this key.
        return getSharedPreferences(context).getLong(key, -1);
    }

    public static void removeSharedPreferenceByKey(Context context, String key) {
        // Works for any key, including the caller-chosen download-id keys.
        getSharedPreferences(context).edit().remove(key).apply();
    }
}
