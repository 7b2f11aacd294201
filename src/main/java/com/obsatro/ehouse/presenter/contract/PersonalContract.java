/*
 * Declares the personal page contract: the presenter loads the personal info, opens the detail
 * page and saves its state into the given bundle, and the view shows or passes on PersonalInfo.
 */
package com.obsatro.ehouse.presenter.contract;

import android.os.Bundle;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.PersonalInfo;

public interface PersonalContract {

    interface View extends BaseView<Presenter> {

        void showPersonalInfo(PersonalInfo personalInfo);

        void jumpToPersonalDetail(PersonalInfo personalInfo);

    }

    interface Presenter extends BasePresenter {

        void getPersonalInfo();

        void jumpToPersonalDetail();

        /**
         * Lets the presenter write its own state into the fragment or activity's saved bundle.
         */
        void onSaveInstanceState(Bundle outState);

    }
}
