/*
 * Carries nine string parameters of a push message and passes them between components as a
 * Parcelable. Every getter maps null or empty to "", so callers can compare or concatenate the
 * values without null checks. writeToParcel writes the raw fields, so nulls survive a round trip
 * and are only hidden when read through the getters.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PushAppPageParams implements Parcelable {
    private String prizeType;//	限时抢购 团购商品 订阅商品
    private String busCode;//业务类型
    private String name;//标题
    private String subscribeId;//订阅id
    private String id;
    private String subId;
    private String actType;//团购商品查看详情
    private String actId;
    private String productId;

    public String getPrizeType() {
        return TextUtils.isEmpty(prizeType) ? "" : prizeType;
    }

    public String getBusCode() {
        return TextUtils.isEmpty(busCode) ? "" : busCode;
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public String getSubscribeId() {
        return TextUtils.isEmpty(subscribeId) ? "" : subscribeId;
    }

    public String getId() {
        return TextUtils.isEmpty(id) ? "" : id;
    }

    public String getSubId() {
        return TextUtils.isEmpty(subId) ? "" : subId;
    }

    public String getActType() {
        return TextUtils.isEmpty(actType) ? "" : actType;
    }

    public String getActId() {
        return TextUtils.isEmpty(actId) ? "" : actId;
    }

    public String getProductId() {
        return TextUtils.isEmpty(productId) ? "" : productId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.prizeType);
        dest.writeString(this.busCode);
        dest.writeString(this.name);
        dest.writeString(this.subscribeId);
        dest.writeString(this.id);
        dest.writeString(this.subId);
        dest.writeString(this.actType);
        dest.writeString(this.actId);
        dest.writeString(this.productId);
    }

    public PushAppPageParams() {
    }

    /**
     * Restores the fields in the order they were written. A field read back as null still yields
     * "" from its getter.
     */
    protected PushAppPageParams(Parcel in) {
        this.prizeType = in.readString();
        this.busCode = in.readString();
        this.name = in.readString();
        this.subscribeId = in.readString();
        this.id = in.readString();
        this.subId = in.readString();
        this.actType = in.readString();
        this.actId = in.readString();
        this.productId = in.readString();
    }

    public static final Parcelable.Creator<PushAppPageParams> CREATOR = new Parcelable.Creator<PushAppPageParams>() {
        @Override
        public PushAppPageParams createFromParcel(Parcel source) {
            return new PushAppPageParams(source);
        }

        @Override
        public PushAppPageParams[] newArray(int size) {
            return new PushAppPageParams[size];
        }
    };
}
