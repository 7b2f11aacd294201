/*
 * Declares the home-life page's contract: the presenter fetches the page data and turns a tapped
 * URL into a detail model for the view to open, while the view shows grouped welfare items and
 * loads or reloads its web content.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.HtmlDetailModel;
import com.obsatro.ehouse.model.bean.WelfareBean;

import java.util.List;

public interface HomeLifeContract {

    interface View extends BaseView<Presenter> {

        void jumpToHtmlDetail(HtmlDetailModel htmlDetailModel);

        void reloadWebview();

        /**
         * The welfare items arrive as a list of lists, one inner list per group.
         */
        void showGoodWelfare(List<List<WelfareBean>> welfareBeanList);

        void loadWeb();

    }

    interface Presenter extends BasePresenter {

        void getHomeLifeInfo();

        /**
         * Takes a raw URL; the view then receives an HtmlDetailModel through jumpToHtmlDetail.
         */
        void goToHtmlDetail(String url);

    }
}
