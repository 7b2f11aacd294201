/*
 * Declares only showTypeList for a list of ComplainTypeModel items. The Presenter adds nothing
 * beyond BasePresenter.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.ComplainTypeModel;

import java.util.List;

public interface SelectComplainTypeContract {
    interface View extends BaseView<Presenter>{
        void showTypeList(List<ComplainTypeModel> complainTypeList);
    }

    interface Presenter extends BasePresenter{

    }
}
