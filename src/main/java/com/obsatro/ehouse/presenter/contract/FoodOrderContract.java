/*
 * Declares the view and presenter sides of a food order confirmation screen; the View is typed on
 * its Presenter through BaseView. The presenter takes the user's choices (address, invoice,
 * coupon, delivery time and the integral checkbox), handles FoodOrderEvent and starts payment. The
 * view shows the resulting list and prices, and navigates to the coupon and pay screens.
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

public interface FoodOrderContract {

    interface View extends BaseView<Presenter> {

        void setConactInfo(OrderInteralModel interalModel);

        void refreshBtnConfirm();

        /**
         * Besides the outcome flag, it carries the order id, the amount and the order model, so
         * the view can act on the result with no further query.
         */
        void checkPayResult(boolean success, boolean justOneProduct, String orderId, String payMoney, OrderInteralModel interalModel);

        void notifyDataSetChanged();

        void selectInvoice();

        /**
         * days is a flat list, while hours holds one list of strings per entry, a two-level shape;
         * dayYearMap maps string keys to string values for the chosen picker entry.
         */
        void showSendTimesPickerView(ShoppingCartProductModel companyModel, ArrayList<String> days, ArrayList<ArrayList<String>> hours, ShoppingCartProductModel selectProduct, HashMap<String, String> dayYearMap);

        /**
         * useIntegral is sent together with the company request so that the coupon screen knows
         * whether points are in use.
         */
        void jumpToCompanyCoupon(PayRequestCompanyModel payRequestCompanyModel, boolean useIntegral);

        void setList(List<ShoppingCartProductModel> dataList);

        /**
         * Carries two description strings plus the amount and the pay and order ids needed to open
         * the payment screen.
         */
        void jumpToPayActivity(String description, String description1, String payMoney, String payId, String orderId);

        void setUseIntegral(boolean useIntegral);

        void showActualPrice(String actualPrice);

        void showTotalPrice(String totalPrice);

        /**
         * Lets the presenter lock the integral toggle independently of its checked state, which
         * setUseIntegral sets.
         */
        void setDisableIntegralOperation(boolean disableIntegralOperation);

        /**
         * Reports the payment outcome as an integer code, ret, rather than a boolean.
         */
        void onPayFinished(int ret, String orderId, String payMoney, OrderInteralModel interalModel, boolean justOneProduct);

    }

    interface Presenter extends BasePresenter {

        void onEvent(FoodOrderEvent event);

        /**
         * Takes only the outcome; the view-side method of the same name also takes the order
         * details.
         */
        void checkPayResult(boolean paysuccess);

        void setAddress(ShippingAddressInfo info);

        void setInvoice(InvoiceInfo info);

        void setCoupon(ProductCouponPersonalBaseModel selectCoupon);

        void getAddress();

        void selectInvoice(ShoppingCartProductModel companyModel);

        void payOrder();

        /**
         * The capitalised name is kept as it stands, so implementations must override it spelled
         * exactly this way.
         */
        void SelectSendTime(ShoppingCartProductModel companyModel);

        /**
         * Called when the integral checkbox changes, so that the presenter can recompute and push
         * the prices.
         */
        void onOperateCheckChange();

        void selectCoupon(ShoppingCartProductModel companyModel);

    }
}
