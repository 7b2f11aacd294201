/*
 * A project (residential community) with an id, code, name and city code. It is Parcelable, with
 * matching field order in the write and read methods. projectCode has a setter but no getter here.
 * Its value is only seen again through the parcel or toString.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 作用：项目（小区）
 */

public class ProjectBean implements Parcelable {
    private String id;
    private String projectCode;
    private String projectName;
    /**
     * 项目所在城市
     */
    private String regionCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    @Override
    public String toString() {
        // Null fields print inside the quotes as the text null, for example id='null'.
        return "ProjectBean{" +
                "id='" + id + '\'' +
                ", projectCode='" + projectCode + '\'' +
                ", projectName='" + projectName + '\'' +
                ", regionCode='" + regionCode + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.projectCode);
        dest.writeString(this.projectName);
        // The order is id, code, name, region, and the Parcel constructor must read in that same
        // order.
        dest.writeString(this.regionCode);
    }

    /**
     * Leaves all four fields null. Setters exist for id, code and name, but regionCode has none in
     * this class.
     */
    public ProjectBean() {
    }

    protected ProjectBean(Parcel in) {
        this.id = in.readString();
        this.projectCode = in.readString();
        this.projectName = in.readString();
        this.regionCode = in.readString();
    }

    public static final Parcelable.Creator<ProjectBean> CREATOR = new Parcelable.Creator<ProjectBean>() {
        @Override
        public ProjectBean createFromParcel(Parcel source) {
            return new ProjectBean(source);
        }

        @Override
        public ProjectBean[] newArray(int size) {
            return new ProjectBean[size];
        }
    };
}
