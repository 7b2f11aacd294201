/*
 * Holds one coupon record as mostly string fields, plus an int achievable status and an int
 * dataType that is fixed when the object is built. The two validity-date getters derive a display
 * date from the raw time string the first time they are called, and store it in the matching date
 * field. Later calls return that stored value. isDiscountCoupon classifies the coupon from its
 * card type code. The class is Serializable, and it has no setters except the one for
 * achievableStatus.
 */
package com.obsatro.ehouse.model.bean;

import android.text.TextUtils;

import com.obsatro.ehouse.util.TimeUtil;

import java.io.Serializable;

public class CouponBaseModel implements Serializable{
    private String id;
    private String title;
    private String courtesyCardCode;
    private String courtesyCardType;
    private String projectId;
    private String productId;
    private String companyId;
    private String describeContent;
    private String deductibleAmount;
    private String purchaseAmount;
    private String purchaseAmountString;
    private String imgUrl;
    private String useType;
    private String effectiveTime;
    private String effectiveDate;
    private String ineffectiveTime;
    private String ineffectiveDate;
    private String issueNumber;
    private String busStatus;
    private String grantType;
    private String status;
    private String timeStamp;
    private String createBy;
    private String createTime;
    private String modifyBy;
    private String modifyTime;
    /**
     * This is the only field with a setter, and the setter accepts any int, so nothing here limits
     * it to the STATUS_ values declared below.
     */
    private int    achievableStatus;
    /**
     * Set only by the constructor and never changed, because the class has no setter for it.
     */
    private int dataType;

    /**
     * These string codes describe courtesyCardType, and isDiscountCoupon compares against the
     * second one.
     */
    public static final String TYPE_NORMAL_COUPON   = "CCT001";
    public static final String TYPE_DISCOUNT_COUPON = "CCT002";
    /**
     * These int codes are dataType values and are separate from the string card codes above.
     * GiftCouponPersonalBaseModel falls back to TYPE_GIFT_COUPON when its own dataType is 0.
     */
    public static final int TYPE_FOOD_COUPON        = 4;
    public static final int TYPE_GIFT_COUPON        = 5;
    public static final int TYPE_PARKING_COUPON     = 6;


    /**
     * This is the only constructor, so every instance gets its dataType here. All other fields
     * start as null, and achievableStatus starts as 0 (STATUS_ACHIEVABLE), until something else
     * fills them.
     */
    public CouponBaseModel(int dataType){
        this.dataType = dataType;
    }

    public static final int STATUS_ACHIEVABLE = 0; //可领
    public static final int STATUS_UNACHIEVABLE = 1; //不可领
    public static final int STATUS_USEABLE = 2; //可使用
    public static final int STATUS_USED = 3; //已使用
    public static final int STATUS_OUT_DATE = 4; //已失效

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCourtesyCardCode() {
        return courtesyCardCode;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProductId() {
        return productId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getDescribeContent() {
        return describeContent;
    }

    public String getDeductibleAmount() {
        return deductibleAmount;
    }

    public String getPurchaseAmount() {
        return purchaseAmount;
    }

    public String getPurchaseAmountString() {
        return purchaseAmountString;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUseType() {
        return useType;
    }

    /**
     * Returns the derived effectiveDate, not the raw effectiveTime. If effectiveDate already holds
     * text, it is returned unchanged. If both fields are null or empty, the empty value is
     * returned as is.
     */
    public String getEffectiveTime() {
        // Conversion runs only once: after the first success, effectiveDate is no longer empty and
        // the cached value is reused. Each hyphen in the formatted text becomes a dot, so a date
        // of the form YYYY-MM-DD is returned as YYYY.MM.DD.
        if (TextUtils.isEmpty(effectiveDate) && !TextUtils.isEmpty(effectiveTime)){
            effectiveDate = TimeUtil.formatTime2Date(effectiveTime)
                    .replace("-" , ".");
        }
        return effectiveDate;

    }

    /**
     * Works the same way as getEffectiveTime, but derives and caches ineffectiveDate from
     * ineffectiveTime on the first call that finds the date empty.
     */
    public String getIneffectiveTime() {
        if (TextUtils.isEmpty(ineffectiveDate) && !TextUtils.isEmpty(ineffectiveTime)){
            ineffectiveDate = TimeUtil.formatTime2Date(ineffectiveTime)
                    .replace("-" , ".");
        }
        return ineffectiveDate;
    }

    public String getIssueNumber() {
        return issueNumber;
    }

    public String getBusStatus() {
        return busStatus;
    }

    public String getGrantType() {
        return grantType;
    }

    public String getStatus() {
        return status;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getModifyBy() {
        return modifyBy;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public int getAchievableStatus() {
        return achievableStatus;
    }

    public void setAchievableStatus(int achievableStatus) {
        this.achievableStatus = achievableStatus;
    }

    public int getDataType() {
        return dataType;
    }

    /**
     * A null or empty type gives false. Otherwise the result is a suffix test, so "CCT002" gives
     * true and "CCT001" gives false.
     */
    public boolean isDiscountCoupon(){
        return TextUtils.isEmpty(courtesyCardType) ? false
                : courtesyCardType.endsWith(TYPE_DISCOUNT_COUPON);
    }

}
