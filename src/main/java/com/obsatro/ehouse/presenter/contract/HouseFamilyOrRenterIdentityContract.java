/*
 * Declares the contract for adding a family member or renter: the presenter collects the name and
 * phone, enables submit through the view, and finishes the screen when the submission is done.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;

public interface HouseFamilyOrRenterIdentityContract {

    interface View extends BaseView<Presenter> {

        /**
         * Lets the presenter enable submit only when its own field rules are met.
         */
        void setSubmitEnable(boolean enable);

        void finish();

    }

    interface Presenter extends BasePresenter {

        void setMemberName(String name);

        void setMemberPhone(String phone);

        void submit();

    }
}
