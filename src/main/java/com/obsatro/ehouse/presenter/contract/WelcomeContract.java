/*
 * Gives the startup View two paths, to a guide or to home. Both carry an AppUpdateBean, and the
 * home path also has a push flag and a PushInfo. The Presenter adds nothing beyond BasePresenter.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.AppUpdateBean;
import com.obsatro.ehouse.model.bean.PushInfo;

public interface WelcomeContract {
    interface View extends BaseView<Presenter> {
        void jumpToGuide(AppUpdateBean appUpdateBean);
        void jumpToHome(AppUpdateBean appUpdateBean,boolean hasPush,PushInfo pushInfo);
    }
    interface Presenter extends BasePresenter{

    }
}
