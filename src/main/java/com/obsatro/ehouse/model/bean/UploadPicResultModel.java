/*
 * Wraps the result of an image upload (a status code, a message and a SavedImageInfo payload) as a
 * read-only Parcelable. The fields have getters but no setters. The nested payload is written with
 * writeParcelable and read back with SavedImageInfo's class loader, so the three values must keep
 * the same order on both sides.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadPicResultModel implements Parcelable{


    private int StatusCode;
    private String Message;
    private SavedImageInfo Data;
    public UploadPicResultModel() {
    }
    public int getStatusCode() {
        return StatusCode;
    }

    public String getMessage() {
        return Message;
    }

    public SavedImageInfo getData() {
        return Data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.StatusCode);
        dest.writeString(this.Message);
        // The outer flags are passed through to the nested SavedImageInfo.
        dest.writeParcelable(this.Data, flags);
    }

    protected UploadPicResultModel(Parcel in) {
        this.StatusCode = in.readInt();
        this.Message = in.readString();
        this.Data = in.readParcelable(SavedImageInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<UploadPicResultModel> CREATOR = new Parcelable.Creator<UploadPicResultModel>() {
        @Override
        public UploadPicResultModel createFromParcel(Parcel source) {
            return new UploadPicResultModel(source);
        }

        @Override
        public UploadPicResultModel[] newArray(int size) {
            return new UploadPicResultModel[size];
        }
    };
}
