/*
 * Holds one delivery address: the contact name and phone, the cell name, project, address text and
 * view text, the area and building ids, and an integer data type set at construction. It
 * implements Parcelable so an address can be passed between components. writeToParcel and the
 * Parcel constructor handle the nine strings and then the data type in the same order. Only getId
 * substitutes an empty string for a missing value; the other getters return the fields as stored.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ShippingAddressInfo implements Parcelable {
    private String id;
    private String userName;
    private String userPhone;
    private String cellName;
    private String projectId;
    private String addr;
    private String viewAddList;

    /**
     * Lets a caller tag the address with a data type. The meaning of each value is left to the
     * code that reads getDataType.
     */
    public ShippingAddressInfo(int dataType) {
        this.dataType = dataType;
    }

    public ShippingAddressInfo() {
        // The no-argument form tags the address with data type 0.
        dataType = 0;
    }

    public String getId() {
        // Returns an empty string in place of a null or empty id, so callers can use the id
        // without a null check.
        return TextUtils.isEmpty(id) ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getCellName() {
        return cellName;
    }

    public void setCellName(String cellName) {
        this.cellName = cellName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getViewAddList() {
        return viewAddList;
    }

    public void setViewAddList(String viewAddList) {
        this.viewAddList = viewAddList;
    }

    /**
     * Declared among the accessors but parcelled with the other strings; its getter and setter
     * come further down.
     */
    private String buildingId;

    public int getDataType() {
        return dataType;
    }

    private int dataType;

    private String areaId;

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

    @Override
    public int describeContents() {
        return 0;
    }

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
        // The int is written last, after all the strings. ShippingAddressInfo(Parcel) must also
        // read it last, or the later values would be misread.
        dest.writeInt(this.dataType);
    }

    protected ShippingAddressInfo(Parcel in) {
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

    public static final Parcelable.Creator<ShippingAddressInfo> CREATOR = new Parcelable.Creator<ShippingAddressInfo>() {
        @Override
        public ShippingAddressInfo createFromParcel(Parcel source) {
            return new ShippingAddressInfo(source);
        }

        @Override
        public ShippingAddressInfo[] newArray(int size) {
            return new ShippingAddressInfo[size];
        }
    };
}
