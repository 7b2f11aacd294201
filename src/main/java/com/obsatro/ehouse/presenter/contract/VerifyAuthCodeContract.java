/*
 * Defines the View and Presenter for entering and checking an auth code. Digits come in as an
 * Editable and are shown one per index, the next button is enabled or disabled, and there is a
 * countdown in seconds for resending. verifyAuthCode takes no arguments and works on the code
 * collected so far.
 */
package com.obsatro.ehouse.presenter.contract;

import android.text.Editable;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;

public interface VerifyAuthCodeContract {
    interface View extends BaseView<Presenter> {
        /**
         * Gets one position and its text, so the code can be shown across several fields, one
         * index at a time.
         */
        void inputAuthCode(int index,String authCode);
        void inputPhoneNumber(int index,CharSequence phoneNumber);
        void showNextEnable(boolean isEnable);
        void showErrowAuthCode();
        void showNormalAuthCode();
        void showCountDown(int second);
        void showSoftKeyBoard();
        void showAuthCodeStatus(int status);
    }

    interface Presenter extends BasePresenter{
        void inputAuthCode(Editable authCode);
        void verifyAuthCode();
        void reSendAuthCode();
        void delAuthCode();
        void setPhoneBuilder(StringBuilder phoneBuilder);
    }


}
