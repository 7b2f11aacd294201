/*
 * Holds the data carried by a push notification and passes it between Android components as a
 * Parcelable. Its String getters never return null: a null or empty value becomes an empty string,
 * except the title, which falls back to a fixed default text. writeToParcel and the Parcel
 * constructor handle the eleven strings and then the nested page parameters in one fixed order.
 * CREATOR calls that constructor to rebuild the object.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PushInfo implements Parcelable{
    private String sound;
    private String page;
    private String title;
    private String context;
    private String h5Url;
    // 传过来的类型
    private String subId; //提醒id
    private String proInterface; //接口地址
    private String type; //消息类型
    private String productId;//产品ID
    private String actType; //查询页面入参
    private String actId; //查询页面入参
    private PushAppPageParams appPageParams;

    public String getSound() {
        return TextUtils.isEmpty(sound) ? "" : sound;
    }

    public String getPage() {
        return TextUtils.isEmpty(page) ? "" : page;
    }

    public String getTitle() {
        // Unlike the other getters, an empty title yields a fixed default text instead of an empty
        // string, so this getter never returns an empty string.
        return TextUtils.isEmpty(title) ? "卓越E家" : title;
    }

    public String getContext() {
        return TextUtils.isEmpty(context) ? "" : context;
    }

    public String getH5Url() {
        return TextUtils.isEmpty(h5Url) ? "" : h5Url;
    }

    public String getSubId() {
        return TextUtils.isEmpty(subId) ? "" : subId;
    }

    public String getProInterface() {
        return TextUtils.isEmpty(proInterface) ? "" : proInterface;
    }

    public String getType() {
        return TextUtils.isEmpty(type) ? "" : type;
    }

    public String getProductId() {
        return TextUtils.isEmpty(productId) ? "" : productId;
    }

    public String getActType() {
        return TextUtils.isEmpty(actType) ? "" : actType;
    }

    public String getActId() {
        return TextUtils.isEmpty(actId) ? "" : actId;
    }

    /**
     * Not defaulted: this returns null when no page parameters were set or parcelled.
     */
    public PushAppPageParams getAppPageParams() {
        return appPageParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the reads in PushInfo(Parcel) exactly. Adding, removing or
        // reordering a field on only one side shifts every later value into the wrong field.
        dest.writeString(this.sound);
        dest.writeString(this.page);
        dest.writeString(this.title);
        dest.writeString(this.context);
        dest.writeString(this.h5Url);
        dest.writeString(this.subId);
        dest.writeString(this.proInterface);
        dest.writeString(this.type);
        dest.writeString(this.productId);
        dest.writeString(this.actType);
        dest.writeString(this.actId);
        dest.writeParcelable(this.appPageParams, flags);
    }

    public PushInfo() {
    }

    protected PushInfo(Parcel in) {
        this.sound = in.readString();
        this.page = in.readString();
        this.title = in.readString();
        this.context = in.readString();
        this.h5Url = in.readString();
        this.subId = in.readString();
        this.proInterface = in.readString();
        this.type = in.readString();
        this.productId = in.readString();
        this.actType = in.readString();
        this.actId = in.readString();
        // The class loader of PushAppPageParams is passed so that the nested Parcelable's CREATOR
        // can be found while unparcelling.
        this.appPageParams = in.readParcelable(PushAppPageParams.class.getClassLoader());
    }

    public static final Parcelable.Creator<PushInfo> CREATOR = new Parcelable.Creator<PushInfo>() {
        @Override
        public PushInfo createFromParcel(Parcel source) {
            return new PushInfo(source);
        }

        @Override
        public PushInfo[] newArray(int size) {
            return new PushInfo[size];
        }
    };
}
