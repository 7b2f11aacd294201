/*
 * City selection contract: the presenter's locate takes a city name, and the view shows AreaInfo
 * city lists, the located city and a selection by cpid and name, and can move on to choosing a
 * project for a city.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.AreaInfo;
import com.obsatro.ehouse.model.bean.AreaNode;

import java.util.List;

public interface ChangeCityContract {

    interface View extends BaseView<Presenter>{

        void showCityList(List<AreaInfo> cities);

        void selectCity(int cpid,String name);

        void showLocateCity(String cityName);

        void selectHouseCity(AreaNode city,List<AreaInfo> list);

        void jumpToChangeProject(String city,List<AreaInfo> list,boolean first);

    }

    interface Presenter extends BasePresenter{

        void locate(String cityName);

    }
}
