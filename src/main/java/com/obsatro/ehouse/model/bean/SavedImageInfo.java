/*
 * Carries a saved image's name and temporary path between components as a Parcelable.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SavedImageInfo implements Parcelable {

    private String ImgName;
    private String TempPath;

    public String getTempPath() {
        return TempPath;
    }

    public String getImgName() {
        return ImgName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The name is written before the path, matching the order in which SavedImageInfo(Parcel)
        // reads them. Swapping either side would exchange the two values.
        dest.writeString(ImgName);
        dest.writeString(TempPath);
    }

    public SavedImageInfo() {
    }

    protected SavedImageInfo(Parcel in) {
        ImgName = in.readString();
        TempPath = in.readString();
    }

    /**
     * CREATOR rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<SavedImageInfo> CREATOR = new Creator<SavedImageInfo>() {
        @Override
        public SavedImageInfo createFromParcel(Parcel source) {
            return new SavedImageInfo(source);
        }

        @Override
        public SavedImageInfo[] newArray(int size) {
            return new SavedImageInfo[size];
        }
    };
}
