/*
 * Presents a web-based circle page: start shows and immediately hides the loading indicator, then
 * asks the view to load its page. goToHtmlDetail sends a link either back into the same web view
 * or to a detail page URL built by HtmlUtil.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.presenter.contract.CircleContract;
import com.obsatro.ehouse.util.HtmlUtil;

import javax.inject.Inject;

public class CirclePeresenter  implements CircleContract.Presenter{

    private final CircleContract.View mView;

    @Inject
    public CirclePeresenter(CircleContract.View view) {
        this.mView = view;
    }

    /**
     * Loading is hidden before loadWeb is called, so the indicator does not stay up while the page
     * loads.
     */
    @Override
    public void start() {
        mView.showLoading();
        mView.hideLoading();
        mView.loadWeb();
    }

    @Override public void resume() {

    }

    @Override public void pause() {

    }

    @Override public void destroy() {

    }

    @Override
    public void goToHtmlDetail(String htmlName) {
        // Null or empty names are ignored. A name containing "noOpenWebview" is loaded in place,
        // and any other name is turned into a detail URL and opened on a separate page.
        if (htmlName != null && !htmlName.equals("")){
            if (htmlName.contains("noOpenWebview")){
                mView.loadWeb(htmlName);
            }else {
                mView.jumpToHtmlDetail(HtmlUtil.getCircleDetailUrl(htmlName));
            }

        }
    }


}
