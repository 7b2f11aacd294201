/*
 * Holds a product's detail data and moves it between components as a Parcelable: the nested
 * ProductModel, labels, evaluations, specifications, the company and the group-buy timing fields.
 * Most getters replace null or empty strings with "" or "0", so screens can show or parse them
 * without null checks. Begin and end times are kept both as raw strings and as formatted display
 * strings that are built on first use. The formatted copies are also written to the parcel, so a
 * recreated instance does not format them again. writeToParcel and the Parcel constructor must
 * list the fields in the same order with matching types.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.obsatro.ehouse.util.TimeUtil;

import java.util.List;

/**
 * 作用：商品详情
 */

public class ProductDetailModel implements Parcelable {
    /**
     * 未开始
     */
    public static final int STATUS_GROUP_ON_NOT_START = 0;
    /**
     * 进行中
     */
    public static final int STATUS_GROUP_ON = 1;
    /**
     * 结束（成功）
     */
    public static final int STATUS_GROUP_ON_END = 2;
    /**
     * 结束（名额已满）
     */
    public static final int STATUS_GROUP_ON_FULL = 3;
    /**
     * 结束（未知）
     */
    public static final int STATUS_GROUP_ON_UNKNOW = 4;

    private ProductModel product;
    private String deliveryPrj;
    private String deliveryPrjName;
    /**
     * label and labels are two independent lists with separate accessors, and each is parcelled on
     * its own; neither is derived from the other.
     */
    private List<LabelInfo> label;
    private List<LabelInfo> labels;
    private List<EvaluationInfo> evaluation;
    private String evaluationCount;
    //是否拥有用优惠券
    private boolean hasCourtesy;
    private List<ProductSpecificationModel> spec;
    private String isDesc;
    private FoodCompanyModel company;

    private String begTime;
    private String endTime;
    private String groupStatus;
    private String joinedTotal;
    private String nowTime;
    private String beginStr;
    private String endStr;
    //是否开启提醒功能
    private String isRemind;
    private String remindMinite;

    public ProductModel getProduct() {
        return product;
    }

    public void setProduct(ProductModel product) {
        this.product = product;
    }

    public List<LabelInfo> getLabel() {
        return label;
    }

    public void setLabel(List<LabelInfo> label) {
        this.label = label;
    }

    public List<LabelInfo> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelInfo> labels) {
        this.labels = labels;
    }

    public List<EvaluationInfo> getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(List<EvaluationInfo> evaluation) {
        this.evaluation = evaluation;
    }

    /**
     * Defaults to "0" when missing, so the count can be shown or parsed directly.
     */
    public String getEvaluationCount() {
        return TextUtils.isEmpty(evaluationCount) ? "0" : evaluationCount;
    }

    public void setEvaluationCount(String evaluationCount) {
        this.evaluationCount = evaluationCount;
    }

    public List<ProductSpecificationModel> getSpec() {
        return spec;
    }

    public void setSpec(List<ProductSpecificationModel> spec) {
        this.spec = spec;
    }

    /**
     * True only for the exact text "1"; null, empty, "0" or any other text gives false.
     */
    public boolean isDesc() {
        return TextUtils.isEmpty(isDesc) ? false : isDesc.equals("1");
    }

    public String getDeliveryPrj() {
        return TextUtils.isEmpty(deliveryPrj) ? "" : deliveryPrj;
    }

    public String getDeliveryPrjName() {
        return TextUtils.isEmpty(deliveryPrjName) ? "" : deliveryPrjName;
    }

    public boolean isHasCourtesy() {
        return hasCourtesy;
    }

    /**
     * On the first call, formats begTime with TimeUtil.formatTime and caches the text in beginStr;
     * later calls reuse the cached text. If begTime is empty and nothing was cached, it returns
     * beginStr unchanged, which may be null.
     */
    public String getBegTime() {
        if (TextUtils.isEmpty(beginStr) && !TextUtils.isEmpty(begTime)) {
            beginStr = TimeUtil.formatTime(begTime);
        }
        return beginStr;
    }

    /**
     * Gives the raw begTime string, or "0" when it is missing, so a numeric parse yields zero
     * instead of failing.
     */
    public String getBeginMillisecond() {
        return TextUtils.isEmpty(begTime) ? "0" : begTime;
    }

    /**
     * Same format-and-cache logic as getBegTime, using endTime and endStr.
     */
    public String getEndTime() {
        if (TextUtils.isEmpty(endStr) && !TextUtils.isEmpty(endTime)) {
            endStr = TimeUtil.formatTime(endTime);
        }
        return endStr;
    }

    public String getEndMillisecond() {
        return TextUtils.isEmpty(endTime) ? "0" : endTime;
    }

    /**
     * Raw nowTime string, with the same "0" default as the begin and end millisecond getters.
     */
    public String getNowMillisecond() {
        return TextUtils.isEmpty(nowTime) ? "0" : nowTime;
    }

    /**
     * Unlike most getters here, this returns groupStatus with no default, so it may be null.
     */
    public String getGroupStatus() {
        return groupStatus;
    }


    public String getJoinedTotal() {
        return TextUtils.isEmpty(joinedTotal) ? "0" : joinedTotal;
    }

    public FoodCompanyModel getCompany() {
        return company;
    }

    public String getIsRemind() {
        return isRemind;
    }

    public String getRemindMinite() {
        return remindMinite;
    }

    public void setRemindMinite(String remindMinite) {
        this.remindMinite = remindMinite;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.product, flags);
        dest.writeString(this.deliveryPrj);
        dest.writeString(this.deliveryPrjName);
        dest.writeTypedList(this.label);
        dest.writeTypedList(this.labels);
        dest.writeTypedList(this.evaluation);
        dest.writeString(this.evaluationCount);
        dest.writeByte(this.hasCourtesy ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.spec);
        dest.writeString(this.isDesc);
        dest.writeParcelable(this.company, flags);
        dest.writeString(this.begTime);
        dest.writeString(this.endTime);
        dest.writeString(this.groupStatus);
        dest.writeString(this.joinedTotal);
        dest.writeString(this.nowTime);
        dest.writeString(this.beginStr);
        dest.writeString(this.endStr);
        dest.writeString(this.isRemind);
        dest.writeString(this.remindMinite);
    }

    public ProductDetailModel() {
    }

    protected ProductDetailModel(Parcel in) {
        // Reads in the same order as writeToParcel. Typed lists are rebuilt through each element
        // type's CREATOR, and nested Parcelables are loaded with their own class's loader.
        this.product = in.readParcelable(ProductModel.class.getClassLoader());
        this.deliveryPrj = in.readString();
        this.deliveryPrjName = in.readString();
        this.label = in.createTypedArrayList(LabelInfo.CREATOR);
        this.labels = in.createTypedArrayList(LabelInfo.CREATOR);
        this.evaluation = in.createTypedArrayList(EvaluationInfo.CREATOR);
        this.evaluationCount = in.readString();
        // Any nonzero byte restores true, matching the 1 written for true.
        this.hasCourtesy = in.readByte() != 0;
        this.spec = in.createTypedArrayList(ProductSpecificationModel.CREATOR);
        this.isDesc = in.readString();
        this.company = in.readParcelable(FoodCompanyModel.class.getClassLoader());
        this.begTime = in.readString();
        this.endTime = in.readString();
        this.groupStatus = in.readString();
        this.joinedTotal = in.readString();
        this.nowTime = in.readString();
        this.beginStr = in.readString();
        this.endStr = in.readString();
        this.isRemind = in.readString();
        this.remindMinite = in.readString();
    }

    public static final Parcelable.Creator<ProductDetailModel> CREATOR = new Parcelable.Creator<ProductDetailModel>() {
        @Override
        public ProductDetailModel createFromParcel(Parcel source) {
            return new ProductDetailModel(source);
        }

        @Override
        public ProductDetailModel[] newArray(int size) {
            return new ProductDetailModel[size];
        }
    };
}
