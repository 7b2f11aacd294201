/*
 * Declares the owner identity check's contract: the presenter collects the name, phone and
 * verification code and requests the code. It drives the code countdown and enables the buttons
 * through the view, reports errors, and offers a call to the property office.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;

public interface HouseOwnerIdentityContract {

    interface View extends BaseView<Presenter> {

        void clearAuthcode();

        void enableAuthCode(boolean enable);

        void enableBtnSubmit(boolean enable);

        /**
         * Called with the remaining countdown value.
         */
        void showCountDown(int countTime);

        void enableOwnerInfo(boolean enable);

        void enableBtnRequestAuthCode(boolean enable);

        void showErrorDialog(String errorDescription);

        /**
         * The view receives both the text to show and the number to call.
         */
        void showCallPhoneDialog(String description, String propertyNumber);

        void finish();

    }

    interface Presenter extends BasePresenter {

        void setName(String s);

        void setPhone(String s);

        void setAuthcode(String s);

        void requestAuthcode();

        void submit();

    }
}
