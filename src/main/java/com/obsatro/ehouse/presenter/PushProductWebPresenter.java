/*
 * Shows a web page. start puts the view in its loading state and asks it to load the injected url,
 * and the other lifecycle calls do nothing.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.presenter.contract.PushProductWebContract;

import javax.inject.Inject;

public class PushProductWebPresenter implements PushProductWebContract.Presenter {
    private final PushProductWebContract.View mView;
    private final String url;

    @Inject
    public PushProductWebPresenter(PushProductWebContract.View mView, String url) {
        this.mView = mView;
        this.url = url;
    }

    /**
     * Called by the members injector after construction, and hands this presenter to the view.
     */
    @Inject
    void setPresenter() {
        this.mView.setPresenter(this);
    }


    @Override
    public void start() {
        mView.showLoading();
        mView.loadWebView(url);

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }
}
