/*
 * Flash-sale product detail contract. The presenter loads the detail, adds to the trolley, buys,
 * sets the default spec and favourite state, and fetches coupons. It also tracks sale status
 * through start, end and remind steps, refreshing from ProductDetailEvent objects. The view shows
 * the detail, spec and coupon fragments, sets remind and buy button text and enabling, auto-plays
 * ads, shows favourite state and opens the order screen.
 */
package com.obsatro.ehouse.presenter.contract;

import android.content.Intent;
import android.os.Bundle;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.CouponProductModel;
import com.obsatro.ehouse.model.bean.FoodCompanyModel;
import com.obsatro.ehouse.model.bean.PayRequestCompanyModel;
import com.obsatro.ehouse.model.bean.ProductDetailModel;
import com.obsatro.ehouse.model.bean.ProductModel;
import com.obsatro.ehouse.model.bean.ProductSpecificationModel;
import com.obsatro.ehouse.product.ProductDetailEvent;
import com.obsatro.ehouse.product.crazybuy.CrazyBuyProductDetailActivity;

import java.util.List;

public interface CrazyBuyProductDetailContract {

    interface Presenter extends BasePresenter{

        void getProductDetail();

        void addToTrolley();

        void buyProduct();

        void setDefaultSpec(ProductSpecificationModel spec);

        void setProductLoveState();

        void refreshRemindFlag(ProductDetailEvent event);

        void refreshBuyStatue(ProductDetailEvent event);

        void setCrazyBuyStatus(int status);

        void setCrazyBuyStart(boolean refresh);

        void setCrazyBuyEnd(boolean refresh);

        void setCrazyBuyRemind();

        /**
         * The presenter's only query method, letting the view ask whether the detail finished
         * loading.
         */
        boolean loadSuccess();

        /**
         * Takes the concrete CrazyBuyProductDetailActivity rather than a generic Context, so the
         * presenter is tied to that one screen class.
         */
        Intent geProductMoreIntent(CrazyBuyProductDetailActivity context);

        void getProductCoupon();

        void doSomethingAfterDimissSheet(ProductDetailEvent event);
    }

    interface View extends BaseView<Presenter>{

        /**
         * Passes the remind flag and start time together with the detail model, so the view can
         * set up timed sale behaviour from one call.
         */
        void setCrazyBuyTask(ProductDetailModel detailModel,int remindFlag,String startTime);

        void changSpecTag(int previous,boolean cancel);

        /**
         * Receives everything the order screen needs in one call: shop, pay request, product, list
         * position and chosen spec.
         */
        void jumpToOrderActivity(FoodCompanyModel shop, PayRequestCompanyModel payRequest, ProductModel productModel, int position,
                                 ProductSpecificationModel productSpecificationModel);

        void goneBtnSetRemind();

        void setBtnSetRemindText(String txt);

        void setBtnRemindText(String txt);

        void setBtnBuyText(String txt);

        void setBtnBuyEnable(boolean enable);

        void startAutoPlayAd(boolean auto);

        void setLoveStatue(boolean isLove);

        void showSpecFragment(Bundle bundle);

        void showCrazyBuyDetail(ProductDetailModel detailModel, ProductModel productModel, List<ProductSpecificationModel> specList,FoodCompanyModel companyModel);

        void showCouponFragment(CouponProductModel couponProductModel);

    }
}
