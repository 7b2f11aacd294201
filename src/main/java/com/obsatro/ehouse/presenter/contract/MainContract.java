/*
 * Declares the main screen contract: the view can show the main content, move to project
 * selection, offer an update or handle a push message. The presenter adds nothing to
 * BasePresenter.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.AppUpdateBean;
import com.obsatro.ehouse.model.bean.PushInfo;

public interface MainContract {

    interface View extends BaseView<Presenter> {

        void jumpToChangeProject();

        void showMain();

        void showUpdateDialog(AppUpdateBean appUpdateBean);

        void handPushInfo(PushInfo pushInfo);

    }

    interface Presenter extends BasePresenter {

    }
}
