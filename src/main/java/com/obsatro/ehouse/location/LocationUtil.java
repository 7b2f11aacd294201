/*
 * Holds shared location constants: string tags for the gcj02, bd09 and bd09ll coordinate systems,
 * and a table of five float weights.
 */
package com.obsatro.ehouse.location;

public class LocationUtil {

    public final static String CoorType_GCJ02 = "gcj02";

    /**
     * 百度米坐标系（用范围） bd09
     */
    public static final String CoorType_BD09MC = "bd09";


    /**
     * 经纬度的百度(bd09ll)
     */
    public static final String CoorType_BD09LL = "bd09ll";


    /**
     * gps广播中地球坐标系对应的权重地区：距离赤道0，20，40，60， 80
     */
    public static float[] EARTH_WEIGHT = {0.1f, 0.2f, 0.4f, 0.6f, 0.8f };
}
