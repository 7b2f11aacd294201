/*
 * Declares the building list contract: the view takes a list of HouseBuildingBean from a presenter
 * that adds nothing to BasePresenter.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.HouseBuildingBean;

import java.util.List;

public interface HouseBuildingContract {

    interface View extends BaseView<Presenter> {

        void showBuildingList(List<HouseBuildingBean> houseBeans);

    }

    interface Presenter extends BasePresenter {

    }
}
