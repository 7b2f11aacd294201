/*
 * Loads a list of stewards through a use case and drives a paged view, showing the first steward
 * on success. The view then reports the current page through showCurrentSteward, and the call and
 * copy actions act on whichever steward is selected. Auto-play is enabled only when more than one
 * steward is loaded, both after loading and on resume, and is turned off on pause. mStewardBean
 * and mStewardBeanList stay null until onNext receives a non-empty list.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.StewardBean;
import com.obsatro.ehouse.model.http.exception.ApiException;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.MyStewardContract;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.util.SystemUtil;

import java.util.List;

import javax.inject.Inject;

public class MyStewardPresenter implements MyStewardContract.Presenter {

    @Inject
    Activity mActivity;
    private final MyStewardContract.View mView;
    private final UseCase mStewardUseCase;
    /**
     * The currently selected steward; set by onNext and showCurrentSteward, and read by callphone
     * and copyWechatId.
     */
    private StewardBean mStewardBean;
    private List<StewardBean> mStewardBeanList;

    @Inject
    public MyStewardPresenter(MyStewardContract.View view, UseCase useCase) {
        this.mView = view;
        this.mStewardUseCase = useCase;
    }

    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.showLoading();
        mStewardUseCase.execute(new MyStewardSubscriber());
    }

    @Override
    public void callphone() {
        mView.callPhone(mStewardBean.getTelephone());
    }

    @Override
    public void copyWechatId() {
        // Copies the selected steward's getWechatid value to the clipboard through the injected
        // activity, then confirms with a toast from a string resource.
        SystemUtil.copyToClipBoard(mActivity,mStewardBean.getWechatid());
        mView.showToast(mActivity.getString(R.string.copy_wechat_id_success));
    }

    @Override
    public void showCurrentSteward(int position) {
         // The position is wrapped modulo the list size, so a page index past the end maps back
         // into range; with 3 stewards, position 4 selects index 1.
         mStewardBean=mStewardBeanList.get(position%mStewardBeanList.size());
        mView.showStewardBean(mStewardBean);
    }

    @Override
    public void resume() {
        // A null list means nothing has loaded yet, and it is handled like a single steward:
        // auto-play stays off.
        if(mStewardBeanList!=null&&mStewardBeanList.size()>1)
            mView.startAutoPlay(true);
         else
            mView.startAutoPlay(false);


    }

    @Override
    public void pause() {
        mView.startAutoPlay(false);
    }

    @Override
    public void destroy() {
        if (mStewardUseCase != null)
            mStewardUseCase.unsubscribe();
    }

    private class MyStewardSubscriber extends DefaultSubscriber<List<StewardBean>> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            // Only an ApiException with error code "800" reports loadFail(true) and opens the
            // identity dialog. Every other error, whether an API error or not, reports
            // loadFail(false), and the error is logged in all cases.
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (apiException.getErrorCode().equals("800")) {
                    mView.loadFail(true);
                    mView.showIdentityDialog();
                } else {
                    mView.loadFail(false);
                }
            }else
                mView.loadFail(false);
            LogUtil.e("MyStewardPresenter","onError:"+e.toString());
        }

        @Override
        public void onNext(List<StewardBean> stewardBeanList) {
            super.onNext(stewardBeanList);

            if (stewardBeanList == null ||stewardBeanList.isEmpty()) {
                mView.loadFail(true);
            } else {
                mStewardBeanList = stewardBeanList;
                mView.hideLoading();
                // The first steward stays selected until the view reports a new position.
                mStewardBean = stewardBeanList.get(0);
                mView.showStewardBean(mStewardBean);
                mView.showStewardList(stewardBeanList);
                mView.showIndicator(stewardBeanList.size()<=1);
                if(stewardBeanList.size()<=1)//管家只有一个时候不需要自动滑动
                    mView.startAutoPlay(false);
                else
                     mView.startAutoPlay(true);
            }
        }
    }


}
