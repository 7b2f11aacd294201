/*
 * Adds only loadWebView(String) to the View. The Presenter declares nothing beyond BasePresenter.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;

public interface PushProductWebContract {

    interface View extends BaseView<Presenter>{
        void loadWebView(String url);
    }

    interface Presenter extends BasePresenter{}

}
