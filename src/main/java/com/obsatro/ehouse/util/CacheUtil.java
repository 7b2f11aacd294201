/*
 * Holds process-wide session state in static fields: the logged-in user, project id and name,
 * trolley number, default city values, app version and a house building bean. Nothing here is
 * persisted. Token and user id fall back to "" when no user is set. Project id and name are filled
 * lazily from the user's first project and then stay cached until set again or cleared. exitApp
 * and loginOut reset most fields before handing off to the application object.
 */
package com.obsatro.ehouse.util;

import android.app.Activity;
import android.text.TextUtils;

import com.obsatro.ehouse.app.EHouseApplication;
import com.obsatro.ehouse.model.bean.HouseBuildingBean;
import com.obsatro.ehouse.model.bean.UserBean;
import com.obsatro.ehouse.setting.update.DownloadStopEvent;

import org.greenrobot.eventbus.EventBus;

public class CacheUtil {
    private static UserBean UserBean;
    private static String trolleyNumber = "";
    private static String defaultCtivty = "";
    private static String defaultCityId = "";
    private static String projectId = "";
    private static String projectName = "";
    private static String appVersion;
    private static HouseBuildingBean houseBuildingBean;

    public static String getToken() {
        return getUserBean() == null ? "" : getUserBean().getToken();
    }

    /**
     * True only when a user is set and has at least one project.
     */
    public static boolean isCertificatUser(){
        return getUserBean() != null && getUserBean().getProjectList() != null && !getUserBean().getProjectList().isEmpty();
    }

    public static String getAppVersion() {
        // Never returns null; null or empty yields "".
        return TextUtils.isEmpty(appVersion) ? "" : appVersion;
    }

    public static void setAppVersion(String appVersion) {
        CacheUtil.appVersion = appVersion;
    }

    public static String getUserId() {
        return getUserBean() == null ? "" : getUserBean().getId();
    }

    public static String getProjectId() {
        // An empty id is derived from the first project and cached, so later changes to the user's
        // project list have no effect until setProjectId or a logout resets it. With no projects
        // it stays "" and is retried on the next call.
        if (TextUtils.isEmpty(projectId)){
            if(getUserBean() != null && getUserBean().getProjectList() != null && !getUserBean().getProjectList().isEmpty()){
                projectId = getUserBean().getProjectList().get(0).getId();
            }else{
                projectId = "";
            }

        }
        return projectId;
    }

    public static UserBean getUserBean() {
        return UserBean;
    }

    public static void setUserBean(UserBean userBean) {
        UserBean = userBean;
    }

    public static String getTrolleyNumber() {
        return trolleyNumber;
    }

    public static void setTrolleyNumber(String trolleyNumber) {
        // "0" is stored as "", so setTrolleyNumber("0") makes getTrolleyNumber() return "". A null
        // argument throws NullPointerException here.
        if (trolleyNumber.equals("0")){
            CacheUtil.trolleyNumber = "";
        }else{
            CacheUtil.trolleyNumber = trolleyNumber;
        }

    }

    public static String getDefaultCtivty() {
        return defaultCtivty;
    }

    public static void setDefaultCtivty(String defaultCtivty) {
        CacheUtil.defaultCtivty = defaultCtivty;
    }

    public static String getDefaultCityId() {
        return defaultCityId;
    }

    public static void setDefaultCityId(String defaultCityId) {
        CacheUtil.defaultCityId = defaultCityId;
    }

    public static void setProjectId(String projectId) {
        CacheUtil.projectId = projectId;
    }

    public static String getProjectName() {
        if (TextUtils.isEmpty(projectName)){
            if(getUserBean() != null && getUserBean().getProjectList() != null && !getUserBean().getProjectList().isEmpty()){
                projectName = getUserBean().getProjectList().get(0).getProjectName();
            }else{
                projectName = "";
            }
        }
        return projectName;
    }

    public static void setProjectName(String projectName) {
        CacheUtil.projectName = projectName;
    }

    /**
     * Posts DownloadStopEvent before exiting, which loginOut does not. appVersion and
     * houseBuildingBean are not reset here.
     */
    public static void exitApp(){
        setUserBean(null);
        trolleyNumber = "";
        defaultCtivty = "";
        defaultCityId = "";
        trolleyNumber = "";
        projectId = "";
        projectName = "";
        EventBus.getDefault().post(new DownloadStopEvent());
        EHouseApplication.getInstance().exitApp();
    }
    /**
     * The stored password is cleared after the application-level logout runs.
     */
    public static void loginOut(Activity activity){
        setUserBean(null);
        trolleyNumber = "";
        defaultCtivty = "";
        defaultCityId = "";
        trolleyNumber = "";
        projectId = "";
        projectName = "";
        EHouseApplication.getInstance().loginOut(activity);
        SharedPreferencesUtil.clearPassword(activity);
    }

    public static HouseBuildingBean getHouseBuildingBean() {
        return houseBuildingBean;
    }

    public static void setHouseBuildingBean(HouseBuildingBean houseBuildingBean) {
        CacheUtil.houseBuildingBean = houseBuildingBean;
    }
}
