/*
 * Defines the View and Presenter for a paged list of ShippingAddressInfo. The Presenter loads the
 * first page or the next one and handles a selection. The View gets the list, the pull-to-refresh
 * mode, a refresh-complete signal, the selected address and a scroll position.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.ShippingAddressInfo;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;

import java.util.List;

public interface ShippingAddressContract {

    interface View extends BaseView<Presenter>{
        void setList(List<ShippingAddressInfo> infoList);
        void setMode(PullToRefreshBase.Mode mode);
        /**
         * Lets the Presenter end the pull-to-refresh indicator after loadFirst or loadMore
         * finishes.
         */
        void onRefreshComplete();
        void selectAddress(ShippingAddressInfo shippingAddressInfo);
        void scrollToPosition(int position);
    }

    interface Presenter extends BasePresenter{
        void loadFirst();
        void loadMore();
        void selectAddress(ShippingAddressInfo shippingAddressInfo);
    }
}
