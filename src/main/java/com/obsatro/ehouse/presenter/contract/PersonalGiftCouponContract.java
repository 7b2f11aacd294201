/*
 * Pairs a View that shows a list of GiftCouponPersonalBaseModel items with a Presenter.
 * deleteCoupon appears on both halves with the same parameter type, so a single model object can
 * be passed from the Presenter call to the View call.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.GiftCouponPersonalBaseModel;

import java.util.List;

public interface PersonalGiftCouponContract {

    interface View extends BaseView<Presenter> {
        void showGiftCoupon(List<GiftCouponPersonalBaseModel> list);
        void deleteCoupon(GiftCouponPersonalBaseModel model);
    }

    interface Presenter extends BasePresenter {
        void deleteCoupon(GiftCouponPersonalBaseModel model);
    }
}
