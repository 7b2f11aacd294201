/*
 * One product review, or a list-footer row when dataType is 1. A review holds the avatar, phone,
 * text, score, comma-separated images, time and merchant replies. It is Parcelable, and the reply
 * list is written as a typed list of AppraisalReplyModel and rebuilt with that type's CREATOR.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 作用：商品评价
 */

public class EvaluationInfo implements Parcelable {
    /**
     * 用户头像
     */
    private String userImage;
    /**
     * 评价用户手机号
     */
    private String tel;
    /**
     * 评价内容
     */
    private String evaluationContent;
    /**
     * 评分
     */
    private float evaluationVal;
    /**
     * 评价图片，多张以","分隔
     */
    private String evaluationImage;
    /**
     * 评价时间
     */
    private String createTime;
    /**
     * 商家回复
     */
    private List<AppraisalReplyModel> appraisalReplyList;
    /**
     * 0：评价
     * 1：列表底部
     */
    private int dataType;

    /**
     * Sets only the row kind. The strings and reply list stay null and the score stays 0.
     */
    public EvaluationInfo(int dataType) {
        this.dataType = dataType;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getTel() {
        return tel;
    }

    public String getEvaluationContent() {
        return evaluationContent;
    }

    public float getEvaluationVal() {
        return evaluationVal;
    }

    /**
     * Returns the raw comma-separated string, for example "a.jpg,b.jpg". Splitting it is left to
     * the caller.
     */
    public String getEvaluationImage() {
        return evaluationImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<AppraisalReplyModel> getAppraisalReplyList() {
        return appraisalReplyList;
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
        dest.writeString(this.userImage);
        dest.writeString(this.tel);
        dest.writeString(this.evaluationContent);
        dest.writeFloat(this.evaluationVal);
        dest.writeString(this.evaluationImage);
        dest.writeString(this.createTime);
        // writeTypedList writes a marker for a null list, and createTypedArrayList turns it back
        // into null. A review with no replies that had a null list still has a null list after the
        // round trip.
        dest.writeTypedList(this.appraisalReplyList);
        dest.writeInt(this.dataType);
    }

    protected EvaluationInfo(Parcel in) {
        this.userImage = in.readString();
        this.tel = in.readString();
        this.evaluationContent = in.readString();
        this.evaluationVal = in.readFloat();
        this.evaluationImage = in.readString();
        this.createTime = in.readString();
        // Rebuilds each reply with AppraisalReplyModel.CREATOR. This read must stay between
        // createTime and dataType to match the write order.
        this.appraisalReplyList = in.createTypedArrayList(AppraisalReplyModel.CREATOR);
        this.dataType = in.readInt();
    }

    public static final Parcelable.Creator<EvaluationInfo> CREATOR = new Parcelable.Creator<EvaluationInfo>() {
        @Override
        public EvaluationInfo createFromParcel(Parcel source) {
            return new EvaluationInfo(source);
        }

        @Override
        public EvaluationInfo[] newArray(int size) {
            return new EvaluationInfo[size];
        }
    };
}
