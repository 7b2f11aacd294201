/*
 * Declares the visitor invitation list contract: the view shows the invitations, and the presenter
 * deletes the single invitation passed to it.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.InvitationInfo;

import java.util.List;

public interface InviteVisitorContract {

    interface View extends BaseView<Presenter> {

        void showInvitationList(List<InvitationInfo> invitationInfos);

    }

    interface Presenter extends BasePresenter {

        void deleteInvitation(InvitationInfo deleteInvitationInfo);

    }
}
