/*
 * Loads a list of subscriptions page by page and deletes single entries. start reloads page 1 and
 * loadMore requests the next page; both go through the list use case. Its ListSubscriber merges
 * the page into mList and lets loadComplete decide the view's pull mode and footer. Deletion needs
 * a call order: setDeletInfo stores the target, then delete sends its id, and DeleteSubscriber
 * either tells the view which item to drop or shows an error toast. isRefresh and pageIndex are
 * shared between the request methods and the subscribers.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.SubScribeInfo;
import com.obsatro.ehouse.model.http.exception.ApiException;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.DeleteSubscribeUseCase;
import com.obsatro.ehouse.model.http.interactor.SubscribeListUseCase;
import com.obsatro.ehouse.presenter.contract.SubscribeContract;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SubscribePresenter implements SubscribeContract.Presenter{

    private final SubscribeContract.View mView;
    private final SubscribeListUseCase mListUseCase;
    private final DeleteSubscribeUseCase mDeleteSubscribeUseCase;
    /**
     * Number of items in a full page; a shorter page marks the end of the list.
     */
    private final int pageSize;
    private int pageIndex;
    /**
     * True for a first-page load, where the next result replaces mList. False for loadMore, where
     * the result is appended.
     */
    private boolean isRefresh;
    private List<SubScribeInfo> mList;
    private SubScribeInfo deletesScribeInfo;

    @Inject Activity mActivity;

    @Inject
    public SubscribePresenter(SubscribeContract.View view, SubscribeListUseCase listUseCase, DeleteSubscribeUseCase deleteSubscribeUseCase, int pageSize) {
        mView = view;
        mListUseCase = listUseCase;
        mDeleteSubscribeUseCase = deleteSubscribeUseCase;
        this.pageSize = pageSize;
        pageIndex = 1;
        isRefresh = true;
        mList = new ArrayList<>();
    }

    @Override
    public void setDeletInfo(SubScribeInfo deletesScribeInfo) {
        this.deletesScribeInfo = deletesScribeInfo;
    }

    @Override
    public void delete() {
        mView.showDialog();
        mDeleteSubscribeUseCase.setSubscribeId(deletesScribeInfo.getId());
        mDeleteSubscribeUseCase.execute(new DeleteSubscriber());
    }

    @Override
    public void setPageIndex(int index) {
        pageIndex = index;
    }

    @Override
    public void start() {
        isRefresh = true;
        pageIndex = 1;
        getList(pageIndex);
    }

    @Override
    public void loadMore() {
        isRefresh = false;
        pageIndex++;
        getList(pageIndex);
    }

    private void getList(int pageIndex) {
        mListUseCase.setPageNo(pageIndex);
        mListUseCase.execute(new ListSubscriber());
    }

    /**
     * An empty list after a successful call is reported as loadFail(true). With pageSize 10, a
     * page of 7 items means no more pages: pull-up is turned off and a SubScribeInfo(1) footer is
     * appended. A page of exactly 10 keeps both pull directions on. On failure, a loadMore is
     * undone by stepping pageIndex back, so a retry asks for the same page again.
     */
    private void loadComplete(boolean success, int loadCount) {
        if (success) {
            if (mList == null || mList.isEmpty()) {
                mView.loadFail(true);
            } else {
                mView.hideLoading();
                if (loadCount < pageSize) {
                    mView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    // footer item shown when no more pages remain
                    mList.add(new SubScribeInfo(1));
                } else {
                    mView.setMode(PullToRefreshBase.Mode.BOTH);
                }
                mView.setList(mList);
            }
        } else {
            mView.loadFail(false);
            if (isRefresh) {
                mView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                pageIndex--;
                mView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        if (mListUseCase != null) {
            mListUseCase.unsubscribe();
        }
        if (mDeleteSubscribeUseCase != null) {
            mDeleteSubscribeUseCase.unsubscribe();
        }
    }

    private final class ListSubscriber extends DefaultSubscriber<List<SubScribeInfo>> {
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
        public void onNext(List<SubScribeInfo> subScribeInfos) {
            super.onNext(subScribeInfos);
            if (isRefresh) {
                // A refresh clears the whole list, which also removes the footer appended after an
                // earlier short page.
                mList.clear();
            }
            mList.addAll(subScribeInfos);
            loadComplete(true, subScribeInfos.size());
        }
    }

    private final class DeleteSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.dimissDialog();
            String tost;
            // Only an ApiException with error code "001" and a non-empty description shows that
            // description. Every other error shows the generic network error string.
            if (e instanceof ApiException) {
                ApiException exception = (ApiException) e;
                if (exception.getErrorCode().equals("001")) {
                    if (TextUtils.isEmpty(exception.getErrorDescription())) {
                        tost = mActivity.getString(R.string.toast_error_network);
                    } else {
                        tost = exception.getErrorDescription();
                    }
                } else {
                    tost = mActivity.getString(R.string.toast_error_network);
                }
            }else {
                tost = mActivity.getString(R.string.toast_error_network);
            }
            mView.showToast(tost);
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            mView.dimissDialog();
            mView.delete(deletesScribeInfo);
        }
    }
}
