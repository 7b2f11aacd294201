/*
 * Pages through a company list shown in one of two layouts, linear or staggered. Each layout has
 * its own use case, page counter and accumulated list. start() reloads the active layout from page
 * 1, loadMore() fetches its next page, and changeViewType switches layout and reloads. Both
 * subscribers merge the results into their list, clearing it on refresh, and call loadComplete.
 * loadComplete picks the error, empty or content state and sets the pull-to-refresh mode. The
 * isRefresh and isLinearManager fields and both page counters are shared across all these paths.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.bean.FoodCompanyModel;
import com.obsatro.ehouse.model.bean.ProductStaggeredModel;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.GetProductSpecLinearListCase;
import com.obsatro.ehouse.model.http.interactor.GetProductSpecStaggeredListCase;
import com.obsatro.ehouse.presenter.contract.CompanyListContract;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the contract of company list
 */
public class CompanyListPresenter implements CompanyListContract.Presenter {

    private final String TAG = "CompanyListPresenter";

    /**
     * True after start(), false after loadMore(). It is read when results arrive, to clear or
     * append, and on failure, to decide whether to roll the page back.
     */
    private boolean isRefresh = true;
    private boolean isLinearManager;
    /**
     * The two counters are separate, so switching layout leaves the other layout's page number as
     * it was.
     */
    private int linearPageNo = 1;
    private int staggeredPageNo = 1;
    /**
     * Used only to compare against each response's size: a page with fewer than 10 items is
     * treated as the last one.
     */
    private int pageSize = 10;

    private final CompanyListContract.View mView;
    private final GetProductSpecLinearListCase mLinearListCase;
    private final GetProductSpecStaggeredListCase mStaggeredListCase;

    /**
     * Accumulated items for each layout; neither is cleared when the layout changes.
     */
    private List<FoodCompanyModel> linearModelList;
    private List<ProductStaggeredModel> staggeredModelList;

    @Inject
    public CompanyListPresenter(CompanyListContract.View view, boolean isLinearManager,
            GetProductSpecLinearListCase linearListCase, GetProductSpecStaggeredListCase
                        staggeredListCase) {
        this.mView = view;

        this.isLinearManager = isLinearManager;

        this.mLinearListCase = linearListCase;
        this.mStaggeredListCase = staggeredListCase;

        linearModelList = new ArrayList<>();
        staggeredModelList = new ArrayList<>();
    }

    @Override
    public void changeViewType(boolean isLinearManager) {
        // Reloads the newly chosen layout from page 1; the other layout's list and counter are
        // left unchanged.
        this.isLinearManager = isLinearManager;

        start();
    }

    @Override
    public void start() {
        isRefresh = true;
        if (isLinearManager) {
            linearPageNo = 1;
        } else {
            staggeredPageNo = 1;
        }

        // Requests page 1 directly, which matches the counter that was just reset.
        loadCompanyList(isLinearManager, 1);
    }

    @Override
    public void loadMore() {
        // Pre-increment: if linearPageNo is 1, page 2 is requested and the counter becomes 2. On
        // failure loadComplete sets it back to 1, so the next attempt asks for page 2 again.
        isRefresh = false;
        int pageNo;
        if (isLinearManager) {
            pageNo = ++linearPageNo;
        } else {
            pageNo = ++staggeredPageNo;
        }

        loadCompanyList(isLinearManager, pageNo);
    }

    /**
     * The parameter shadows the field and picks which use case runs; the page number must be set
     * before execute.
     */
    private void loadCompanyList(boolean isLinearManager, int pageNo) {
        mView.showLoading();

        if (isLinearManager) {
            mLinearListCase.setPageNo(pageNo);
            mLinearListCase.execute(new CompanyLinearSubscriber());
        } else {
            mStaggeredListCase.setPageNo(pageNo);
            mStaggeredListCase.execute(new CompanyStaggeredSubscriber());
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        if (mLinearListCase != null) {
            mLinearListCase.unsubscribe();
        }

        if (mStaggeredListCase != null) {
            mStaggeredListCase.unsubscribe();
        }
    }

    /**
     * Update UI when loading finished
     *
     * @param success State of loading
     * @param loadCount The number count of loaded resource
     */
    private void loadComplete(boolean success, int loadCount) {
        if (isLinearManager) {
            if (success) {
                if(linearModelList == null || linearModelList.isEmpty()) {
                    mView.loadFail(true);
                } else {
                    mView.hideLoading();
                    if (loadCount < pageSize) {
                        linearModelList.add(new FoodCompanyModel(1));
                        mView.setPtrMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        mView.setPtrMode(PullToRefreshBase.Mode.BOTH);
                    }

                    mView.showCompanyLinearList(linearModelList);
                }
            } else {
                // Failure keeps whatever list is already shown. A failed refresh allows only
                // pull-from-start, while a failed load-more undoes the page increment and keeps
                // BOTH so it can be retried.
                mView.loadFail(false);

                if (isRefresh) {
                    mView.setPtrMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    linearPageNo--;
                    mView.setPtrMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        } else {
            if (success) {
                if(staggeredModelList == null || staggeredModelList.isEmpty()) {
                    mView.loadFail(true);
                } else {
                    mView.hideLoading();

                    if (loadCount < pageSize) {
                        mView.setPtrMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        staggeredModelList.add(new ProductStaggeredModel(1));
                    } else {
                        mView.setPtrMode(PullToRefreshBase.Mode.BOTH);
                    }

                    mView.showCompanyStaggeredList(staggeredModelList);
                }
            } else {
                mView.loadFail(false);

                if (isRefresh) {
                    mView.setPtrMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    staggeredPageNo--;
                    mView.setPtrMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }
    }

    /**
     * Subscriber for staggered list cases
     */
    private final class CompanyStaggeredSubscriber extends DefaultSubscriber<List<ProductStaggeredModel>> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            // The count is ignored on the failure path, so 0 is just a placeholder.
            loadComplete(false, 0);
        }

        @Override
        public void onNext(List<ProductStaggeredModel> productStaggeredModelList) {
            super.onNext(productStaggeredModelList);

            // A refresh replaces the list and a load-more appends to it; the response must be
            // non-null because addAll and size() are called on it directly.
            if (isRefresh) {
                staggeredModelList.clear();
            }
            staggeredModelList.addAll(productStaggeredModelList);
            loadComplete(true, productStaggeredModelList.size());
        }
    }
    /**
     * Subscriber for linear list cases
     */
    private final class CompanyLinearSubscriber extends DefaultSubscriber<List<FoodCompanyModel>> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            loadComplete(false, 0);
        }

        @Override
        public void onNext(List<FoodCompanyModel> FoodCompanyModels) {
            super.onNext(FoodCompanyModels);

            // Same clear-or-append rule as the staggered subscriber, applied to the linear list.
            if (isRefresh) {
                linearModelList.clear();
            }
            linearModelList.addAll(FoodCompanyModels);
            loadComplete(true, FoodCompanyModels.size());
        }
    }
}
