/*
 * Pairs a view and presenter for a shop's product list. Beyond the base contract, the presenter
 * adds loadMore, and the view takes the product list and a pull-to-refresh mode.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.CompanyProductModel;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;

import java.util.List;

public interface FoodShopDetailsContract {

    interface View extends BaseView<Presenter> {

        void setPtrMode(PullToRefreshBase.Mode mode);

        void showFoodShopDetails(List<CompanyProductModel> productModelList);

    }

    interface Presenter extends BasePresenter {

        void loadMore();

    }
}
