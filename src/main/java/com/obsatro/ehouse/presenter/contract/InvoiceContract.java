/*
 * Declares the invoice picker contract: the presenter pages through invoices with first load,
 * reload and load more, and reports a chosen invoice or no invoice. The view shows the list,
 * scrolls, sets the pull mode and ends the refresh.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.InvoiceInfo;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;

import java.util.List;

public interface InvoiceContract {

    interface View extends BaseView<Presenter> {

        void selectInvoice(InvoiceInfo invoiceInfo);

        /**
         * Used when the user chooses to have no invoice at all.
         */
        void selectNoneInvoice();

        void onRefreshComplete();

        void scrollToPosition(int position);

        /**
         * Controls in which directions the list can be pulled.
         */
        void setMode(PullToRefreshBase.Mode mode);

        void setList(List<InvoiceInfo> data);

    }

    interface Presenter extends BasePresenter {

        void reloadData();

        void loadFirst();

        void loadMore();

        void selectInvoice(InvoiceInfo invoiceInfo);

        void selectNoneInvoice();

    }
}
