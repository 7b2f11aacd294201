/*
 * Defines the registration View and Presenter. The Presenter collects the user name, password,
 * confirmation and phone number through setters, and then registerAccount runs with no arguments.
 * The View gets per-field error text, enable flags, and navigation to home with a UserBean or to
 * login.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.UserBean;

public interface RegisterAccountContract {

    interface View extends BaseView<Presenter> {
        void setErrorPassword(String error);
        void setErrorPasswordConfirm(String error);
        /**
         * Takes two flags, the first for the widget as a whole and the second only for the
         * password confirmation input.
         */
        void setWegitEnable(boolean enable,boolean enablePasswordConfirm);
        void jumpToHome(UserBean userBean);
        void showSoftKeyBoard();
        void jumpToLogin();
    }

    interface Presenter extends BasePresenter{
        void setUserName(String userName);
        void setPassword(String password);
        void setPasswordConfirm(String passwordConfirm);
        /**
         * Takes no arguments and uses what the setters stored, so those setters have to be called
         * first.
         */
        void registerAccount();
        void login();
        /**
         * Gets the phone number as a StringBuilder, a mutable type, not a String.
         */
        void setPhoneBuilder(StringBuilder phoneBuilder);
    }
}
