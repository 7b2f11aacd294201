/*
 * Declares the guide screen's contract: the presenter decides when to leave the guide, and the
 * view either offers an update dialog or moves to login, carrying the update check outcome and its
 * data.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.AppUpdateBean;

public interface GuideContract {

    interface View extends BaseView<Presenter> {

        void showUpdateDialog(AppUpdateBean appUpdateBean);

        /**
         * The view receives both whether the update check succeeded and the update data.
         */
        void jumpToLoginActivity(boolean checkUpdateSuccess, AppUpdateBean appUpdateBean);

    }

    interface Presenter extends BasePresenter {

        void jumpToLoginActivity();

    }
}
