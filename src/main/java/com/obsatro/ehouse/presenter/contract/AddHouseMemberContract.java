/*
 * Contract for adding a house member: the presenter takes a name, a phone and an identity choice,
 * and drives the view's unit name, submit enabling, identity selection and closing.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;

public interface AddHouseMemberContract {

    interface View extends BaseView<Presenter> {

        void showUnitName(String unitName);

        void setSubmitEnable(boolean enable);

        void selectIdentity(boolean isFamily);

        void finish();

    }

    interface Presenter extends BasePresenter {

        void selectIdentity(boolean isFamily);

        void setMemberName(String name );

        void setMemberPhone(String phone);

        void addHouseMemeber();
    }
}
