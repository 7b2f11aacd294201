/*
 * Same layout as the gift coupon contract, but for ProductCouponPersonalBaseModel. The View shows
 * the list, and both halves declare deleteCoupon taking one item of that type.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.ProductCouponPersonalBaseModel;

import java.util.List;

public interface PersonalProductCouponContract {

    interface View extends BaseView<Presenter>{
        void showCouponList(List<ProductCouponPersonalBaseModel> data);
        void deleteCoupon(ProductCouponPersonalBaseModel data);
    }

    interface Presenter extends BasePresenter{
        void deleteCoupon(ProductCouponPersonalBaseModel data);
    }
}
