/*
 * Builds the POST body for creating an order for one merchant. The constructor takes the contact,
 * merchant, invoice, coupon, remark and delivery time from a cart item and the chosen contact.
 * addSubProductFood then adds one line item per cart product, and getProductName reports the first
 * item's name.
 */
package com.obsatro.ehouse.model.bean;

import com.obsatro.ehouse.util.CacheUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建订单,POST参数
 */

public class OrderCouponProductModel {

    /**
     * addressId : 地址id
     * addr : 完整地址
     * areaId : 区域id
     * buildId : 楼栋id
     * contactUser : 联系人姓名
     * mobile : 联系人手机
     * companyId : 商家id
     * projectId : 用户所属项目id
     * courtesyCode : 优惠券编码
     * isInvoice : 是否需要发票:0 不需要发票；1 需要发票
     * invoiceId : 发票id
     * expectedServiceTime : 平台生成订单所需字段(期待服务时间):暂时用送货日期字段
     * desc : 备注
     */

    private String addressId;
    private String addr;
    private String areaId;
    private String buildId;
    private String contactUser;
    private String mobile;
    private String companyId;
    private String projectId;
    private String courtesyCode;
    private String isInvoice;
    private String invoiceId;
    private String expectedServiceTime;
    private String desc;/*备注*/

    /**
     * Returns the name of the first added sub-product. It returns "" when no item has been added
     * yet, or when the list is empty.
     */
    public String getProductName() {
        String url = "";
        if (subProductFood != null && !subProductFood.isEmpty()) {
            url = subProductFood.get(0).getProductName();
        }
        return url;
    }

    /**
     * shoppingCartId : 购物车Id
     * productId : 子产品id(父产品是商品类型才有)
     * productName : 子产品名称，父产品为服务类型则直接为服务名称
     * num : 数量
     * price : 单价
     * msgId : 留言板Id
     * specId : 规格id
     * specName : 规格名称
     * specCode : 规格编码
     * actId : 活动Id
     * actType : 活动类型
     */

    private List<OrderCouponSubProductModel> subProductFood;

    /**
     * contact may be null, and then the six address fields stay null. model must be non-null.
     * CacheUtil.getProjectId supplies projectId rather than the cart item.
     */
    public OrderCouponProductModel(ShoppingCartProductModel model, OrderContactModel contact) {
        if (contact != null) {
            this.addressId = contact.getId();
            this.addr = contact.getViewAddList();
            this.areaId = contact.getAreaId();
            this.buildId = contact.getBuildingId();
            this.contactUser = contact.getUserName();
            this.mobile = contact.getUserPhone();
        }

        this.companyId = model.getCompanyId();

        this.projectId = CacheUtil.getProjectId();

        // Converts the invoice flag to its string form. For example, 1 becomes "1".
        this.isInvoice = "" + model.getIsInvoice();
        this.invoiceId = model.getInvoiceId();
        this.desc = model.getMessage();

        // courtesyCode stays null when no coupon is attached.
        ProductCouponPersonalBaseModel couponModel = model.getCouponModel();
        if (couponModel != null) {
            this.courtesyCode = couponModel.getCourtesyCardCode();
        }

        // Both values are dereferenced or concatenated. send_time must be non-null, because
        // contains is called on it.
        String send_date = model.getExpectedSendDay();
        String send_time = model.getExpectedSendHour();

        // A range keeps only the second piece. For example, "09:00-10:00" becomes "10:00", so
        // expectedServiceTime becomes "<date> 10:00". A value without "-" is used as is.
        if (send_time.contains("-")) {
            send_time = send_time.split("-")[1];
        }
        expectedServiceTime = send_date + " " + send_time;
    }

    /**
     * The list is created on the first non-null item. A null model is ignored, so
     * getSubProductFood returns null until at least one item is added.
     */
    public void addSubProductFood(ShoppingCartProductModel model, String msgId) {
        if (model != null) {
            if (subProductFood == null) subProductFood = new ArrayList<>();
            subProductFood.add(new OrderCouponSubProductModel(model, msgId));
        }
    }

    public List<OrderCouponSubProductModel> getSubProductFood() {
        return subProductFood;
    }


}
