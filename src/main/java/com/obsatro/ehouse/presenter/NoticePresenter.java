/*
 * Loads notices page by page for a pull-to-refresh list and tells the view what to show. start
 * resets to page 1 and marks the request as a refresh, while loadMore moves to the next page. Both
 * hand the page number to the use case, whose NoticeSubscriber feeds results into loadComplete.
 * The accumulated list, the page index and the refresh flag are shared between these calls and the
 * callback. Together they decide whether new results replace or extend the list, and how a failure
 * is rolled back.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.bean.NoticeInfo;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.NoticeUseCase;
import com.obsatro.ehouse.presenter.contract.NoticeContract;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NoticePresenter implements NoticeContract.Presenter {

    private final NoticeContract.View mView;

    private final NoticeUseCase mNoticeUseCase;

    /**
     * A returned page with fewer items than this is treated as the last one in loadComplete.
     */
    private final int pageSize = 10;

    private int pageIndex;

    /**
     * True while the pending request comes from start and false for loadMore; it is read only
     * after the response arrives, in onNext and loadComplete.
     */
    private boolean isRefresh = true;

    /**
     * Holds items from every loaded page and is handed to the view whole after each successful
     * load.
     */
    private List<NoticeInfo> mNoticeInfos;


    @Inject
    public NoticePresenter(NoticeContract.View view, NoticeUseCase noticeUseCase) {
        mView = view;
        mNoticeUseCase = noticeUseCase;
        pageIndex = 1;
        mNoticeInfos = new ArrayList<>();
    }

    /**
     * Runs through member injection right after construction, so the view holds this presenter
     * before any lifecycle call reaches it.
     */
    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.showLoading();
        isRefresh = true;
        pageIndex = 1;
        loadNotice(pageIndex);
    }

    @Override
    public void loadMore() {
        isRefresh = false;
        // Incremented before the request is sent; loadComplete decrements it on failure, so the
        // next loadMore asks for the same page again.
        pageIndex++;
        loadNotice(pageIndex);
    }

    private void loadNotice(int pageIndex) {
        mNoticeUseCase.setPageNum(pageIndex);
        mNoticeUseCase.execute(new NoticeSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        if (mNoticeUseCase != null) {
            mNoticeUseCase.unsubscribe();
        }
    }

    /**
     * The emptiness check looks at the accumulated list, not the new page. For example, 7 items
     * returned against a page size of 10 restrict the list to pull-down and append a type-1 entry,
     * while exactly 10 keep both directions. Success with an empty accumulated list reports
     * loadFail(true); a failed request reports loadFail(false).
     */
    private void loadComplete(boolean success, int loadCount) {
        if (success) {
            if (mNoticeInfos != null && !mNoticeInfos.isEmpty()) {
                mView.hideLoading();
                if (loadCount < pageSize) {
                    mView.setPtrMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    //已是最后一页,在末尾追加一条类型为1的条目
                    mNoticeInfos.add(new NoticeInfo(1));
                } else {
                    mView.setPtrMode(PullToRefreshBase.Mode.BOTH);
                }
                mView.shoNotice(mNoticeInfos);
            } else {
                mView.loadFail(true);
            }
        } else {
            mView.loadFail(false);
            // A failed refresh leaves only pull-down enabled, while a failed loadMore restores
            // both directions after undoing the page increment.
            if (isRefresh) {
                mView.setPtrMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                pageIndex--;
                mView.setPtrMode(PullToRefreshBase.Mode.BOTH);
            }
        }
    }

    private final class NoticeSubscriber extends DefaultSubscriber<List<NoticeInfo>> {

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
        public void onNext(List<NoticeInfo> noticeInfos) {
            super.onNext(noticeInfos);
            // The list is cleared before addAll, so after start it holds only page 1, while
            // loadMore results are appended behind earlier pages.
            if (isRefresh) {
                mNoticeInfos.clear();
            }
            mNoticeInfos.addAll(noticeInfos);
            loadComplete(true, noticeInfos.size());
        }
    }
}
