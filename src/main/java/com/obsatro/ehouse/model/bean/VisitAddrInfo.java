/*
 * One entry in an address list. It is either an address (project, building, unit and detail
 * address) or, when dataType is 1, a group heading that carries only a title. typeAddress tells a
 * linked unit apart from a manually entered project address. Both kinds share this class, so one
 * list can hold headings and addresses side by side. It is Parcelable, and writeToParcel and the
 * Parcel constructor use matching field order.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 作用：访问地址（关联单位、历史位置、手动填写的项目地址）
 */

public class VisitAddrInfo implements Parcelable {
    /**
     * 地址类型
     * 1：关联单位
     * 0：手动填写的项目地址
     */
    private String typeAddress;
    private String projectId;
    private String projectName;
    private String buildId;
    private String unitId;
    private String unitName;
    /**
     * 详细地址
     */
    private String addr;
    /**
     * 分组标题（历史位置、关联单位）
     */
    private String title;
    /**
     * 0：地址
     * 1：分组标题
     */
    private int dataType;

    /**
     * Leaves dataType at 0, an address row, with every string null. The fields are then filled
     * through the setters.
     */
    public VisitAddrInfo() {
    }

    /**
     * With dataType 1 this builds a heading row. For example, new VisitAddrInfo(title, 1) gives a
     * heading whose address fields stay null.
     */
    public VisitAddrInfo(String title, int dataType) {
        this.title = title;
        this.dataType = dataType;
    }

    public String getTypeAddress() {
        return typeAddress;
    }

    /**
     * Stores any string as given. The codes are not checked here.
     */
    public void setTypeAddress(String typeAddress) {
        this.typeAddress = typeAddress;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getTitle() {
        return title;
    }

    public int getDataType() {
        return dataType;
    }

    @Override
    public String toString() {
        // Leaves out title and dataType. Two entries that differ only in those fields print the
        // same.
        return "VisitAddrInfo{" +
                "typeAddress='" + typeAddress + '\'' +
                ", projectId='" + projectId + '\'' +
                ", projectName='" + projectName + '\'' +
                ", buildId='" + buildId + '\'' +
                ", unitId='" + unitId + '\'' +
                ", unitName='" + unitName + '\'' +
                ", addr='" + addr + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.typeAddress);
        dest.writeString(this.projectId);
        dest.writeString(this.projectName);
        dest.writeString(this.buildId);
        dest.writeString(this.unitId);
        dest.writeString(this.unitName);
        dest.writeString(this.addr);
        // title and dataType are parcelled as well, so heading rows survive a round trip intact.
        dest.writeString(this.title);
        dest.writeInt(this.dataType);
    }

    protected VisitAddrInfo(Parcel in) {
        this.typeAddress = in.readString();
        this.projectId = in.readString();
        this.projectName = in.readString();
        this.buildId = in.readString();
        this.unitId = in.readString();
        this.unitName = in.readString();
        this.addr = in.readString();
        this.title = in.readString();
        this.dataType = in.readInt();
    }

    public static final Parcelable.Creator<VisitAddrInfo> CREATOR = new Parcelable.Creator<VisitAddrInfo>() {
        @Override
        public VisitAddrInfo createFromParcel(Parcel source) {
            return new VisitAddrInfo(source);
        }

        @Override
        public VisitAddrInfo[] newArray(int size) {
            return new VisitAddrInfo[size];
        }
    };
}
