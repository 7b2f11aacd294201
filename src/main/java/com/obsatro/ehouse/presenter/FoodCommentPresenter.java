/*
 * Loads a paged comment list through FoodCommentCase and keeps the accumulated items in
 * evaluationInfoList. start resets to page 1 in refresh mode, and loadMore advances the page in
 * append mode. Both call getComment, whose subscriber replaces or extends the list and then calls
 * loadComplete to update the view and its pull-to-refresh mode. The callback reads pageIndex and
 * isRefresh when the result arrives, not when the request was made.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.bean.EvaluationInfo;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.FoodCommentCase;
import com.obsatro.ehouse.presenter.contract.FoodCommentContract;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 评论列表
 */
public class FoodCommentPresenter implements FoodCommentContract.Presenter {

    private final FoodCommentContract.View mView;

    private final FoodCommentCase mFoodCommentCase;

    /**
     * Pages are counted from 1; start always resets to 1.
     */
    private int pageIndex = 1;

    /**
     * pageSize acts as the last-page threshold: any response with fewer items than this is treated
     * as the end of the list.
     */
    private final int pageSize;
    /**
     * 是否是刷新,默认是
     */
    private boolean isRefresh = true;

    @Inject
    public FoodCommentPresenter(FoodCommentContract.View view, FoodCommentCase foodCommentCase,
                                int pageSize) {
        mView = view;
        mFoodCommentCase = foodCommentCase;
        this.pageSize = pageSize;
        evaluationInfoList = new ArrayList<>();
    }

    @Inject
    void setPresenter() {
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {
        isRefresh = true;
        pageIndex = 1;
        getComment();
    }

    private void getComment() {
        mView.showLoading();
        mFoodCommentCase.setPageIndex(pageIndex);
        mFoodCommentCase.execute(new FoodCommentSubscirber());
    }

    @Override
    public void loadMore() {
        isRefresh = false;
        // The page number is advanced before the request and rolled back in loadComplete if it
        // fails. For example, a failed load of page 2 returns pageIndex to 1, so the next loadMore
        // asks for page 2 again.
        pageIndex++;
        getComment();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        if (mFoodCommentCase != null) {
            mFoodCommentCase.unsubscribe();
        }
    }

    private final class FoodCommentSubscirber extends DefaultSubscriber<List<EvaluationInfo>> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            loadComplete(false, 0);
        }

        @Override
        public void onNext(List<EvaluationInfo> evaluationInfos) {
            super.onNext(evaluationInfos);
            // In refresh mode the old items, including any footer entry, are cleared so that only
            // the fresh first page remains; in append mode the new items are added after the
            // existing ones.
            if (isRefresh) {
                evaluationInfoList.clear();
            }
            evaluationInfoList.addAll(evaluationInfos);
            loadComplete(true, evaluationInfos.size());
        }
    }

    private List<EvaluationInfo> evaluationInfoList;

    /**
     * isComplete is true after a successful response and false after an error. loadCount is the
     * number of items that response returned, before any footer is added.
     */
    private void loadComplete(boolean isComplete, int loadCount) {
        if (isComplete) {
            // Success with an empty accumulated list is reported as loadFail(true). This happens,
            // for example, when a refresh returns zero items.
            if (null != evaluationInfoList && !evaluationInfoList.isEmpty()) {
                mView.hideLoading();
                // With pageSize 10, a response of 7 items appends a footer EvaluationInfo(1) and
                // allows only pull-from-start, so no further loadMore is offered. A response of 10
                // items keeps both directions enabled.
                if (loadCount < pageSize) {
                    //添加底部.
                    evaluationInfoList.add(new EvaluationInfo(1));
                    mView.setPtrMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    mView.setPtrMode(PullToRefreshBase.Mode.BOTH);
                }
                mView.showCommentList(evaluationInfoList);
            } else {
                mView.loadFail(true);
            }
        } else {
            //加载失败.
            mView.loadFail(false);
            // A failed refresh leaves pageIndex at 1. A failed loadMore undoes the earlier
            // increment and re-enables pulling from the end so the user can retry.
            if (isRefresh) {
                mView.setPtrMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                pageIndex--;
                mView.setPtrMode(PullToRefreshBase.Mode.BOTH);
            }
        }
    }
}
