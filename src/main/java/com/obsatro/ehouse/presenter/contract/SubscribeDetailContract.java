/*
 * Defines the View and Presenter for one subscription order. The View gets the detail, its
 * appraisals and a list of ButtonInfo actions. The Presenter's operate takes an action by name or
 * by ButtonInfo and leads to pay, rate, cancel or return, with an int result code set on the View.
 */
package com.obsatro.ehouse.presenter.contract;

import android.content.Intent;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.AppraisalInfo;
import com.obsatro.ehouse.model.bean.ButtonInfo;
import com.obsatro.ehouse.model.bean.SubscribeDetailsInfo;

import java.util.List;

public interface SubscribeDetailContract {


    interface View extends BaseView<Presenter> {
        /**
         * Gets the button list together with the detail, so the actions shown match the loaded
         * order.
         */
        void showDetail(SubscribeDetailsInfo subscribeInfo, List<AppraisalInfo> assessInfos, List<ButtonInfo> infos);

        void pay(SubscribeDetailsInfo info);

        void rateOrder(SubscribeDetailsInfo info);

        void cancelOrder(String orderid);

        void returnOrder(String orderid);

        void setResult(int resultCode);
    }

    /**
     * Unlike RepairDetailContract, this Presenter also has a pay method with no arguments, which
     * uses the order it already holds.
     */
    interface Presenter extends BasePresenter {
        void operate(String name);
        void operate(ButtonInfo buttonInfo);
        void onActivityResult(int requestCode, int resultCode, Intent data);
        void pay();
    }
}
