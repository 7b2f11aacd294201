/*
 * Declares the invitation detail contract: the view shows the details, a pass code bitmap and a
 * share menu, while the presenter shares the screen through the sheet layout, a message, WeChat or
 * email, or saves it to the gallery.
 */
package com.obsatro.ehouse.presenter.contract;

import android.graphics.Bitmap;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.InvitationDetailsInfo;

public interface InviteVisitorDetailContract {

    interface View extends BaseView<Presenter> {

        void showShareMenu();

        void showPassCode(Bitmap bitmap);

        void showInvitationDetail(InvitationDetailsInfo invitationDetailsInfo);

    }

    interface Presenter extends BasePresenter {

        void showShareMenu();

        /**
         * The bottom sheet layout passed in is the screen content to share.
         */
        void share(BottomSheetLayout screenView);

        void msgShare();

        void WXShare();

        void emailShare();

        void saveGallery();

    }
}
