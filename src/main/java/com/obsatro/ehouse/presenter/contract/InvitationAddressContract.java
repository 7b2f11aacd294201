/*
 * Declares the visit address list contract: the view takes a list of VisitAddrInfo from a
 * presenter that adds nothing to BasePresenter.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.VisitAddrInfo;

import java.util.List;

public interface InvitationAddressContract {

    interface View extends BaseView<Presenter> {

        void showAddressList(List<VisitAddrInfo> visitAddrInfos);

    }

    interface Presenter extends BasePresenter {

    }
}
