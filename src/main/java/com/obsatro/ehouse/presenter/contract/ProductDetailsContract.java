/*
 * Defines the View and Presenter for a native product detail screen covering quantity, spec tags,
 * favourite state, coupons and the order hand-off. Spec and quantity changes come in as an index
 * or an Editable and go back out through changeSpec, changSpecTag and changNumber. The Presenter
 * also answers queries directly: the lowest allowed quantity, whether loading succeeded, and an
 * Intent for more product info.
 */
package com.obsatro.ehouse.presenter.contract;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.CouponProductModel;
import com.obsatro.ehouse.model.bean.FoodCompanyModel;
import com.obsatro.ehouse.model.bean.PayRequestCompanyModel;
import com.obsatro.ehouse.model.bean.ProductDetailModel;
import com.obsatro.ehouse.model.bean.ProductModel;
import com.obsatro.ehouse.model.bean.ProductSpecificationModel;
import com.obsatro.ehouse.product.FoodDetailsActivity;
import com.obsatro.ehouse.product.ProductDetailEvent;

public interface ProductDetailsContract {

    interface View extends BaseView<Presenter>{
        void showProductDetail(ProductDetailModel productDetailModel, int flow);
        /**
         * Gets the quantity after the Presenter has applied changeNumber or checkBuyNumber.
         */
        void changNumber(int number);
        void showShoppingCartNumber(String count);
        void startAutoPlayAd(boolean isStart);
        void setLoveStatue(boolean isLove);
        void changSpecTag(int index, boolean isDefault);
        void changeSpec(int index, ProductSpecificationModel specModel);
        void showSelectSpecFragment(Bundle bundle);
        void showCouponFragment(CouponProductModel model);
        void jumpToOrderActivity(FoodCompanyModel foodCompanyModel,PayRequestCompanyModel payRequestModel,ProductModel productModel,int number,ProductSpecificationModel productSpecificationModel);
    }

    interface Presenter extends BasePresenter{
        void showSpecFragment(boolean isBuy);
        void setProductLoveState();
        void changeNumber(boolean isReduce);
        void changeSpec(int index);
        /**
         * Takes the raw Editable from the quantity field, so any parsing and range checking is
         * left to the implementation.
         */
        void checkBuyNumber(Editable count);
        void setDefaultSpec(ProductSpecificationModel productSpecificationModel);
        void doSomethingAfterDimissSheet(ProductDetailEvent event);
        /**
         * Returns an int that callers can use as the lower bound for the quantity, which the View
         * learns through changNumber.
         */
        int getLowestNum();
        void getProductCoupon();
        /**
         * Lets the View check whether loading succeeded before it calls members that depend on the
         * loaded ProductDetailModel.
         */
        boolean loadSuccess();
        /**
         * Takes the concrete FoodDetailsActivity rather than the View interface, so this contract
         * depends on that activity class.
         */
        Intent geProductMoreIntent(FoodDetailsActivity activity);
    }
}
