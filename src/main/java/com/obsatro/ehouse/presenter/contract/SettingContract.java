/*
 * Defines the settings View and Presenter, covering a cache clear flow and an update check whose
 * result comes back to the View as an AppUpdateBean. The cache size reaches the View as an already
 * formatted String.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.AppUpdateBean;

public interface SettingContract {
    interface View extends BaseView<Presenter> {
        void showClearCacheDialog();
        void showUpdateDialog(AppUpdateBean appUpdateBean);
        void showCacheSize(String size);
    }
    interface Presenter extends BasePresenter{
        /**
         * Shares its name with the View method, so the Presenter can decide before the View shows
         * the dialog.
         */
        void showClearCacheDialog();
        void clearCache();
        void checkUpdate();
    }
}
