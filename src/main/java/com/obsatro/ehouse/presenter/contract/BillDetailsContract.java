/*
 * Bill detail contract: the presenter requests a bill order and handles activity results, while
 * the view shows a BillDataBean, opens payment with a URL, checks the pay outcome from an Intent,
 * sets a result and finishes.
 */
package com.obsatro.ehouse.presenter.contract;

import android.content.Intent;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.BillDataBean;

public interface BillDetailsContract {

    interface View extends BaseView<Presenter>{

        void showBillDetails(BillDataBean billBean);

        void skipToPayActivity(String payUrl);

        void checkPayResult(boolean isPaySuccess, Intent intent);

        void setResult();

        void finish();
    }

    interface Presenter extends BasePresenter{

        void requestBillOrder();

        void onActivityResult(int requestCode,int resultCode ,Intent data);
    }

}
