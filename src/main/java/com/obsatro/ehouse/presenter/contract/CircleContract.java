/*
 * Web circle contract: the view loads a page with or without a path and opens an HTML detail URL,
 * and the presenter's goToHtmlDetail takes a news id.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;

public interface CircleContract {

    interface View extends BaseView<Presenter>{

        void jumpToHtmlDetail(String url);

        void loadWeb(String path);

        void loadWeb();
    }

    interface Presenter extends BasePresenter{

        void goToHtmlDetail(String newsId);
    }
}
