/*
 * Company coupon contract: the view shows a list of ProductCouponPersonalBaseModel items and marks
 * one as selected, and the presenter adds a coupon by its code.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.ProductCouponPersonalBaseModel;

import java.util.List;

public interface CompanyCouponContract {

    interface View extends BaseView<Presenter>{

        void showCouponList(List<ProductCouponPersonalBaseModel> list);

        void selectCoupon(ProductCouponPersonalBaseModel model);
    }

    interface Presenter extends BasePresenter{

        void addCompnayCoupon(String couponCode);
    }
}
