/*
 * Declares the home screen's contract: the presenter loads the home data for the given argument,
 * and the view shows the project name, the function entries and the ad carousel whose autoplay the
 * presenter controls.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.HomeAdBean;
import com.obsatro.ehouse.model.bean.HomeFunctionBean;

import java.util.List;

public interface HomeContract {

    interface View extends BaseView<Presenter> {

        void startAutoPlayAd(boolean startPlay);

        void setProject(String projectName);

        void showHomeFunction(List<HomeFunctionBean> homeFunctionBeanList);

        void showHomeAd(List<HomeAdBean> homeAdBeanList);

    }

    interface Presenter extends BasePresenter {

        /**
         * The single string argument is passed as strwardHead and selects which home data is
         * loaded.
         */
        void getHomeData(String strwardHead);

        /**
         * Passed through to the view's startAutoPlayAd.
         */
        void startAutoPlayAd(boolean starPlay);

    }
}
