/*
 * Defines the View and Presenter for adding a shipping address. The Presenter gets the picked
 * address through onActivityResult, checks field lengths to enable the button, and submits or
 * deletes.
 */
package com.obsatro.ehouse.presenter.contract;

import android.content.Intent;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;

public interface ShippingAddressAddContract {

    interface View extends BaseView<Presenter>{
        void setBtnEnable(boolean isEnable);
        void showDefault(String name,String mobile);
        void swhowAddress(String address);
        void finishi();

    }

    interface Presenter extends BasePresenter{
        void submit(String name,String mobile);
        /**
         * Takes no arguments, so it acts on an address the Presenter already holds.
         */
        void delete();
        void onActivityResult(Intent data);
        /**
         * Gets a field length and whether that field is required, and can use them to drive
         * setBtnEnable.
         */
        void checkEnable(int length,boolean required);
    }
}
