/*
 * Declares the pass code contract: the presenter refreshes the code bitmap and handles returned
 * results, while the view shows the code, a pass success state and dialogs for missing rights, a
 * failed pass or required identity.
 */
package com.obsatro.ehouse.presenter.contract;

import android.content.Intent;
import android.graphics.Bitmap;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;

public interface PassCodeContract {

    interface View extends BaseView<Presenter> {

        void showPassSuccessView(String describe);

        void hidePassSuccessView();

        void showNoPassJurisdictionDialog(String describe);

        void showPAssFailDialog(String describe);

        void showPassCode(Bitmap bitmap);

        void showIdentityDialog();

    }

    interface Presenter extends BasePresenter {

        void refreshPassCode();

        /**
         * Receives results from screens this page opens, such as the identity flow.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);

    }
}
