/*
 * Declares the steward page contract: the presenter tracks the current steward for calling,
 * copying the WeChat id and switching pages. The view shows the list, the current steward, the
 * carousel and an identity prompt.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.StewardBean;

import java.util.List;

public interface MyStewardContract {

    interface View extends BaseView<Presenter> {

        void callPhone(String phoneNum);

        void showStewardBean(StewardBean stewardBean);

        void startAutoPlay(boolean playOrPause);

        void showIdentityDialog();

        void showStewardList(List<StewardBean> stewardBeanList);

        /**
         * onlyOneManager lets the view hide paging when there is a single steward.
         */
        void showIndicator(boolean onlyOneManager);

    }

    interface Presenter extends BasePresenter {

        void callphone();

        void copyWechatId();

        /**
         * Called with the newly shown page, so that calls and copies act on that steward.
         */
        void showCurrentSteward(int position);

    }
}
