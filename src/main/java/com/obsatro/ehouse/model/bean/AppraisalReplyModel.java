package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds a single reply to an appraisal and carries it through a Parcel. Only the comment text and
 * the user name have getters. The other four fields are written and read but are not exposed
 * through any method, and there are no setters.
 */
public class AppraisalReplyModel implements Parcelable {
    private String id;
    private String appraisalComment;
    private String subId;
    private String appraisalId;
    private String userId;
    private String userName;


    public String getAppraisalComment() {
        return appraisalComment;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.appraisalComment);
        dest.writeString(this.subId);
        dest.writeString(this.appraisalId);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
    }

    public AppraisalReplyModel() {
    }

    /**
     * The reads follow the same order as writeToParcel: id, appraisalComment, subId, appraisalId,
     * userId, userName.
     */
    protected AppraisalReplyModel(Parcel in) {
        this.id = in.readString();
        this.appraisalComment = in.readString();
        this.subId = in.readString();
        this.appraisalId = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
    }

    public static final Parcelable.Creator<AppraisalReplyModel> CREATOR = new Parcelable.Creator<AppraisalReplyModel>() {
        @Override
        public AppraisalReplyModel createFromParcel(Parcel source) {
            return new AppraisalReplyModel(source);
        }

        @Override
        public AppraisalReplyModel[] newArray(int size) {
            return new AppraisalReplyModel[size];
        }
    };
}
