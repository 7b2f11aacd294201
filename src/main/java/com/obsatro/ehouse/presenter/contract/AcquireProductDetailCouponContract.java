/*
 * Pairs a view that displays a CouponProductModel with a presenter that acquires a product coupon
 * from a coupon code.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.CouponProductModel;

public interface AcquireProductDetailCouponContract {

    interface View extends BaseView<Presenter> {

        void showCouponProductModel(CouponProductModel model);

    }

    interface Presenter extends BasePresenter {

        void acquireProductCoupon(String couponCode);

    }
}
