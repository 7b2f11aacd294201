/*
 * Coupon detail contract: the view shows one ProductCouponPersonalBaseModel, and the presenter
 * adds nothing beyond BasePresenter.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.ProductCouponPersonalBaseModel;

public interface CouponDetailContract {

    interface View extends BaseView<Presenter>{

        void showCouponDetail(ProductCouponPersonalBaseModel model);
    }

    interface Presenter extends BasePresenter{

    }
}
