/*
 * Describes one subscription entry and passes it between Android components as a Parcelable. The
 * entry has an id, object type, subject, time, source, status, description and a new-created
 * marker, plus an int dataType. dataType has no setter: it is fixed by the int constructor or
 * restored from a parcel, and the no-arg constructor leaves it 0. writeToParcel and the Parcel
 * constructor share one field order, with dataType between desc and isNewCreate.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class SubScribeInfo implements Parcelable {
    private String id;
    private String objectType;
    private String subject;
    private String subscribeTime;
    private String source;
    private String status;

    private String desc;
    private String isNewCreate;

    private int dataType;
    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }
    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }
    public String getObjectType() {
        return objectType;
    }
    public void setSubject(String subject) {
        this.subject = subject;
    }
    public String getSubject() {
        return subject;
    }
    public void setSubscribeTime(String subscribeTime) {
        this.subscribeTime = subscribeTime;
    }
    public String getSubscribeTime() {
        return subscribeTime;
    }
    public void setSource(String source) {
        this.source = source;
    }
    public String getSource() {
        return source;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public String getStatus() {
        // Both null and empty status come back as "", so callers can compare or display the value
        // without a null check.
        return TextUtils.isEmpty(status) ? "" : status;
    }
    public void setDesc(String desc) {
        this.desc = desc;
    }
    public String getDesc() {
        return desc;
    }

    public String getIsNewCreate() {
        return isNewCreate;
    }

    public void setIsNewCreate(String isNewCreate) {
        this.isNewCreate = isNewCreate;
    }

    public SubScribeInfo() {
    }

    /**
     * Sets only dataType; every string field stays null until its setter runs.
     */
    public SubScribeInfo(int type) {
        dataType = type;
    }

    public int getDataType() {
        return dataType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.objectType);
        dest.writeString(this.subject);
        dest.writeString(this.subscribeTime);
        dest.writeString(this.source);
        dest.writeString(this.status);
        dest.writeString(this.desc);
        // This int sits between desc and isNewCreate. The reader must call readInt at the same
        // position, or every later value would be misread.
        dest.writeInt(this.dataType);
        dest.writeString(this.isNewCreate);
    }

    protected SubScribeInfo(Parcel in) {
        this.id = in.readString();
        this.objectType = in.readString();
        this.subject = in.readString();
        this.subscribeTime = in.readString();
        this.source = in.readString();
        this.status = in.readString();
        this.desc = in.readString();
        this.dataType = in.readInt();
        this.isNewCreate = in.readString();
    }

    public static final Parcelable.Creator<SubScribeInfo> CREATOR = new Parcelable.Creator<SubScribeInfo>() {
        @Override public SubScribeInfo createFromParcel(Parcel source) {return new SubScribeInfo(source);}

        @Override public SubScribeInfo[] newArray(int size) {return new SubScribeInfo[size];}
    };
}
