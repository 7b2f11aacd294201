/*
 * Company listing contract: the presenter pages with loadMore and switches between linear and
 * staggered layouts. The view shows FoodCompanyModel items in the linear layout or
 * ProductStaggeredModel items in the staggered one, and sets the pull-to-refresh mode.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.FoodCompanyModel;
import com.obsatro.ehouse.model.bean.ProductStaggeredModel;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;

import java.util.List;

public interface CompanyListContract {

    interface View extends BaseView<Presenter>{

        void showCompanyLinearList(List<FoodCompanyModel> list);

        void showCompanyStaggeredList(List<ProductStaggeredModel> list);

        void setPtrMode(PullToRefreshBase.Mode ListMode);

    }

    interface Presenter extends BasePresenter{

        void loadMore();

        void changeViewType(boolean isLinearType);

    }

}
