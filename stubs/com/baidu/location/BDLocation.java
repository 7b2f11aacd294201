// Stand-in for the Baidu location SDK (not served by any registry here): only the members eHouse calls.
// A location as LocationClient reports it: type, coordinates and (when asked for) the city.
package com.baidu.location;

public class BDLocation {

    /**
     * 网络定位成功
     */
    public static final int TypeNetWorkLocation = 161;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final String city;

    BDLocation(int locType, double latitude, double longitude, String city) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * 城市名；定位参数没有要求地址信息时为 null
     */
    public String getCity() {
        return city;
    }
}
