/*
 * Defines the View and Presenter for entering a phone number and requesting an auth code. The
 * Presenter gets the raw Editable, and the View is given a length plus the number as a
 * CharSequence, or the whole StringBuilder after a deletion.
 */
package com.obsatro.ehouse.presenter.contract;

import android.text.Editable;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;

public interface RequsetAuthCodeContract {

    interface View extends BaseView<Presenter> {

        void inputPhoneNumber(int length, CharSequence number);
        void delPhoneNumber(StringBuilder phoneNumberBuilder);
        void showSoftKeyBoard();
    }

    interface Presenter extends BasePresenter{
        void inputPhoneNumber(Editable number);
        void delPhoneNumber();
        void getAuthCode();
    }
}
