/*
 * Wraps a list of send-hour strings so it can be passed as a Parcelable. The class is marked
 * deprecated.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 描述：已废弃
 */
@Deprecated
public class SendHourBean implements Parcelable {
    private ArrayList<String> sendHours;

    public SendHourBean(ArrayList<String> sendHours) {
        // Stores the caller's own list, so later changes the caller makes to it show through
        // getSendHours.
        this.sendHours = sendHours;
    }

    public ArrayList<String> getSendHours() {
        return sendHours;
    }

    public void setSendHours(ArrayList<String> sendHours) {
        this.sendHours = sendHours;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeStringList and createStringArrayList are a matching pair: a null list is written as
        // null and read back as null, and reading builds a fresh ArrayList.
        dest.writeStringList(this.sendHours);
    }

    protected SendHourBean(Parcel in) {
        this.sendHours = in.createStringArrayList();
    }

    public static final Parcelable.Creator<SendHourBean> CREATOR = new Parcelable.Creator<SendHourBean>() {
        @Override
        public SendHourBean createFromParcel(Parcel source) {
            return new SendHourBean(source);
        }

        @Override
        public SendHourBean[] newArray(int size) {
            return new SendHourBean[size];
        }
    };
}
