/*
 * Lets the user pay for one order by Alipay or by WeChat Pay. The order name, description, amount
 * and id arrive as named constructor strings and are passed unchanged to AlipayUtil.pay.
 * wechatPay() instead shows a dialog and runs the injected use case; its result is turned into a
 * PayReq and handed to the view to send. The dialog is dismissed on both result and error, and
 * errors show the network toast using the member-injected Activity. destroy() unsubscribes the use
 * case.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.alipay.AlipayUtil;
import com.obsatro.ehouse.model.bean.WechatPayReq;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.SelectPayMethodContract;
import com.obsatro.ehouse.util.LogUtil;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter for {@link com.obsatro.ehouse.view.fragment.SelectPayMethodFragment}
 *
 */

public class SelectPayMethodPresenter implements SelectPayMethodContract.Presenter {

    private final SelectPayMethodContract.View mView;

    private final UseCase mWechatPayUseCase;

    private final String orderDescription;

    private final String orderName;

    private final String payId;

    private final String payMoney;

    @Inject
    Activity mActivity;

    @Inject
    public SelectPayMethodPresenter(SelectPayMethodContract.View view,
                                    UseCase wechatPayUseCase,
                                    @Named("orderDescription") String orderDescription,
                                    @Named("orderName") String orderName,
                                    @Named("payId") String payId,
                                    @Named("payMoney") String payMoney) {
        this.mView = view;
        this.mWechatPayUseCase = wechatPayUseCase;
        this.orderDescription = orderDescription;
        this.orderName = orderName;
        this.payId = payId;
        this.payMoney = payMoney;
    }

    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void aliPay(AlipayUtil alipayUtils) {
        // The argument order (name, description, money, id) differs from the constructor order, so
        // it has to match AlipayUtil.pay's parameter list.
        alipayUtils.pay(orderName, orderDescription, payMoney, payId);
    }

    @Override
    public void wechatPay() {
        // The dialog stays up until WechatPaySubscirber's onNext or onError dismisses it.
        mView.showDialog();
        mWechatPayUseCase.execute(new WechatPaySubscirber());
    }

    @Override
    public void start() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        if (mWechatPayUseCase != null) {
            mWechatPayUseCase.unsubscribe();
        }
    }

    /**
     * Copies the fields returned by the server onto a PayReq one by one. packageValue is the fixed
     * string "Sign=WXPay" rather than a value from the response.
     */
    private PayReq getPayReq(WechatPayReq wechatPayReq) {
        PayReq req = new PayReq();
        req.appId = wechatPayReq.getAppid();
        req.packageValue = "Sign=WXPay";
        req.partnerId = wechatPayReq.getPartnerid();
        req.prepayId = wechatPayReq.getPrepayid();
        req.nonceStr = wechatPayReq.getNoncestr();
        req.timeStamp = wechatPayReq.getTimestamp();
        req.sign = wechatPayReq.getSign();
        return req;
    }

    private final class WechatPaySubscirber extends DefaultSubscriber<WechatPayReq> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.dimissDialog();
            // The toast text is read through mActivity, so this relies on member injection having
            // set it.
            mView.showToast(mActivity.getString(R.string.toast_error_network));
            LogUtil.i("wechatPay", e.getMessage());
        }

        @Override
        public void onNext(WechatPayReq wechatPayReq) {
            super.onNext(wechatPayReq);
            mView.dimissDialog();
            // A null result closes the dialog but sends nothing and shows no toast.
            if (wechatPayReq != null) {
                PayReq req = getPayReq(wechatPayReq);
                mView.sendWechatPayReq(req);
                LogUtil.i("wechatPay", wechatPayReq.toString());
            }
        }
    }
}
