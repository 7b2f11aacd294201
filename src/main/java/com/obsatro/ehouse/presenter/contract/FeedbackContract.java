/*
 * Feedback contract: the presenter submits a content string, and the view can only finish.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;

public interface FeedbackContract {

    interface View extends BaseView<Presenter>{

        void finish();
    }

    interface Presenter extends BasePresenter{

        void submit(String content);

    }
}
