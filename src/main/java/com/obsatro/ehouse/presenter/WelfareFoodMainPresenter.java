/*
 * Drives a tabbed screen that has one page per product classification of a business, plus a
 * shopping cart count. start shows loading and runs two use cases: one reports the cart count and
 * the other reports the business list. From the first business, the business subscriber builds one
 * CompanyListFragment page per classification and hands the pages, the picker list and the first
 * page's layout type to the view. Page swipes and picker choices both go through selectClassify,
 * which keeps mCurrentPosition and the per-bean select flags in step. switchViewType changes the
 * current classification's layout and broadcasts the change over EventBus, and destroy
 * unsubscribes both use cases.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.os.Bundle;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.obsatro.ehouse.model.bean.BusProductClassifyBean;
import com.obsatro.ehouse.model.bean.FoodBusinessModel;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.WelfareFoodMainContract;
import com.obsatro.ehouse.product.ChangeViewTypeEvent;
import com.obsatro.ehouse.product.CompanyListFragment;
import com.obsatro.ehouse.util.LogUtil;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

/**
 * 团 购 美 食：业态下的分类（每个分类一页），购物车数量
 */
public class WelfareFoodMainPresenter implements WelfareFoodMainContract.Presenter {
    private static final String TAG = "WelfareFoodMainPresenter";

    private final WelfareFoodMainContract.View mView;
    private final UseCase mShoppingCartNumCase;
    private final UseCase mBusinessUseCase;

    /**
     * Field-injected rather than passed to the constructor; it is read only when the pager items
     * are built, so injection has to happen before the business result arrives.
     */
    @Inject
    Activity mActivity;

    /** 当前业态的分类 */
    private List<BusProductClassifyBean> mClassifyList;
    /** 当前选中的分类 */
    private int mCurrentPosition = 0;

    @Inject
    public WelfareFoodMainPresenter(WelfareFoodMainContract.View view,
                                    @Named("shoppingCartNum") UseCase shoppingCartNumCase,
                                    @Named("getBusiness") UseCase businessUseCase) {
        mView = view;
        mShoppingCartNumCase = shoppingCartNumCase;
        mBusinessUseCase = businessUseCase;
    }

    @Override
    public void start() {
        // The loading state is shown once for both requests, but only the business subscriber
        // moves the view out of it; the cart request only updates the count.
        mView.showLoading();
        mShoppingCartNumCase.execute(new ShoppingCartNumSubscriber());
        mBusinessUseCase.execute(new BusinessSubscriber());
    }

    @Override
    public void onPageSelected(int position) {
        selectClassify(position);
    }

    @Override
    public void onPopSelect(int position) {
        selectClassify(position);
    }

    @Override
    public void switchViewType(boolean isLinearManager) {
        // Before the business list arrives, or after it came back empty or failed, there is no
        // current classification, so the toggle is ignored.
        if (mClassifyList == null || mClassifyList.isEmpty()) {
            return;
        }
        BusProductClassifyBean classifyBean = mClassifyList.get(mCurrentPosition);
        String viewType = isLinearManager ? FoodBusinessModel.LINEAR_TYPE : FoodBusinessModel.STAGGERED_TYPE;
        // The layout choice is stored on the classification itself, so each page keeps its own
        // choice independently of the others.
        classifyBean.setViewType(viewType);
        // 通知该分类的页面切换布局
        EventBus.getDefault().post(new ChangeViewTypeEvent(viewType, classifyBean.getId()));
    }

    /**
     * 选中分类：标记选中项，切换到该页，显示该分类的布局类型
     */
    private void selectClassify(int position) {
        // position must be a valid index into mClassifyList. For example, position 2 in a list of
        // 4 leaves only index 2 with select set to true and clears the flags on 0, 1 and 3.
        mCurrentPosition = position;
        for (int i = 0; i < mClassifyList.size(); i++) {
            mClassifyList.get(i).setSelect(i == position);
        }
        mView.showSelectView(position);
        mView.showViewType(mClassifyList.get(position).isLinearManager());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Both use cases are unsubscribed so that a late result does not reach a view that is
        // already torn down.
        if (mShoppingCartNumCase != null) {
            mShoppingCartNumCase.unsubscribe();
        }
        if (mBusinessUseCase != null) {
            mBusinessUseCase.unsubscribe();
        }
    }

    /**
     * Receives the cart count as a string and passes it unchanged to the view; a failure is only
     * logged, so the rest of the screen still loads.
     */
    private final class ShoppingCartNumSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            LogUtil.e(TAG, "购物车数量:" + e.toString());
        }

        @Override
        public void onNext(String number) {
            super.onNext(number);
            mView.showShoppingNumber(number);
        }
    }

    /**
     * Turns the business list into pager pages; this is the only path that sets mClassifyList.
     */
    private final class BusinessSubscriber extends DefaultSubscriber<List<FoodBusinessModel>> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            LogUtil.e(TAG, "业态:" + e.toString());
            // false marks a request failure, as opposed to true below, which marks an empty
            // result.
            mView.loadFail(false);
        }

        @Override
        public void onNext(List<FoodBusinessModel> businessModels) {
            super.onNext(businessModels);
            if (businessModels == null || businessModels.isEmpty()) {
                mView.loadFail(true);
                return;
            }
            // Only the first business model is used, and any further entries are ignored.
            FoodBusinessModel businessModel = businessModels.get(0);
            List<BusProductClassifyBean> classifyList = businessModel.getBusProductClassifyBean();
            if (classifyList == null || classifyList.isEmpty()) {
                mView.loadFail(true);
                return;
            }
            mClassifyList = classifyList;
            // Reset to 0 so that it matches page 0, which the loop below marks as selected.
            mCurrentPosition = 0;

            FragmentPagerItems.Creator creator = FragmentPagerItems.with(mActivity);
            for (int i = 0; i < classifyList.size(); i++) {
                BusProductClassifyBean classifyBean = classifyList.get(i);
                // For a list of 3, the select flags end up as true, false, false.
                classifyBean.setSelect(i == 0);
                Bundle bundle = new Bundle();
                bundle.putParcelable(CompanyListFragment.KEY_PRODUCT_CLASSIFY_BEAN, classifyBean);
                // Each page receives the business id along with its own classification bean.
                bundle.putString(CompanyListFragment.KEY_BUSINESS_ID, businessModel.getId());
                creator.add(classifyBean.getClassifyName(), CompanyListFragment.class, bundle);
            }
            // The page count is passed alongside the built pages.
            mView.showBusiness(creator.create(), classifyList.size());
            mView.initPopView(classifyList);
            // The layout toggle starts from the first classification's stored type, matching
            // mCurrentPosition 0.
            mView.showViewType(classifyList.get(0).isLinearManager());
        }
    }
}
