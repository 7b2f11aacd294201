/*
 * Password change contract: the presenter receives the old, new and confirmation passwords, and
 * the view offers only close.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;

public interface ChangePasswordContract {

    interface View extends BaseView<Presenter> {

        void close();

    }

    interface Presenter extends BasePresenter {

        void changePassword(String oldPassword, String newPassword, String confirmPassword);
    }
}
