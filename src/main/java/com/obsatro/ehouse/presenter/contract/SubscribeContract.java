/*
 * Defines the View and Presenter for a paged list of SubScribeInfo with delete support. Deletion
 * happens in two steps: setDeletInfo stores the target, then delete runs with no argument.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.SubScribeInfo;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;

import java.util.List;

public interface SubscribeContract {


    interface View extends BaseView<Presenter> {
        void setList(List<SubScribeInfo> list);

        void setMode(PullToRefreshBase.Mode mode);

        void delete(SubScribeInfo info);
    }

    interface Presenter extends BasePresenter {
        void loadMore();

        void setDeletInfo(SubScribeInfo info);

        /**
         * Takes no argument, so setDeletInfo has to be called first to give it the item.
         */
        void delete();

        /**
         * Sets the page index directly, for example to reset paging before loadMore.
         */
        void setPageIndex(int index);

    }
}
