/*
 * Defines the View and Presenter for choosing a payment method. Alipay is started with an
 * AlipayUtil and ends with an int status on the View, while WeChat Pay ends with a PayReq that the
 * View sends.
 */
package com.obsatro.ehouse.presenter.contract;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.obsatro.ehouse.alipay.AlipayUtil;
import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;

public interface SelectPayMethodContract {
    interface Presenter extends BasePresenter {
        void aliPay(AlipayUtil util);
        void wechatPay();
    }

    interface View extends BaseView<Presenter> {
        void sendWechatPayReq(PayReq request);
        void onAlipayFinish(int status);
    }
}
