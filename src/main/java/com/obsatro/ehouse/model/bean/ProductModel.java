/*
 * Holds one product's listing data and passes it between components as a Parcelable; prices are
 * floats, counts are ints and most other values are strings. A few getters supply defaults: sales
 * and averageVal fall back to "0", averageTime falls back to "30", and isNextDay is parsed to an
 * int, giving 0 when parsing fails. writeToParcel and the Parcel constructor share one field
 * order, which defines the layout of the parcel.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用：商品实体类
 */

public class ProductModel implements Parcelable {
    private String id;
    /**
     * 菜品名称
     */
    private String productName;
    /**
     * 图片地址
     */
    private String productImage;
    /**
     * 市场价
     */
    private float originalPrice;
    /**
     * 最底售价
     */
    private float lowestPrice;
    /**
     * 现价
     */
    private float price;

    private String unit;
    /**
     * 销量
     */
    private String sales;
    /**
     * 配送时间
     */
    private String averageTime;
    /**
     * 企业名称
     */
    private String enterpriseName;
    /**
     * 是否订阅
     */
    private int isLike;
    /**
     * 平均价格
     */
    private String averageVal;
    /**
     * 是否次日達
     */
    private String isNextDay;
    /**
     * 商品数量
     */
    private int productNum;
    /**
     * 商品点赞数
     */
    private int likeNum;
    /**
     * 商品类型
     * 0：普通商品
     * 1：团购
     */
    private String actType;
    /**
     * 团购活动id
     */
    private String actId;
    /**
     * 优惠券支持的商品
     */
    private List<OrderPayItemDetailModel> paidItemList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public float getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(float originalPrice) {
        this.originalPrice = originalPrice;
    }

    public float getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(float lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSales() {
        // Returns "0" for a null or empty sales value, so the text is never null.
        return TextUtils.isEmpty(sales) ? "0" : sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getAverageTime() {
        // A null or empty averageTime becomes "30", so a product without a value still shows that
        // figure.
        return TextUtils.isEmpty(averageTime) ? "30" : averageTime;
    }

    public void setAverageTime(String averageTime) {
        this.averageTime = averageTime;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    /**
     * isLike is stored as an int flag, whereas isNextDay is stored as a string and converted when
     * read.
     */
    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public String getAverageVal() {
        // A null or empty averageVal reads as "0".
        return TextUtils.isEmpty(averageVal) ? "0" : averageVal;
    }

    public void setAverageVal(String averageVal) {
        this.averageVal = averageVal;
    }

    /**
     * Parses the stored string, so "1" gives 1. Null or non-numeric text such as "yes" makes
     * Integer.parseInt throw NumberFormatException; the exception is caught and printed, and the
     * method returns 0.
     */
    public int getIsNextDay() {
        int day = 0;
        try {
            day = Integer.parseInt(isNextDay);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return day;
    }

    public int getProductNum() {
        return productNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    /**
     * Returns actType as stored, with no default, so it may be null.
     */
    public String getActType() {
        return actType;
    }

    public String getActId() {
        return actId;
    }

    public List<OrderPayItemDetailModel> getPaidItemList() {
        return paidItemList;
    }

    public void setPaidItemList(List<OrderPayItemDetailModel> paidItemList) {
        this.paidItemList = paidItemList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.productName);
        dest.writeString(this.productImage);
        dest.writeFloat(this.originalPrice);
        dest.writeFloat(this.lowestPrice);
        dest.writeFloat(this.price);
        dest.writeString(this.unit);
        dest.writeString(this.sales);
        dest.writeString(this.averageTime);
        dest.writeString(this.enterpriseName);
        dest.writeInt(this.isLike);
        dest.writeString(this.averageVal);
        // isNextDay is parcelled as its raw string, so the int conversion runs again on each
        // getIsNextDay call.
        dest.writeString(this.isNextDay);
        dest.writeInt(this.productNum);
        dest.writeInt(this.likeNum);
        dest.writeString(this.actType);
        dest.writeString(this.actId);
        dest.writeList(this.paidItemList);
    }

    public ProductModel() {
    }

    protected ProductModel(Parcel in) {
        this.id = in.readString();
        this.productName = in.readString();
        this.productImage = in.readString();
        this.originalPrice = in.readFloat();
        this.lowestPrice = in.readFloat();
        this.price = in.readFloat();
        this.unit = in.readString();
        this.sales = in.readString();
        this.averageTime = in.readString();
        this.enterpriseName = in.readString();
        this.isLike = in.readInt();
        this.averageVal = in.readString();
        this.isNextDay = in.readString();
        this.productNum = in.readInt();
        this.likeNum = in.readInt();
        this.actType = in.readString();
        this.actId = in.readString();
        // A new ArrayList is created before readList fills it, so paidItemList is never null after
        // unparcelling.
        this.paidItemList = new ArrayList<>();
        // The OrderPayItemDetailModel class loader is used to recreate the elements that writeList
        // stored.
        in.readList(this.paidItemList, OrderPayItemDetailModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<ProductModel> CREATOR = new Parcelable.Creator<ProductModel>() {
        @Override
        public ProductModel createFromParcel(Parcel source) {
            return new ProductModel(source);
        }

        @Override
        public ProductModel[] newArray(int size) {
            return new ProductModel[size];
        }
    };
}
