/*
 * Declares the view and presenter sides of a group-buy order screen. Its Presenter has the same
 * eleven operations as FoodOrderContract.Presenter, in a different order. Its View has the same
 * methods as FoodOrderContract.View except onPayFinished, so the payment result reaches this view
 * only through checkPayResult.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.InvoiceInfo;
import com.obsatro.ehouse.model.bean.OrderInteralModel;
import com.obsatro.ehouse.model.bean.PayRequestCompanyModel;
import com.obsatro.ehouse.model.bean.ProductCouponPersonalBaseModel;
import com.obsatro.ehouse.model.bean.ShippingAddressInfo;
import com.obsatro.ehouse.model.bean.ShoppingCartProductModel;
import com.obsatro.ehouse.product.FoodOrderEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface GroupOnOrderContract {

    interface View extends BaseView<Presenter> {

        void setConactInfo(OrderInteralModel interalModel);

        void selectInvoice();

        /**
         * days is a flat list, while hours holds one string list per entry; selectProduct is
         * passed along with the company model.
         */
        void showSendTimesPickerView(ShoppingCartProductModel companyModel, ArrayList<String> days, ArrayList<ArrayList<String>> hours, ShoppingCartProductModel selectProduct, HashMap<String, String> dayYearMap);

        void notifyDataSetChanged();

        void jumpToCompanyCoupon(PayRequestCompanyModel payRequestCompanyModel, boolean useIntegral);

        /**
         * paysuccess is followed by the flag for a single-product order and by the order id,
         * amount and model.
         */
        void checkPayResult(boolean paysuccess, boolean justOneProduct, String orderId, String payMoney, OrderInteralModel interalModel);

        void refreshBtnConfirm();

        void setUseIntegral(boolean useIntegral);

        void showActualPrice(String actualPrice);

        void showTotalPrice(String totalPrice);

        void setDisableIntegralOperation(boolean disableIntegralOperation);

        void setList(List<ShoppingCartProductModel> dataList);

        void jumpToPayActivity(String description, String description1, String payMoney, String payId, String orderId);

    }

    interface Presenter extends BasePresenter {

        void getAddress();

        void setAddress(ShippingAddressInfo info);

        void selectInvoice(ShoppingCartProductModel companyModel);

        /**
         * The capital S must be kept in every implementation for the override to match.
         */
        void SelectSendTime(ShoppingCartProductModel companyModel);

        void setInvoice(InvoiceInfo info);

        /**
         * Reacts to the integral checkbox; the price results come back through showActualPrice and
         * showTotalPrice.
         */
        void onOperateCheckChange();

        void selectCoupon(ShoppingCartProductModel companyModel);

        void setCoupon(ProductCouponPersonalBaseModel selectCoupon);

        void payOrder();

        /**
         * Presenter-side entry that takes only the outcome flag.
         */
        void checkPayResult(boolean paysuccess);

        void onEvent(FoodOrderEvent event);

    }
}
