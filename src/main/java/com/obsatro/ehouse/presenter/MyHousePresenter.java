/*
 * Loads a house list through a use case and drives the house screen's loading, list and failure
 * states. The members injector calls setPresenter after construction, start begins the request,
 * and the inner subscriber turns the result into view calls. destroy unsubscribes the use case.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import com.obsatro.ehouse.model.bean.HouseBean;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.MyHouseContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyHousePresenter implements MyHouseContract.Presenter {

    private final MyHouseContract.View mView;

    @Inject
    Activity mActivity;
    private final UseCase mHouseListCase;
    private List<HouseBean> mHouseBeanList;

    @Inject
    public MyHousePresenter(MyHouseContract.View view, UseCase caselist) {
        this.mView = view;
        this.mHouseListCase=caselist;
        mHouseBeanList=new ArrayList<>();
    }

    /**
     * Run by MyHousePresenter_MembersInjector right after construction, so the view holds this
     * presenter before start is called.
     */
    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        // Loading is shown first; only a non-empty result calls hideLoading, while the failure
        // paths call loadFail instead.
        mView.showLoading();
        getHouseList();
    }

    private void getHouseList() {
        mHouseListCase.execute(new MyHouseSubscirber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        if(mHouseListCase!=null)
        mHouseListCase.unsubscribe();
    }

    private final  class    MyHouseSubscirber extends DefaultSubscriber<List<HouseBean>>{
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
        public void onNext(List<HouseBean> houseBeen) {
            super.onNext(houseBeen);
            // A null or empty list reports loadFail(true), whereas onError reports
            // loadFail(false), so the flag separates an empty result from a request error.
            if(houseBeen!=null&&!houseBeen.isEmpty()) {
                mView.hideLoading();
                mView.showHouseList(houseBeen);
            }else {
                mView.loadFail(true);
            }
        }
    }
}
