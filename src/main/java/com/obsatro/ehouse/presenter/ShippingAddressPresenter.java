/*
 * Loads the user's shipping addresses page by page and hands the growing list to a pull-to-refresh
 * view. mRefreshType records which call started the current request: 0 for start(), 1 for
 * loadFirst(), 2 for loadMore(). AddressSubscriber's callbacks then read it to decide whether to
 * replace, reset or append to mList. A page shorter than mPageSize marks the end: an extra item is
 * added and pulling is limited to refresh from the top. In pick mode, selectAddress() passes the
 * tapped address back to the view.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.bean.ShippingAddressInfo;
import com.obsatro.ehouse.model.http.interactor.AddressListUseCase;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.presenter.contract.ShippingAddressContract;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;

import java.util.List;

import javax.inject.Inject;

public class ShippingAddressPresenter implements ShippingAddressContract.Presenter {

    private final ShippingAddressContract.View mView;

    private final AddressListUseCase mAddressListUseCase;

    private final boolean isPickAddr;

    private int mRefreshType = 0;
    /**
     * One-based page number; loadMore() advances it before the request, and a failed loadMore()
     * rolls it back.
     */
    private int mPageIndex = 1;

    private final int mPageSize;

    private List<ShippingAddressInfo> mList;

    @Inject
    public ShippingAddressPresenter(ShippingAddressContract.View view, boolean isPickAddr
            , AddressListUseCase addressListUseCase, int pageSize) {
        mView = view;
        this.isPickAddr = isPickAddr;
        mAddressListUseCase = addressListUseCase;
        mPageSize = pageSize;
    }

    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void resume() {

    }

    @Override
    public void start() {
        // The initial load shows the full-screen loading state; mRefreshType 0 makes refreshView
        // hide it on success.
        mPageIndex = 1;
        mView.showLoading();
        mRefreshType = 0;
        getAddressList();
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        if (mAddressListUseCase != null) {
            mAddressListUseCase.unsubscribe();
        }
    }

    @Override
    public void loadFirst() {
        mRefreshType = 1;
        mPageIndex = 1;
        getAddressList();
    }

    @Override
    public void loadMore() {
        mRefreshType = 2;
        // Advances the page before the request. For example, on page 2 this asks for page 3, and
        // onError returns mPageIndex to 2 so the next loadMore() retries page 3.
        ++mPageIndex;
        getAddressList();
    }

    @Override
    public void selectAddress(ShippingAddressInfo info) {
        // Selection does nothing unless the presenter was built for picking an address.
        if (isPickAddr) {
            mView.selectAddress(info);
        }
    }

    private void getAddressList() {
        this.mAddressListUseCase.setPageIndex(this.mPageIndex);
        this.mAddressListUseCase.execute(new AddressSubscriber());
    }

    private void refreshView(List<ShippingAddressInfo> list) {
        if (mRefreshType == 0) {
            // An empty first page reports a failure instead of showing an empty list.
            if (list == null || list.size() == 0) {
                mView.loadFail(true);
            } else {
                mList = list;
                refreshList(list.size() < this.mPageSize);
                mView.hideLoading();
            }
        } else if (mRefreshType == 1) {
            mView.onRefreshComplete();
            if (this.mList != null) {
                // Clears the old list before the refreshed page replaces it; if the new page is
                // empty, mList remains that cleared list.
                this.mList.clear();
            }
            if (list == null || list.size() == 0) {
                mView.loadFail(true);
            } else {
                mList = list;
                refreshList(list.size() < this.mPageSize);
                mView.scrollToPosition(0);
            }
        } else if (mRefreshType == 2) {
            mView.onRefreshComplete();
            if (list == null || list.size() == 0) {
                // An empty further page means no more data, so only the end marker and the pull
                // mode change.
                refreshList(true);
            } else {
                mList.addAll(list);
                refreshList(list.size() < this.mPageSize);
            }
        }
    }

    private void refreshList(boolean loadOver) {

        // With mPageSize 10, a page of 7 gives loadOver true: an extra ShippingAddressInfo(1) is
        // appended and loading more is turned off, leaving pull-from-start only. A full page of 10
        // keeps both directions enabled.
        if (loadOver) {
            mList.add(new ShippingAddressInfo(1));
            mView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            mView.setMode(PullToRefreshBase.Mode.BOTH);
        }
        mView.setList(mList);
    }


    private final class AddressSubscriber extends DefaultSubscriber<List<ShippingAddressInfo>> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Only a load-more request advanced the page, so only that case rolls it back.
            if (mRefreshType == 2) {
                --mPageIndex;
            }
            mView.loadFail(false);
        }

        @Override
        public void onNext(List<ShippingAddressInfo> shippingAddressInfos) {
            super.onNext(shippingAddressInfos);
            refreshView(shippingAddressInfos);
        }
    }

}
