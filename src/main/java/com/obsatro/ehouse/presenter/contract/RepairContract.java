/*
 * Defines the View and Presenter for a paged list of IncidentInfo items. The Presenter checks
 * release permission and praises or stamps items. The View shows the list, the pull-to-refresh
 * mode and a data-changed signal.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.IncidentInfo;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;

import java.util.List;

public interface RepairContract {

    interface View extends BaseView<Presenter> {
        void showIdentityDialog();
        void jumpToRelease();
        void showRepirList(List<IncidentInfo> incidentInfo);
        /**
         * Lets the Presenter set the pull-to-refresh mode, for example after loadMore has fetched
         * a page.
         */
        void setPtrMode(PullToRefreshBase.Mode mode);
        void notifyDataSetChanged();
    }

    interface Presenter extends BasePresenter {
        void checkReleasePermission();
        /**
         * Uses a single boolean to pick between praise and stamp for the given item.
         */
        void praiseOrStamp(IncidentInfo incidentInfo,boolean isPraiseOrStamp);
        void loadMore();
    }
}
