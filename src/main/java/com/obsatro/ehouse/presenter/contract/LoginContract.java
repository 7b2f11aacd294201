/*
 * Declares the login contract: the presenter keeps the account and password as they are typed and
 * logs in. The view shows the avatar, stored credentials, clear buttons and errors, enables the
 * login button, and moves to home on success.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;

public interface LoginContract {

    interface View extends BaseView<Presenter> {

        void setUserHead(String headUrl);

        void showLoginError(String error);

        void setBtnLoginEnable(boolean enable);

        /**
         * Takes both fields' empty states, so each clear button can be shown separately.
         */
        void showClearButton(boolean isEmptyAccount, boolean isEmptyPassword);

        void setUserAccount(String userAccount, String password);

        void jumpToHome();

    }

    interface Presenter extends BasePresenter {

        void login();

        void setAccount(String account);

        void setPassword(String password);

    }
}
