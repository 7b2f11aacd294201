/*
 * Complaint list contract. The presenter handles activity results, paging, praise or stamp on an
 * incident, opening a detail and a release permission check. The view shows IncidentInfo items,
 * sets pull-to-refresh mode and refreshing, opens a detail or release screen, and can show an
 * identity dialog.
 */
package com.obsatro.ehouse.presenter.contract;

import android.content.Intent;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.IncidentInfo;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;

import java.util.List;

public interface ComplainContract {

    interface View extends BaseView<Presenter>{

        void showComplainList(List<IncidentInfo> list);

        void setPtrMode(PullToRefreshBase.Mode ListMode);

        /**
         * Redraws the list in place after items change, unlike showComplainList, which is passed a
         * new list.
         */
        void notifyDataSetChanged();

        void jumptoComplainDetail(IncidentInfo incidentInfo);

        void jumpToRelease();

        void setRefreshing();

        void showIdentityDialog();
    }

    interface Presenter extends BasePresenter{

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void loadMore();

        void praiseOrStamp(IncidentInfo incidentInfo,boolean type);

        void jumptoComplainDetail(IncidentInfo incidentInfo);

        void checkReleasePermission();

    }

}
