/*
 * Email binding contract: the view shows and updates an email address, and the presenter accepts a
 * new one to update.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;

public interface BindEmailContract {

    interface View extends BaseView<Presenter> {

        void showEmail(String email);

        void updateEmail(String email);

    }

    interface Presenter extends BasePresenter {

        void updateEmail( String email);
    }

}
