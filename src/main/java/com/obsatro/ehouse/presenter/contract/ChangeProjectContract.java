/*
 * Project selection contract: the presenter queries projects for a city id, switches city and
 * accepts a chosen AreaInfo project, while the view lists SortBean items, opens city change with
 * AreaNode cities and finishes.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.AreaInfo;
import com.obsatro.ehouse.model.bean.AreaNode;
import com.obsatro.ehouse.model.bean.SortBean;

import java.util.List;

public interface ChangeProjectContract {

    interface View extends BaseView<Presenter>{

        void setList(List<? extends SortBean> list);

        void jumpToChangeCity(List<AreaNode> cities);

        void finish();
    }

    interface Presenter extends BasePresenter{

        void queryProjectByCity(int cpid);

        void changeCity();

        void selectProject(AreaInfo project);
    }
}
