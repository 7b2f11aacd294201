/*
 * Declares the house list contract: the view takes a list of HouseBean from a presenter that adds
 * nothing to BasePresenter.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.HouseBean;

import java.util.List;

public interface MyHouseContract {

    interface View extends BaseView<Presenter> {

        void showHouseList(List<HouseBean> houseBeanList);

    }

    interface Presenter extends BasePresenter {

    }
}
