/*
 * Comment list contract: the view shows EvaluationInfo items and sets the pull-to-refresh mode,
 * and the presenter's only method of its own is loadMore.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.EvaluationInfo;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;

import java.util.List;

public interface FoodCommentContract {

    interface View extends BaseView<Presenter>{

        void showCommentList(List<EvaluationInfo> mCommentsList);

        void setPtrMode(PullToRefreshBase.Mode ListMode);

    }

    interface Presenter extends BasePresenter{

        void loadMore();

    }
}
