/*
 * Declares the payment record contract: the view shows a list of PaymentBean or an identity
 * prompt, and the presenter handles screen results.
 */
package com.obsatro.ehouse.presenter.contract;

import android.content.Intent;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.PaymentBean;

import java.util.List;

public interface PaymentContract {

    interface View extends BaseView<Presenter> {

        void showIdentityDialog();

        void showPayResult(List<PaymentBean> paymentBeenList);

    }

    interface Presenter extends BasePresenter {

        void onActivityResult(int requestCode, int resultCode, Intent data);

    }
}
