/*
 * Phone binding contract: the presenter requests an auth code for a phone and confirms it, while
 * the view runs a millisecond countdown, stops it, updates the phone and toggles two buttons.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;

public interface BindPhoneContract {

    interface View extends BaseView<Presenter> {

        void showCountDown(long millisUntilFinished);

        void stopCountDown();

        void updatePhone( String phone);

        void enabelBtnAuth( boolean enable);

        void enabelBtnConfirm( boolean enable);
    }

    interface Presenter extends BasePresenter {

        void getAuthCode(String phone);

        void confirmAuthCode(String auth_code);

    }
}
