/*
 * Defines the View and Presenter for one repair detail given as an IncidentDetailBean. The
 * Presenter's operate receives a button action, either as a ButtonInfo or as a title String. The
 * View then gets the matching step: pay, check the payment result, comment or cancel, with an
 * order id or IncidentDetaiSubscribelBean where needed.
 */
package com.obsatro.ehouse.presenter.contract;

import android.content.Intent;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.ButtonInfo;
import com.obsatro.ehouse.model.bean.IncidentDetaiSubscribelBean;
import com.obsatro.ehouse.model.bean.IncidentDetailBean;

public interface RepairDetailContract {
    interface View extends BaseView<Presenter>{
        void showRepairDetail(IncidentDetailBean incidentDetailBean);
        void pay(IncidentDetaiSubscribelBean subscribeInfo,String orderId);
        void checkPayResult(boolean isResult);
        void submitComment(IncidentDetaiSubscribelBean subscribeInfo);
        void cancelOrder(String orderId);
        void setResult();
        void finish();

    }

    interface Presenter extends BasePresenter{
        void operate(ButtonInfo buttonInfo);
        /**
         * Overload of operate that matches the action by button title String rather than by
         * ButtonInfo.
         */
        void operate(String btnTile);
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
