/*
 * Parcelable model of a food company's listing: descriptive strings, a delivery list, a product
 * list, an invoice flag and a dataType. Three getters replace a null or empty value with a
 * default: "0" for averageConsume and averageScore, and "30" for averageTime. getProduct creates
 * an empty list on first use, so it never returns null. The defaults are applied only when read.
 * writeToParcel stores the raw fields, so a null value stays null across a parcel round trip and
 * gets its default again on the next getter call. Fields are written and read in one fixed order
 * that both sides must share.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class FoodCompanyModel implements Parcelable{
    private String companyId;
    private String averageConsume;
    private String cuisineName;
    private String averageScore;
    private String averageTime;
    private String productDesc;
    private String companyName;
    private String projectName;
    private List<DeliveryModel> deliveryList;
    private String deliveryPrjName;
    private String deliveryPrj;
    private String enterImgPath;
    private String isInvoice;//1:可发票 0:不可开发票
    private List<CompanyProductModel> product;
    /**
     * This is 0 when the no-argument or parcel constructor path leaves it unset in the source
     * object; the parcel then preserves whatever value was written.
     */
    private int dataType;

    /**
     * Leaves every field null and dataType at 0.
     */
    public FoodCompanyModel(){}

    public FoodCompanyModel(int dataType){
        this.dataType = dataType;
    }
    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * Returns "0" for null or "", and the stored text otherwise; the setter stores any value
     * unchanged.
     */
    public String getAverageConsume() {
        return TextUtils.isEmpty(averageConsume) ? "0"
                : averageConsume;
    }

    public void setAverageConsume(String averageConsume) {
        this.averageConsume = averageConsume;
    }

    public String getCuisineName() {
        return cuisineName;
    }

    public void setCuisineName(String cuisineName) {
        this.cuisineName = cuisineName;
    }

    public String getAverageScore() {
        return TextUtils.isEmpty(averageScore) ? "0"
                : averageScore;
    }

    public void setAverageScore(String averageScore) {
        this.averageScore = averageScore;
    }

    /**
     * Falls back to "30", not "0", when averageTime is null or empty.
     */
    public String getAverageTime() {
        return TextUtils.isEmpty(averageTime) ? "30"
                : averageTime;
    }

    public void setAverageTime(String averageTime) {
        this.averageTime = averageTime;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * Unlike getProduct, this can return null on a freshly built object. After unparceling it is
     * always a non-null list.
     */
    public List<DeliveryModel> getDeliveryList() {
        return deliveryList;
    }

    public void setDeliveryList(List<DeliveryModel> deliveryList) {
        this.deliveryList = deliveryList;
    }
    /**
     * The created list is stored in the field, so items a caller adds to the returned list stay in
     * the model. After this first call, writeToParcel writes an empty list rather than a null one.
     */
    public List<CompanyProductModel> getProduct() {
        if (product == null){
            product = new ArrayList<>();
        }
        return product;
    }

    public void setProduct(List<CompanyProductModel> product) {
        this.product = product;
    }

    public String getEnterImgPath() {
        return enterImgPath;
    }

    public void setEnterImgPath(String enterImgPath) {
        this.enterImgPath = enterImgPath;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(String isInvoice) {
        this.isInvoice = isInvoice;
    }

    /**
     * True only when the flag is exactly "1". A value of "0", any other text, null or "" all give
     * false. getIsInvoice returns the raw string instead.
     */
    public boolean isInvoice(){
        return TextUtils.isEmpty(this.isInvoice) ? false
                : this.isInvoice.equals("1");
    }

    public String getDeliveryPrj() {
        return deliveryPrj;
    }

    public void setDeliveryPrj(String deliveryPrj) {
        this.deliveryPrj = deliveryPrj;
    }

    public String getDeliveryPrjName() {
        return deliveryPrjName;
    }

    public void setDeliveryPrjName(String deliveryPrjName) {
        this.deliveryPrjName = deliveryPrjName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is a contract with the reading constructor: eight strings, the delivery list,
     * four strings, the product list, then dataType.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.companyId);
        dest.writeString(this.averageConsume);
        dest.writeString(this.cuisineName);
        dest.writeString(this.averageScore);
        dest.writeString(this.averageTime);
        dest.writeString(this.productDesc);
        dest.writeString(this.companyName);
        dest.writeString(this.projectName);
        // DeliveryModel is Serializable, so writeList stores each element through the serializable
        // value path; readList below rebuilds them.
        dest.writeList(this.deliveryList);
        dest.writeString(this.deliveryPrj);
        dest.writeString(this.deliveryPrjName);
        dest.writeString(this.enterImgPath);
        dest.writeString(this.isInvoice);
        // A null product list survives as null, which getProduct later replaces with an empty
        // list.
        dest.writeTypedList(this.product);
        dest.writeInt(this.dataType);
    }

    /**
     * Reads each value in the same order writeToParcel wrote it; reordering either side would
     * shift every later field.
     */
    protected FoodCompanyModel(Parcel in) {
        this.companyId = in.readString();
        this.averageConsume = in.readString();
        this.cuisineName = in.readString();
        this.averageScore = in.readString();
        this.averageTime = in.readString();
        this.productDesc = in.readString();
        this.companyName = in.readString();
        this.projectName = in.readString();
        // Always leaves deliveryList non-null, even if the written list was null.
        this.deliveryList = new ArrayList<DeliveryModel>();
        in.readList(this.deliveryList, DeliveryModel.class.getClassLoader());
        this.deliveryPrj = in.readString();
        this.deliveryPrjName  =in.readString();
        this.enterImgPath = in.readString();
        this.isInvoice = in.readString();
        this.product = in.createTypedArrayList(CompanyProductModel.CREATOR);
        // Read last, matching the final writeInt.
        this.dataType = in.readInt();
    }

    public static final Parcelable.Creator<FoodCompanyModel> CREATOR = new Parcelable.Creator<FoodCompanyModel>() {
        @Override
        public FoodCompanyModel createFromParcel(Parcel source) {
            return new FoodCompanyModel(source);
        }

        @Override
        public FoodCompanyModel[] newArray(int size) {
            return new FoodCompanyModel[size];
        }
    };
}
