/*
 * Declares the notice list contract: the presenter pages notices with loadMore, and the view shows
 * them and sets the pull mode.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.NoticeInfo;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;

import java.util.List;

public interface NoticeContract {

    interface View extends BaseView<Presenter> {

        void setPtrMode(PullToRefreshBase.Mode mode);

        void shoNotice(List<NoticeInfo> noticeInfos);

    }

    interface Presenter extends BasePresenter {

        void loadMore();

    }
}
