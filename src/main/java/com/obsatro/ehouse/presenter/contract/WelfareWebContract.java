/*
 * Contract for a web screen whose view loads a URL and handles key presses; its presenter adds
 * nothing to the base presenter.
 */
package com.obsatro.ehouse.presenter.contract;

import android.view.KeyEvent;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;

public interface WelfareWebContract {

    interface View extends BaseView<Presenter> {
        boolean onKeyDown(int keyCode, KeyEvent event);
        void loadWebUrl(String url);
    }
    interface Presenter extends BasePresenter {

    }
}
