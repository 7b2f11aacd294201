/*
 * Drives the home-life screen: getHomeLifeInfo shows loading and runs the injected UseCase, whose
 * HomeLifeSubscriber hands the grouped welfare lists to the view and then asks it to load its web
 * page. goToHtmlDetail decodes a link on an io thread, splits it at its first brace into a URL
 * head and a JSON body, parses the body with Gson and passes the result to the view on the main
 * thread. resume reloads the web view, and destroy unsubscribes the use case.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.HtmlDetailModel;
import com.obsatro.ehouse.model.bean.WelfareBean;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.HomeLifeContract;
import com.obsatro.ehouse.util.LogUtil;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 首页E家生活fragment presenter
 */

public class HomeLifePeresenter implements HomeLifeContract.Presenter {

    private final UseCase mHomeLifeCase;
    private final HomeLifeContract.View mView;
    @Inject
    Gson mGson;
    @Inject
    Activity mActivity;

    @Inject
    public HomeLifePeresenter(UseCase homeLifeCase, HomeLifeContract.View view) {
        mHomeLifeCase = homeLifeCase;
        mView = view;
    }

    @Override
    public void getHomeLifeInfo() {
        mView.showLoading();
        mHomeLifeCase.execute(new HomeLifeSubscriber());
    }

    @Override
    public void goToHtmlDetail(final String url) {
        Observable.create(new Observable.OnSubscribe<HtmlDetailModel>() {
            @Override
            public void call(Subscriber<? super HtmlDetailModel> subscriber) {
                try {
                    // Example: a url that decodes to page?{"id":1} has its brace at index 5, so it
                    // splits into head page? and body {"id":1}; a decoded url without a brace
                    // emits nothing and the view is not called.
                    String decoderUrl = URLDecoder.decode(url, "UTF-8");
                    if (decoderUrl.contains("{")) {
                        int start = decoderUrl.indexOf("{");
                        String jsonStr = decoderUrl.substring(start, decoderUrl.length());
                        String urlHead = decoderUrl.substring(0, start);
                        LogUtil.i("ContentValues","urlHead:"+urlHead);
                        LogUtil.i("ContentValues","jsonStr:"+jsonStr);
                        // Gson and mActivity are field-injected, so this runs only after member
                        // injection; a parse failure goes to the catch below and the view is not
                        // called.
                        HtmlDetailModel detailModel= mGson.fromJson(jsonStr,HtmlDetailModel.class);
                        detailModel.setUrlHead(urlHead);
                       subscriber.onNext(detailModel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<HtmlDetailModel>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(HtmlDetailModel htmlDetailModel) {
                    // Runs on the main thread because of observeOn above, so the view can touch
                    // its widgets.
                    mView.jumpToHtmlDetail(htmlDetailModel);
                }
            });
    }

    @Override
    public void start() {

    }

    @Override
    public void resume() {
        // Each return to the foreground reloads the web view.
        mView.reloadWebview();
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        if (mHomeLifeCase != null) {
            mHomeLifeCase.unsubscribe();
        }
    }

    /**
     * Receives the welfare data as a list of groups of WelfareBean.
     */
    private final class HomeLifeSubscriber extends DefaultSubscriber<List<List<WelfareBean>>> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            // The try block catches any exception thrown by the base handler or the view calls,
            // which is printed rather than escaping onError.
            try {
                super.onError(e);
                mView.loadFail(false);
                mView.showToast(mActivity.getString(R.string.toast_error_network));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        @Override
        public void onNext(List<List<WelfareBean>> lists) {
            super.onNext(lists);
            // A null result becomes an empty list, so showGoodWelfare never receives null; the web
            // page is loaded only after the lists are shown.
            if (lists == null) {
                lists = new ArrayList<>();
            }
            mView.hideLoading();
            mView.showGoodWelfare(lists);
            mView.loadWeb();
        }
    }
}
