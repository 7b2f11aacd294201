/*
 * Defines the View and Presenter for a product detail page whose body is shown through loadWeb
 * with a URL string. The Presenter's methods take no arguments, except
 * doSomethingAfterDimissSheet, which gets a ProductDetailEvent. It must therefore keep the product
 * state between calls and pass it out through View methods such as refreshBtnBuy and
 * jumpToOrderActivity.
 */
package com.obsatro.ehouse.presenter.contract;

import android.os.Bundle;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.FoodCompanyModel;
import com.obsatro.ehouse.model.bean.PayRequestCompanyModel;
import com.obsatro.ehouse.model.bean.ProductDetailModel;
import com.obsatro.ehouse.model.bean.ProductModel;
import com.obsatro.ehouse.model.bean.ProductSpecificationModel;
import com.obsatro.ehouse.product.ProductDetailEvent;

public interface ProductDetailWebContract {
    interface View extends BaseView<Presenter>{
        /**
         * Gets the display state in one call: pre-sale and join flags, a quantity, the sale price
         * as a String, a text type code, the product id and the full ProductDetailModel.
         */
        void showDetailWebViw(boolean isPre,int number,boolean isJoin,String salePrice,int TextType,String productId,ProductDetailModel detailModel);
        void refreshBtnBuy(boolean canPay,String message);
        void refreshBtnCrazyRemind(String message);
        /**
         * Carries everything the order screen needs in one call: food and group flags, the pay
         * request, an optional group submission, the product, a position, the chosen spec and a
         * share id.
         */
        void jumpToOrderActivity(boolean isFood, PayRequestCompanyModel payRequest, boolean isGroup, FoodCompanyModel groupSubmit, ProductModel productModel, int position, ProductSpecificationModel specModel, String shareId);
        void loadWeb(String url);
        void showSpecFragment(Bundle bundle);
    }

    interface Presenter extends BasePresenter{
        void showDetail();
        void buyProduct();
        void doSomethingAfterDimissSheet(ProductDetailEvent event);
        void addTrolley();
        void setCrazyBuyRemind();
        void joinGroup();
    }
}
