/*
 * Declares the view and presenter sides of a group-buy product detail page. The presenter loads
 * the detail, tracks the selected specification and group-buy status, and toggles the favourite
 * state. The view shows the detail, the ad carousel and the specification sheet, and passes the
 * product, quantity and specification on to the order screen.
 */
package com.obsatro.ehouse.presenter.contract;

import android.content.Intent;
import android.os.Bundle;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.FoodCompanyModel;
import com.obsatro.ehouse.model.bean.PayRequestCompanyModel;
import com.obsatro.ehouse.model.bean.ProductDetailModel;
import com.obsatro.ehouse.model.bean.ProductModel;
import com.obsatro.ehouse.model.bean.ProductSpecificationModel;
import com.obsatro.ehouse.product.ProductDetailEvent;
import com.obsatro.ehouse.product.groupon.GroupOnProductDetailActivity;

public interface GroupOnProductDetailContract {

    interface View extends BaseView<Presenter> {

        /**
         * Marks a specification tag at the given index as checked or unchecked.
         */
        void changSpecTag(int selectSpecPosition, boolean check);

        /**
         * Passes everything the order screen needs: the company, the request, the product, the
         * chosen quantity and the selected specification.
         */
        void jumpToOrderActivity(FoodCompanyModel companyModel, PayRequestCompanyModel requestCompanyModel, ProductModel productInfo, int buyNumber, ProductSpecificationModel selectSpec);

        /**
         * The presenter builds the specification sheet's arguments, and the view only shows them.
         */
        void showSelectSpecFragment(Bundle bundle);

        void setGroupOnTask(ProductDetailModel detailModel, int groupOnStatus);

        void startAutoPlayAd(boolean startPaly);

        void setLoveStatue(boolean love);

        void showProductDetail(ProductDetailModel detailModel, ProductModel productInfo, FoodCompanyModel companyModel);

    }

    interface Presenter extends BasePresenter {

        /**
         * Called when the specification sheet is dismissed, with the event describing how it
         * ended.
         */
        void doSomethingAfterDimissSheet(ProductDetailEvent dimissEvent);

        void setProductLoveState();

        /**
         * Lets the view ask whether the detail data has loaded.
         */
        boolean loadSuccess();

        /**
         * Builds the intent for the product's extra-information page, using the given activity as
         * its context.
         */
        Intent geProductMoreIntent(GroupOnProductDetailActivity activity);

        /**
         * isBuy tells the presenter whether the sheet was opened for buying.
         */
        void showSpecFragment(boolean isBuy);

        void setGroupOnStatus(int statusGroupOn);

        void setDefaultSpec(ProductSpecificationModel productSpecificationModel);

        void getProductDetail();

    }
}
