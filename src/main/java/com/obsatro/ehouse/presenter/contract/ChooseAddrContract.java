/*
 * Visit address contract. The presenter selects a project and a VisitAddrInfo, and submits an id
 * with an address. The view builds a project pop-up menu, shows the project name and the address
 * list, marks a selection and can show a project address editor.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.ProjectBean;
import com.obsatro.ehouse.model.bean.VisitAddrInfo;

import java.util.List;

public interface ChooseAddrContract {

    interface View extends BaseView<Presenter>{

        void initPopMenu(List<ProjectBean> projects);

        void setProject(String name);

        void showVisitAddrInfoList(List<VisitAddrInfo> list);

        void selectVisitAddrInfo(VisitAddrInfo addrInfo);

        void showEditProjectAddressView();

    }

    interface Presenter extends BasePresenter{

        void selelctProject(ProjectBean projectBean );

        void selectVisitAddrInfo(VisitAddrInfo addrInfo);

        void submit(String id ,String address);
    }
}
