/*
 * Declares the notice detail contract: the view shows one NoticeDetailsInfo from a presenter that
 * adds nothing to BasePresenter.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.NoticeDetailsInfo;

public interface NoticeDetailContract {

    interface View extends BaseView<Presenter> {

        void showDetail(NoticeDetailsInfo noticeDetailsInfo);

    }

    interface Presenter extends BasePresenter {

    }
}
