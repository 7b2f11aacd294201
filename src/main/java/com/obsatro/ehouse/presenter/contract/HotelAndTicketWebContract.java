/*
 * Declares a contract for a hotel and ticket web page whose presenter adds nothing to
 * BasePresenter.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;

public interface HotelAndTicketWebContract {

    interface View extends BaseView<Presenter> {

        /**
         * The presenter supplies both the target URL and the body to post.
         */
        void postUrl(String url, String postData);

    }

    interface Presenter extends BasePresenter {

    }
}
