/*
 * Builds web page URLs by appending a page path and query parameters to the API adapter's HTML
 * root, filling token, project id, user id and app version from CacheUtil. Each result is logged
 * at debug level before being returned.
 */
package com.obsatro.ehouse.util;

import com.obsatro.ehouse.model.http.EHouseApiAdapter;

public class HtmlUtil {
    private static final String TAG = "HtmlUtil";
    /**
     * With root R the result is R + "Pages/Act/ActList.html?token=T&pid=P&uid=U&appversion=V".
     * Without a user, T and U are "", and P may be derived lazily by CacheUtil.getProjectId.
     */
    public static String getWelfareUrl() {
        StringBuilder htmlBuilder = new StringBuilder(EHouseApiAdapter.getHtmlRoot());
        htmlBuilder.append("Pages/Act/ActList.html");
        htmlBuilder.append("?");
        htmlBuilder.append("token=").append(CacheUtil.getToken()).append("&");
        htmlBuilder.append("pid=").append(CacheUtil.getProjectId()).append("&");
        htmlBuilder.append("uid=").append(CacheUtil.getUserId()).append("&");
        htmlBuilder.append("appversion=").append(CacheUtil.getAppVersion());
        LogUtil.d(TAG, "welfare url:" + htmlBuilder.toString());
        return htmlBuilder.toString();
    }

    public static String getFoodDetail(String commodityId){
        StringBuilder htmlBuilder = new StringBuilder(EHouseApiAdapter.getHtmlRoot());
        htmlBuilder.append("Pages/bus/product.html");
        htmlBuilder.append("?");
        htmlBuilder.append("token=").append(CacheUtil.getToken()).append("&");
        // Here pid carries the commodity id, not the project id.
        htmlBuilder.append("pid=").append(commodityId);
        LogUtil.d(TAG, "food detail url:" + htmlBuilder.toString());
        return htmlBuilder.toString();
    }

    public static String getGameDetailUrl(String url) {
        StringBuilder htmlBuilder = new StringBuilder(EHouseApiAdapter.getHtmlRoot());
        // The caller's relative path is appended directly after the lowercase "pages/act/" prefix,
        // with no query added.
        htmlBuilder.append("pages/act/");
        htmlBuilder.append(url);
        LogUtil.d(TAG, "game detail url:" + htmlBuilder.toString());
        return htmlBuilder.toString();
    }

    /**
     * 圈子页面
     */
    public static String getCircleUrl() {
        StringBuilder htmlBuilder = new StringBuilder(EHouseApiAdapter.getHtmlRoot());
        htmlBuilder.append("Pages/CommunityAct/index.html");
        htmlBuilder.append("?");
        htmlBuilder.append("token=").append(CacheUtil.getToken()).append("&");
        htmlBuilder.append("pid=").append(CacheUtil.getProjectId()).append("&");
        htmlBuilder.append("userId=").append(CacheUtil.getUserId());
        LogUtil.d(TAG, "circle url:" + htmlBuilder.toString());
        return htmlBuilder.toString();
    }

    public static String getCircleDetailUrl(String url) {
        StringBuilder htmlBuilder = new StringBuilder(url);
        // Appends with "&", so the incoming url must already contain a query string.
        htmlBuilder.append("&");
        htmlBuilder.append("userId=").append(CacheUtil.getUserId());
        LogUtil.d(TAG, "getCircleDetailUrl: " + htmlBuilder.toString());
        return htmlBuilder.toString();
    }

    public static String getCrazyBuyAndGroup(String url) {
        StringBuilder crazyAndGroupUrlBuilder = new StringBuilder(url);
        crazyAndGroupUrlBuilder.append("&pid=");
        crazyAndGroupUrlBuilder.append(CacheUtil.getProjectId());
        crazyAndGroupUrlBuilder.append("&p=");
        // The current time in milliseconds is appended as p, so each call returns a different URL
        // even for the same input.
        crazyAndGroupUrlBuilder.append(System.currentTimeMillis());
        LogUtil.d(TAG, "getCrazyBuyAndGroup:" + crazyAndGroupUrlBuilder.toString());
        return crazyAndGroupUrlBuilder.toString();
    }

}
