/*
 * Defines the View and Presenter for a spec and quantity picker. Both halves deal with
 * ProductDetailModel, the spec list, the ProductModel and the selected spec. The quantity changes
 * by one step through a boolean, or from a raw Editable, and is read back with getBuyNumber. The
 * Presenter also reports the lowest allowed quantity, and postEvent sends the choice with a
 * buy-at-once flag.
 */
package com.obsatro.ehouse.presenter.contract;

import android.text.Editable;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.ProductDetailModel;
import com.obsatro.ehouse.model.bean.ProductModel;
import com.obsatro.ehouse.model.bean.ProductSpecificationModel;

import java.util.List;

public interface SelectProductDetailSpecContract {
    interface View extends BaseView<Presenter>{
        /**
         * Gets the starting quantity, the detail, the full spec list, the product and the
         * currently selected spec all in one call.
         */
        void showProductInfo(int buyNumber, ProductDetailModel productDetailModel, List<ProductSpecificationModel> specList, ProductModel productModel, ProductSpecificationModel selectSpecModel);
        void showBuyNumber(int buyNumber);
        void setGroupTags(List<String> tagList);
        void setTagPosition(int position);
    }

    interface Presenter extends BasePresenter{
        void changProductNumber(boolean isAdd);
        void changProductNumber(Editable number);
        /**
         * Takes a spec position, and the View can reflect it through setTagPosition.
         */
        void showSelectSpec(int position);
        void postEvent(boolean isBuyAtOnce);
        int getLowestNum();
        int getBuyNumber();
    }
}
