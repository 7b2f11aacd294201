// Stand-in for the Baidu location SDK (not served by any registry here): only the members eHouse calls.
package com.baidu.location;

public class LocationClientOption {

    // 坐标系：本替身把设置里的经纬度原样返回，只记下调用方要的类型
    private String coorType = "gcj02";
    private boolean isNeedAddress = false;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public boolean isNeedAddress() {
        return isNeedAddress;
    }
}
