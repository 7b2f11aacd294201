/*
 * User name contract: the view shows and updates a name, and the presenter receives a new one
 * through changUserName.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;

public interface ChangeUserNameContract {

    interface View extends BaseView<Presenter> {

        void showUseName(String userName);

        void updateUseName(String userName);


    }

    interface Presenter extends BasePresenter {

        void changUserName(String userName);
    }

}
