/*
 * Holds app update details and passes them between Android components as a Parcelable. The details
 * are the latest version, package address and size, the forced-update flag and the list of
 * changes. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * because a parcel is read back by position and has no field names.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 作用：应用更新信息
 */

public class AppUpdateBean implements Parcelable {
    /**
     * 最新版本号
     */
    private String lastVersion;
    /**
     * 安装包下载地址
     */
    private String url;
    /**
     * 安装包大小
     */
    private long appFileSize;
    /**
     * 是否强制更新
     */
    private boolean forceUpdate;
    /**
     * 更新内容
     */
    private List<String> updateList;

    public String getLastVersion() {
        return lastVersion;
    }

    public void setLastVersion(String lastVersion) {
        this.lastVersion = lastVersion;
    }

    public String getUrl() {
        return url;
    }

    public long getAppFileSize() {
        return appFileSize;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public List<String> getUpdateList() {
        return updateList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lastVersion);
        dest.writeString(this.url);
        dest.writeLong(this.appFileSize);
        // The flag is stored as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte(this.forceUpdate ? (byte) 1 : (byte) 0);
        // writeStringList writes a marker for a null list, and createStringArrayList turns that
        // marker back into null. A missing update list therefore stays null and does not become
        // empty.
        dest.writeStringList(this.updateList);
    }

    /**
     * Leaves every field at its default: null strings and list, size 0, and forceUpdate false.
     */
    public AppUpdateBean() {
    }

    protected AppUpdateBean(Parcel in) {
        this.lastVersion = in.readString();
        this.url = in.readString();
        this.appFileSize = in.readLong();
        this.forceUpdate = in.readByte() != 0;
        this.updateList = in.createStringArrayList();
    }

    public static final Parcelable.Creator<AppUpdateBean> CREATOR = new Parcelable.Creator<AppUpdateBean>() {
        @Override
        public AppUpdateBean createFromParcel(Parcel source) {
            return new AppUpdateBean(source);
        }

        @Override
        public AppUpdateBean[] newArray(int size) {
            return new AppUpdateBean[size];
        }
    };
}
