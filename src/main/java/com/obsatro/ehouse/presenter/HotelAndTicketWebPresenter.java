/*
 * Loads an embedded hotel page: start shows loading and runs the injected UseCase, whose
 * LifeSubscrbier flattens the grouped WelfareBean lists and looks for an entry named like the
 * hotel title string. For each match, loadCtrip builds a URL-encoded form body from the entry's
 * parameters and asks the view to post it to the entry's URL. If nothing matches, the list is
 * empty or a step fails, the view is told loading failed. Injection also calls setPresenter, which
 * registers this presenter with its view.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.WelfareBean;
import com.obsatro.ehouse.model.bean.WelfareParamBean;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.HotelAndTicketWebContract;
import com.obsatro.ehouse.util.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 酒店  机票  内嵌web  presenter
 */

public class HotelAndTicketWebPresenter implements HotelAndTicketWebContract.Presenter {
    private final HotelAndTicketWebContract.View mView;
    @Inject
    Activity mActivity;
    private final UseCase mHomeLifeCase;
    private final String TAG = "HotelAndTicketWebPresenter";

    @Inject
    public HotelAndTicketWebPresenter(HotelAndTicketWebContract.View view, UseCase homeLifeCase) {
        mView = view;
        mHomeLifeCase = homeLifeCase;
    }

    /**
     * Injection calls this method after the constructor and after the field is filled, so the view
     * receives a presenter whose mActivity is already set.
     */
    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.showLoading();
        mHomeLifeCase.execute(new LifeSubscrbier());
    }

    private void loadCtrip(String url, WelfareParamBean paramBean) {
        // A missing parameter bean is reported as a load failure instead of posting an empty body.
        if (paramBean == null) {
            LogUtil.e(TAG, "paramBean==null");
            mView.loadFail(false);
        } else {
            StringBuilder builder = new StringBuilder();
            // Produces seven key=value pairs joined by &, with every value URL-encoded; for
            // example, a name of a b is written as name=a+b.
            builder.append("accessuserid").append("=").append(encode(paramBean.getAccessuserid()))
                    .append("&").append("appid").append("=").append(encode(paramBean.getAppid())).append("&")
                    .append("EmployeeId").append("=").append(encode(paramBean.getEmployeeId())).append("&")
                    .append("initpage").append("=").append(encode(paramBean.getInitpage())).append("&")
                    .append("Token").append("=").append(encode(paramBean.getToken())).append("&")
                    .append("name").append("=").append(encode(paramBean.getName())).append("&")
                    .append("callback").append("=").append(encode(paramBean.getCallback()));
            mView.hideLoading();
            mView.postUrl(url, builder.toString());
        }
    }

    /**
     * String.valueOf turns a null value into the text null before encoding; if UTF-8 is reported
     * as unsupported, the raw text is returned unencoded.
     */
    private static String encode(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    @Override
    public void resume() {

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

    private final class LifeSubscrbier extends DefaultSubscriber<List<List<WelfareBean>>> {
        /**
         * Set when any hotel entry is seen, so the completion callback reports failure only when
         * none matched.
         */
        private boolean mHotelFound;
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.loadFail(false);
        }

        @Override
        public void onNext(List<List<WelfareBean>> lists) {
            super.onNext(lists);
            if (lists == null || lists.isEmpty()) {
                mView.loadFail(false);
            } else {
                // Each inner list is flattened into single beans, which are checked in order on
                // the main thread; a second hotel entry would call loadCtrip again.
                Observable.from(lists).flatMap(new Func1<List<WelfareBean>, Observable<WelfareBean>>() {
                    @Override
                    public Observable<WelfareBean> call(List<WelfareBean> welfareBeen) {
                        return Observable.from(welfareBeen);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<WelfareBean>() {
                    @Override
                    public void call(WelfareBean welfareBean) {
                        LogUtil.i(TAG, welfareBean.getName());
                        // A match is an exact comparison with the hotel title string resource.
                        if (welfareBean.getName().equals(mActivity.getString(R.string.title_welfare_hotel))) {
                            mHotelFound = true;
                            loadCtrip(welfareBean.getUrl(), welfareBean.getParams());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.loadFail(false);
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        // Runs after all beans have been checked; when none matched, the view gets
                        // a failure instead of staying in its loading state.
                        if (!mHotelFound) {
                            mView.loadFail(false);
                        }
                    }
                });
            }
        }
    }
}
