/*
 * Loads a paged invoice list into a pull-to-refresh view and, in pick mode, passes a chosen
 * invoice, or the choice of none, back to the view. start(), loadFirst(), reloadData() and
 * loadMore() set mRefreshType (0 initial, 1 pull-down, 2 append page) and the page index before
 * they call the list use case. The shared subscriber reads mRefreshType when a result or error
 * arrives, and uses it to replace the list, append to it, or report an empty or failed load. A
 * page shorter than mPageSize marks the end: a trailing entry is added and only pull-down stays
 * enabled.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.InvoiceInfo;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.InvoiceLisctUseCase;
import com.obsatro.ehouse.presenter.contract.InvoiceContract;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;

import java.util.List;

import javax.inject.Inject;

public class InvoicePresenter implements InvoiceContract.Presenter {

    @Inject
    Activity mActivity;

    private final InvoiceContract.View mView;
    private final InvoiceLisctUseCase mInvoiceLisctUseCase;
    /**
     * When false, selectInvoice() and selectNoneInvoice() do nothing.
     */
    private final boolean isPick;
    private final int mPageSize;

    /**
     * List handed to the view; it is replaced on initial and pull-down loads and appended to on
     * load-more.
     */
    private List<InvoiceInfo> mList;
    /**
     * Read by the subscriber callbacks, so it must be set before each request starts.
     */
    private int mRefreshType = 0;
    private int mPageIndex = 1;

    @Inject
    public InvoicePresenter(InvoiceContract.View view, InvoiceLisctUseCase invoiceLisctUseCase,
                            boolean isPick, int pageSize) {
        mView = view;
        mInvoiceLisctUseCase = invoiceLisctUseCase;
        this.isPick = isPick;
        this.mPageSize = pageSize;
    }

    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void reloadData() {
        mRefreshType = 0;
        getInvoiceList(mPageIndex);
    }

    @Override
    public void start() {
        mView.showLoading();
        mRefreshType = 0;
        mPageIndex = 1;
        getInvoiceList(mPageIndex);
    }

    private void getInvoiceList(int pageIndex) {
        mInvoiceLisctUseCase.setPageIndex(pageIndex);
        mInvoiceLisctUseCase.execute(new InvocieListSubscirber());
    }

    @Override
    public void loadFirst() {
        mView.showLoading();
        mRefreshType = 1;
        mPageIndex = 1;
        getInvoiceList(mPageIndex);
    }

    @Override
    public void loadMore() {
        mRefreshType = 2;
        // The page advances before the request; onError moves it back if the request fails.
        mPageIndex++;
        getInvoiceList(mPageIndex);
    }

    @Override
    public void selectInvoice(InvoiceInfo invoiceInfo) {
        if (isPick) {
            mView.selectInvoice(invoiceInfo);
        }
    }

    @Override
    public void selectNoneInvoice() {
        if (isPick) {
            mView.selectNoneInvoice();
        }
    }

    private final class InvocieListSubscirber extends DefaultSubscriber<List<InvoiceInfo>> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // An initial load failure puts the view into its failed state with false, while a
            // refresh failure only ends the refresh.
            if (mRefreshType == 0) {
                mView.loadFail(false);
            } else {
                // Undoes the page advance, so the next loadMore asks for the same page again; for
                // example, a failure while loading page 3 leaves mPageIndex at 2.
                if (mRefreshType == 2 && mPageIndex > 1) {
                    mPageIndex--;
                }
                mView.onRefreshComplete();
            }
            mView.showToast(mActivity.getString(R.string.toast_error_network));
        }

        @Override
        public void onNext(List<InvoiceInfo> invoiceInfos) {
            super.onNext(invoiceInfos);
            refreshView(invoiceInfos);
        }
    }

    private void refreshView(List<InvoiceInfo> list) {
        if (mRefreshType == 0) {
            if (list != null && list.size() != 0) {
                mList = list;
                // With mPageSize 10, a page of 7 items marks the end, while 10 items keeps both
                // pull directions enabled.
                refreshList(list.size() < mPageSize);
                mView.hideLoading();
            } else {
                // 无数据
                mView.loadFail(true);
            }
        } else if (mRefreshType == 1) {
            mView.onRefreshComplete();
            if (mList != null) {
                // Cleared first, so if the refresh returns nothing the old entries do not remain
                // in the list.
                mList.clear();
            }
            if (list != null && list.size() != 0) {
                mList = list;
                refreshList(list.size() < mPageSize);
                mView.scrollToPosition(0);
            } else {
                // 无数据
                mView.loadFail(true);
            }
        } else if (mRefreshType == 2) {
            mView.onRefreshComplete();
            if (list != null && list.size() != 0) {
                mList.addAll(list);
                refreshList(list.size() < mPageSize);
            } else {
                // An empty page means there is no more data, so the end entry is appended.
                refreshList(true);
            }
        }
    }

    private void refreshList(boolean over) {
        if (over) {
            // Added after the last real invoice; PULL_FROM_START then allows only pull-down
            // refresh.
            mList.add(new InvoiceInfo(1));
            mView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            mView.setMode(PullToRefreshBase.Mode.BOTH);
        }
        mView.setList(mList);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Unsubscribes the list use case when the presenter is destroyed.
        if (mInvoiceLisctUseCase != null) {
            mInvoiceLisctUseCase.unsubscribe();
        }
    }
}
