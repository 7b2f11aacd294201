/*
 * Holds the consignee details shown when an order is created, and doubles as a list row through
 * dataType. copy fills it from a ShippingAddressInfo, setEmptyAddress clears the identifying
 * fields, and isEmptyAddress tests whether a usable address is present. writeToParcel and the
 * Parcel constructor must keep the same ten-field order.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 创建订单收货人信息
 */

public class OrderContactModel implements Parcelable {

    /**
     * id : 收货地址id
     * areaId : 区域Id
     * buildingId : 楼栋id
     * addr : 添加详细地址
     * viewAddList : 显示地址列表（区域名称+楼栋名称+详细地址）
     * userName : 用户姓名
     * userPhone : 用户手机号
     * cellName : 楼栋名称
     * projectId : 商品所在区域id
     */

    private String id;
    private String areaId;
    private String buildingId;
    private String addr;
    private String viewAddList;

    private String userName;
    private String userPhone;
    private String cellName;
    private String projectId;
    /**
     * There is no no-argument constructor, so every instance is created with an explicit row type
     * or from a parcel.
     */
    private int dataType;/*列表显示类型 0: 收货地址行，1：添加按钮行*/

    public OrderContactModel(int dataType) {
        this.dataType = dataType;

    }

    /**
     * Copies nine address fields from the shipping address. dataType is left unchanged, so a row
     * created as type 0 stays type 0. model must be non-null, because its getters are called
     * directly.
     */
    public void copy(ShippingAddressInfo model) {
        this.id = model.getId();
        this.userName = model.getUserName();
        this.userPhone = model.getUserPhone();
        this.cellName = model.getCellName();
        this.projectId = model.getProjectId();
        this.addr = model.getAddr();
        this.viewAddList = model.getViewAddList();
        this.buildingId = model.getBuildingId();
        this.areaId = model.getAreaId();
    }

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getCellName() {
        return cellName;
    }

    /**
     * Turns null or empty into "", so callers always get a non-null string. For example, a null
     * projectId returns "".
     */
    public String getProjectId() {
        return TextUtils.isEmpty(projectId) ? "" : projectId;
    }

    public String getAddr() {
        return addr;
    }

    public String getViewAddList() {
        return viewAddList;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setCellName(String cellName) {
        this.cellName = cellName;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setViewAddList(String viewAddList) {
        this.viewAddList = viewAddList;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }


    /**
     * Returns true if any one of id, phone, name or display address is null or empty. For example,
     * with id "5", phone set, name set and viewAddList "", the result is true. The other fields,
     * such as addr or areaId, are not checked.
     */
    public boolean isEmptyAddress() {
        return TextUtils.isEmpty(id) || TextUtils.isEmpty(userPhone) || TextUtils.isEmpty(userName) || TextUtils.isEmpty(viewAddList);
    }

    /**
     * Sets exactly the four fields that isEmptyAddress checks to "", so isEmptyAddress returns
     * true afterwards. addr, cellName, projectId, areaId and buildingId keep their old values.
     */
    public void setEmptyAddress() {
        this.id = "";
        this.userPhone = "";
        this.userName = "";
        this.viewAddList = "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nine strings and then dataType as an int. The Parcel constructor reads them in this
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.userName);
        dest.writeString(this.userPhone);
        dest.writeString(this.cellName);
        dest.writeString(this.projectId);
        dest.writeString(this.addr);
        dest.writeString(this.viewAddList);
        dest.writeString(this.buildingId);
        dest.writeString(this.areaId);
        dest.writeInt(this.dataType);
    }

    protected OrderContactModel(Parcel in) {
        this.id = in.readString();
        this.userName = in.readString();
        this.userPhone = in.readString();
        this.cellName = in.readString();
        this.projectId = in.readString();
        this.addr = in.readString();
        this.viewAddList = in.readString();
        this.buildingId = in.readString();
        this.areaId = in.readString();
        this.dataType = in.readInt();
    }

    public static final Creator<OrderContactModel> CREATOR = new Creator<OrderContactModel>() {
        @Override
        public OrderContactModel createFromParcel(Parcel source) {
            return new OrderContactModel(source);
        }

        @Override
        public OrderContactModel[] newArray(int size) {
            return new OrderContactModel[size];
        }
    };
}
