/*
 * Declares the two-way contract between the food main screen and its presenter. The presenter
 * takes page, popup and layout-switch input and answers through the view's display callbacks. Only
 * signatures are declared here, so any behaviour is in the implementing classes.
 */
package com.obsatro.ehouse.presenter.contract;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.BusProductClassifyBean;

import java.util.List;

/**
 * 团 购 美 食
 */

public interface WelfareFoodMainContract {

    interface View extends BaseView<Presenter> {

        /**
         * 设置当前选中
         */
        void showSelectView(int type);

        /**
         * 显示底部购物车数量
         */
        void showShoppingNumber(String number);

        /**
         * 显示业态
         */
        void showBusiness(FragmentPagerItems pages, int type);

        void initPopView(List<BusProductClassifyBean> list);

        void showViewType(boolean isLinearManager);
    }

    interface Presenter extends BasePresenter {

        void onPageSelected(int position);

        /**
         * pop的点击事件
         */
        void onPopSelect(int position);

        void switchViewType(boolean isLinearManager);
    }
}
