/*
 * Builds cache paths inside a data folder under the app's cache directory. They are computed when
 * the class is first loaded, so it must not be touched before EHouseApplication.onCreate has set
 * the instance; otherwise getInstance returns null and loading the class fails.
 */
package com.obsatro.ehouse.app;

import java.io.File;

/**
 * 常量：缓存和安装包路径
 */
public class Constants {

    public static final String PATH_DATA = EHouseApplication.getInstance().getCacheDir().getAbsolutePath()
            + File.separator + "data";

    /** 网络缓存 */
    public static final String PATH_NET_CACHE = PATH_DATA + File.separator + "NetCache";

    /** 图片缓存（拍照、裁剪） */
    public static final String PATH_PIC_CACHE = PATH_DATA + File.separator + "PicCache";

    /** 下载的安装包 */
    public static final String PATH_APK = PATH_DATA + File.separator + "apk";
}
