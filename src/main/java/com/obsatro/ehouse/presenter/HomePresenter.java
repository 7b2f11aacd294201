/*
 * Loads the home screen in a fixed chain: start shows loading, shows the cached project name if
 * there is one, and fetches the steward head image through one UseCase. Its subscriber passes the
 * image to getHomeData, which builds the function tiles on an io thread and delivers them on the
 * main thread. That subscriber shows the tiles and only then fetches the ads, which start
 * auto-play when they arrive. destroy unsubscribes the ad and steward use cases and stops
 * auto-play.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.HomeAdBean;
import com.obsatro.ehouse.model.bean.HomeFunctionBean;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.HomeContract;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 首页fragment presenter
 */

public class HomePresenter implements HomeContract.Presenter {

    private static final String TAG = "HomePresenter";
    private final UseCase mGetHomeAd;
    private final UseCase mGetHomeFunction;
    private final HomeContract.View mView;
    private final UseCase mStewardHeadUseCase;
    /**
     * This field is set by injection after construction; within this class it is read only in
     * getHomeData, which runs after injection.
     */
    @Inject
    Activity mActivity;

    @Inject
    public HomePresenter(@Named("homeAd") UseCase getHomeAd,
                         @Named("homeFunction") UseCase getHomeFunction,
                         @Named("stewardHead") UseCase stewardHeadUseCase,
                         HomeContract.View view) {
        mGetHomeAd = getHomeAd;
        mGetHomeFunction = getHomeFunction;
        mStewardHeadUseCase = stewardHeadUseCase;
        mView = view;
    }

    private void getHomeAd() {
        // Loading is shown again here, and GetHomeAdSubscriber hides it when the ads arrive.
        mView.showLoading();
        mGetHomeAd.execute(new GetHomeAdSubscriber());
    }

    @Override
    public void getHomeData(final String strwardHead) {
        Observable<List<HomeFunctionBean>> observable = Observable.create(new Observable
                .OnSubscribe<List<HomeFunctionBean>>() {
            @Override
            public void call(Subscriber<? super List<HomeFunctionBean>> subscriber) {
                List<HomeFunctionBean> list = new ArrayList<HomeFunctionBean>();
                // The steward tile always comes first and is the only one given data type 2 and an
                // image; the seven tiles after it use local drawables, so the list always holds
                // eight entries in this order.
                HomeFunctionBean headBean=new HomeFunctionBean(mActivity.getString(R.string.my_steward), R.drawable.pic_chamberlain1);
                headBean.setImage(strwardHead);
                headBean.setDataType(2);
                list.add(headBean);
                list.add(new HomeFunctionBean(mActivity.getString(R.string.query_cost), R.drawable.btn_cost_default1));
                list.add(new HomeFunctionBean(mActivity.getString(R.string.pass_code), R.drawable.btn_peercode1_default));
                list.add(new HomeFunctionBean(mActivity.getString(R.string.report_repair), R.drawable.btn_service1_default));
                list.add(new HomeFunctionBean(mActivity.getString(R.string.report_suggest), R.drawable.btn_suggest1_default));
                list.add(new HomeFunctionBean(mActivity.getString(R.string.property_notice), R.drawable.btn_bulletin_default));
                list.add(new HomeFunctionBean(mActivity.getString(R.string.convenience_info), R.drawable.btn_convenience1_default));
                list.add(new HomeFunctionBean(mActivity.getString(R.string.property_like), R.drawable.btn_like1_default));
                subscriber.onNext(list);
            }
        });
        GetHomeFunctionSubscriber subscriber = new GetHomeFunctionSubscriber();
        // The list is built on an io thread and handed to GetHomeFunctionSubscriber on the main
        // thread, where it updates the view.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void startAutoPlayAd(boolean starPlay) {
        mView.startAutoPlayAd(starPlay);
    }

    @Override
    public void start() {
        mView.showLoading();
        // The project label is set only when the cache holds a non-empty name; otherwise the view
        // keeps what it already shows.
        String projectName = CacheUtil.getProjectName();

        if (!TextUtils.isEmpty(projectName)) {
            mView.setProject(projectName);
        }
        getStewardHeadUrl();
    }

    private void getStewardHeadUrl() {
        mStewardHeadUseCase.execute(new StewardHeadSubscriber());
    }


    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        if (mGetHomeAd != null) {
            mGetHomeAd.unsubscribe();
        }
        if (mStewardHeadUseCase != null) {
            mStewardHeadUseCase.unsubscribe();
        }
        // Stops ad auto-play so it does not keep running after the presenter is torn down.
        mView.startAutoPlayAd(false);
    }

    private final class GetHomeFunctionSubscriber extends DefaultSubscriber<List<HomeFunctionBean>> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A failure here ends the chain, so the ads are not fetched.
            mView.loadFail(false);
        }

        @Override
        public void onNext(List<HomeFunctionBean> homeFunctionBeanList) {
            super.onNext(homeFunctionBeanList);
            mView.hideLoading();
            mView.showHomeFunction(homeFunctionBeanList);
            LogUtil.i(TAG, "首页数据集合" + homeFunctionBeanList);
            // Ads are fetched only after the tiles are on screen, which keeps the loading steps in
            // order.
            getHomeAd();
        }
    }

    private final class GetHomeAdSubscriber extends DefaultSubscriber<List<HomeAdBean>> {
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
        public void onNext(List<HomeAdBean> homeAdBeanList) {
            super.onNext(homeAdBeanList);
            mView.showHomeAd(homeAdBeanList);
            // Auto-play starts only once the ad data has been shown.
            mView.startAutoPlayAd(true);
            mView.hideLoading();
        }
    }

    private final class StewardHeadSubscriber extends DefaultSubscriber<String> {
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
        public void onNext(String s) {
            super.onNext(s);
            // A null or empty head URL becomes an empty string, so getHomeData always gets a
            // non-null value and the tiles still load without a steward image.
            if (TextUtils.isEmpty(s)) {
                s = "";
            }
            LogUtil.i(TAG, "物业管家头像:" + s);
            getHomeData(s);
        }
    }
}
