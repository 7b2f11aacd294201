/*
 * Models one row in a shopping cart or order list. Depending on its data type, a row is a product,
 * a company, an order head, a company foot, an integral-use row or a pay item. Rows can be linked
 * into a tree through a parent reference and a child list, and each row carries its own selection
 * flags. Prices are stored as strings and parsed to float only when read. Several getters apply
 * defaults, such as an empty string, a minimum quantity of 1 or an invoice flag. Because the class
 * is Serializable, the nested delivery, coupon and pay-item objects, the parent and the children
 * are serialized with it, so they must be Serializable themselves.
 */
package com.obsatro.ehouse.model.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * ShoppingCartProductModel
 * 购物车产品实体类
 */
public class ShoppingCartProductModel implements Serializable {

    private String id;
    private String productId;
    private String productName;
    /**
     * Prices are held as strings and parsed only by their getters.
     */
    private String originalPrice;
    private String lowestPrice;
    private String price;
    private String productPrice;
    private String companyId;
    private String companyLogo;
    private String companyName;
    private String productLogoPath;
    private String specName;
    private String specId;
    private String specCode;
    private List<DeliveryModel> deliveryList;
    private ArrayList<String> sendDays;
    /**
     * A nested list of hour strings. Nothing in this class ties its size to that of sendDays.
     */
    private ArrayList<ArrayList<String>> sendHours;
    /**
     * Kept as "1" or "0" text rather than as a boolean; see setIsInvoice.
     */
    private String isInvoice;
    private String invoiceId;
    private String invoiceDesc;
    private String expectedSendDay;
    private String expectedSendHour;
    private String expectedServiceTime;
    private String message;
    /**
     * The text form of the minimum quantity, parsed and clamped by getLowestNum.
     */
    private String lowestNum;
    private String deliveryPrj; //交前提交到订单的送货小区ID
    private String deliveryPrjName; //交前提交到订单的送货小区名称
    private String actType;
    private String actId;
    private int productNum;
    private boolean isFirst;
    private boolean isSelect;
    /**
     * Stored independently of the children's isSelect flags. Nothing here recomputes it when a
     * child changes.
     */
    private boolean isSelectAll;
    private int productStatus;
    private int nextDay;
    private String productNameExt;

    private ProductCouponPersonalBaseModel mCouponModel;

    /**
     * The parent row in the row tree. setParaentNode does not add this row to the parent's
     * children, so the caller must set both links.
     */
    private ShoppingCartProductModel paraentNode;

    /**
     * Child rows. This stays null until setChildren is called, because no default list is created.
     */
    private List<ShoppingCartProductModel> children;

    /**
     * Values for dataType. Within this class, only TYPE_DATA_PRODUCT and TYPE_DATA_COMPANY are
     * tested, by isProduct and isCompany.
     */
    public static final int TYPE_ORDER_HEAD = -1;

    public static final int TYPE_DATA_PRODUCT = 0;

    public static final int TYPE_DATA_COMPANY = 1;

    public static final int TYPE_ORDER_COMPANY_FOOT = 2;

    public static final int TYPE_ORDER_USE_INTEGRAL = 3;

    public static final int TYPE_DATA_PAY_ITEM = 4;

    /**
     * Defaults to TYPE_DATA_PRODUCT, though the only constructor overwrites it with its argument.
     */
    private int dataType = 0;
    /**
     * The raw sell flag kept as an int; getIsSell returns it as stored.
     */
    private int isSell;

    /**
     * The only constructor, so every row is created with an explicit data type.
     */
    public ShoppingCartProductModel(int dataType) {
        this.dataType = dataType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public float getOriginalPrice() {
        // Parses the stored string on each call. A null value throws NullPointerException and a
        // non-numeric one throws NumberFormatException, so the price must be set to a number
        // before it is read. The same holds for the other three price getters.
        return Float.parseFloat(originalPrice);
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public float getLowestPrice() {
        return Float.parseFloat(lowestPrice);
    }

    public void setLowestPrice(String lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public float getPrice() {
        return Float.parseFloat(price);
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public float getProductPrice() {
        return Float.parseFloat(productPrice);
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public int getProductNum() {
        // Only negative counts are lifted to 1, and zero is returned as 0. For example, -2 gives
        // 1, 0 gives 0 and 3 gives 3.
        return productNum < 0 ? 1 : productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public String getSpecCode() {
        return specCode;
    }

    public void setSpecCode(String specCode) {
        this.specCode = specCode;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public String getProductLogoPath() {
        return productLogoPath;
    }

    public void setProductLogoPath(String productLogoPath) {
        this.productLogoPath = productLogoPath;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getNextDay() {
        return nextDay;
    }

    public void setNextDay(int nextDay) {
        this.nextDay = nextDay;
    }

    public boolean isProduct() {
        return (getDataType() == TYPE_DATA_PRODUCT);
    }

    public boolean isCompany() {
        return (getDataType() == TYPE_DATA_COMPANY);
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelectAll() {
        return isSelectAll;
    }

    public void setSelectAll(boolean selectAll) {
        isSelectAll = selectAll;
    }

    public ShoppingCartProductModel getParaentNode() {
        return paraentNode;
    }

    public void setParaentNode(ShoppingCartProductModel paraentNode) {
        this.paraentNode = paraentNode;
    }

    public List<ShoppingCartProductModel> getChildren() {
        return children;
    }

    public void setChildren(List<ShoppingCartProductModel> children) {
        this.children = children;
    }

    public void setIsSell(int isSell) {
        this.isSell = isSell;
    }

    public boolean isSell() {
        // True only when isSell equals 0. For example, 0 gives true, while 1 or -1 give false.
        return isSell == 0;
    }

    public int getIsSell() {
        return isSell;
    }

    public List<DeliveryModel> getDeliveryList() {
        return deliveryList;
    }

    public void setDeliveryList(List<DeliveryModel> deliveryList) {
        this.deliveryList = deliveryList;
    }

    public ArrayList<String> getSendDays() {
        return sendDays;
    }

    public void setSendDays(ArrayList<String> sendDays) {
        this.sendDays = sendDays;
    }

    public ArrayList<ArrayList<String>> getSendHours() {
        return sendHours;
    }

    public void setSendHours(ArrayList<ArrayList<String>> sendHours) {
        this.sendHours = sendHours;
    }

    public String getIsInvoice() {
        // The raw string, which is null until setIsInvoice is called; isInvoice() treats null as
        // false.
        return isInvoice;
    }

    public void setIsInvoice(boolean isInvoice) {
        // Stores the flag as the string "1" or "0", the form that getIsInvoice returns and
        // isInvoice checks.
        if (isInvoice) {
            this.isInvoice = "1";
        } else {
            this.isInvoice = "0";
        }
    }

    public boolean isInvoice() {
        return "1".equals(isInvoice);
    }

    public int getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(int productStatus) {
        this.productStatus = productStatus;
    }

    public boolean isOnSell() {
        // Only a productStatus of 1 counts as on sale; 0, the default, and any other value return
        // false.
        return productStatus == 1;
    }

    public String getInvoiceId() {
        // Returns an empty string for a null or empty id, so callers can pass it on without a null
        // check.
        return TextUtils.isEmpty(invoiceId) ? "" : invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getInvoiceDesc() {
        return invoiceDesc;
    }

    public void setInvoiceDesc(String invoiceDesc) {
        this.invoiceDesc = invoiceDesc;
    }

    public String getExpectedServiceTime() {
        return expectedServiceTime;
    }

    public void setExpectedServiceTime(String expectedServiceTime) {
        this.expectedServiceTime = expectedServiceTime;
    }

    public String getExpectedSendDay() {
        return expectedSendDay;
    }

    public void setExpectedSendDay(String expectedSendDay) {
        this.expectedSendDay = expectedSendDay;
    }

    public String getExpectedSendHour() {
        return expectedSendHour;
    }

    public void setExpectedSendHour(String expectedSendHour) {
        this.expectedSendHour = expectedSendHour;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setisFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public String getProductNameExt() {
        return productNameExt;
    }

    public void setProductNameExt(String productNameExt) {
        this.productNameExt = productNameExt;
    }

    public String getDeliveryPrjName() {
        return deliveryPrjName;
    }

    public void setDeliveryPrjName(String deliveryPrjName) {
        this.deliveryPrjName = deliveryPrjName;
    }

    public String getDeliveryPrj() {
        return deliveryPrj;
    }

    public void setDeliveryPrj(String deliveryPrj) {
        this.deliveryPrj = deliveryPrj;
    }

    public ProductCouponPersonalBaseModel getCouponModel() {
        return mCouponModel;
    }

    public void setCouponModel(ProductCouponPersonalBaseModel couponModel) {
        mCouponModel = couponModel;
    }

    public int getLowestNum() {
        // Starts at 1, so a missing or unparsable value still yields a usable minimum.
        int num = 1;
        if (!TextUtils.isEmpty(lowestNum)) {
            try {
                num = Integer.parseInt(lowestNum);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // Clamps zero and negative values up to 1. For example, "5" gives 5, while "0", "-4",
        // "abc" or null give 1.
        if (num < 1) {
            num = 1;
        }
        return num;
    }

    public void setLowestNum(String lowestNum) {
        this.lowestNum = lowestNum;
    }

    public String getActId() {
        // Both the actId and actType getters turn a null or empty value into an empty string.
        return TextUtils.isEmpty(actId) ? "" : actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getActType() {
        return TextUtils.isEmpty(actType) ? "" : actType;
    }

    public void setActType(String actType) {
        this.actType = actType;
    }

    /**
     * Declared here among the accessors; it is null until setOrderPayItemDetailModel is called.
     */
    private OrderPayItemDetailModel orderPayItemDetailModel;

    public OrderPayItemDetailModel getOrderPayItemDetailModel() {
        return orderPayItemDetailModel;
    }

    public void setOrderPayItemDetailModel(OrderPayItemDetailModel orderPayItemDetailModel) {
        this.orderPayItemDetailModel = orderPayItemDetailModel;
    }

}
