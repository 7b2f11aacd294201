/*
 * Drives a paged product list for a shop details screen. start() resets to page 1 in refresh mode
 * and loadMore() moves to the next page. Both call getProductList, which shows loading, sets the
 * page and executes the use case with a fresh subscriber. onNext replaces or extends the shared
 * productModelList according to isRefresh, and both onNext and onError end in loadComplete, which
 * sets the pull-to-refresh mode and decides what the view shows.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.bean.CompanyProductModel;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.FoodShopDetailsUseCase;
import com.obsatro.ehouse.presenter.contract.FoodShopDetailsContract;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FoodShopDetailsPresenter implements FoodShopDetailsContract.Presenter {


    /**
     * 是否是下拉刷新
     */
    private boolean isRefresh=true;
    /**
     * 1-based page sent to the use case; when a load-more fails, loadComplete lowers it again.
     */
    private  int pageIndex=1;
    /**
     * Only compared with the returned item count to tell whether more pages exist.
     */
    private int pageSize=8;

    private final FoodShopDetailsContract.View mView;

    private List<CompanyProductModel> productModelList;

    private final FoodShopDetailsUseCase mCompanyProductListCase;

    @Inject
    public FoodShopDetailsPresenter(FoodShopDetailsContract.View view,
                                    FoodShopDetailsUseCase companyProductListCase) {
        this.mView = view;
        this.mCompanyProductListCase = companyProductListCase;
        productModelList =new ArrayList<CompanyProductModel>();
    }

    /**
     * Runs through method injection after the constructor, so the view receives a fully built
     * presenter.
     */
    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }

    /**
     * 请求商户详情列表信息
     */
    private void getProductList() {
        mView.showLoading();
        mCompanyProductListCase.setPageNo(pageIndex);
        mCompanyProductListCase.execute(new FoodShopDetailsPresenter.FoodShopDetailsSubscriber());
    }

    @Override
    public void start() {
        //下拉刷新
        isRefresh=true;
        pageIndex=1;
        getProductList();
    }

    @Override
    public void loadMore() {
        //加载更多
        isRefresh=false;
        //页码＋1
        pageIndex++;
        getProductList();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        if (mCompanyProductListCase != null) {
            mCompanyProductListCase.unsubscribe();
        }
    }

    /**
     * 商户商品列表请求结果监听者
     */
    private final class FoodShopDetailsSubscriber extends DefaultSubscriber<List<CompanyProductModel>> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            loadComplete(false,0);
        }

        @Override
        public void onNext(List<CompanyProductModel> companyProductModels) {
            super.onNext(companyProductModels);
            // On refresh, the old pages are cleared only once data arrives, so a failed refresh
            // leaves the previous list in place.
            if(isRefresh){
                //清理原有数据
                productModelList.clear();
            }
            productModelList.addAll(companyProductModels);
            loadComplete(true,companyProductModels.size());
        }
    }

    /**
     * 加载结束
     * @param isSuccess 是否加载成功
     *
     */
    private void loadComplete(boolean isSuccess, int size) {
        // An empty list after success calls loadFail(true) without hideLoading, while a failed
        // request calls loadFail(false).
        if(isSuccess){
            //是否有数据
            if(productModelList.isEmpty()){
                //无数据提示
                mView.loadFail(true);
            }else{
                mView.hideLoading();
                //是否有跟多数据
                if(size<pageSize){
                    // Fewer items than pageSize means this was the last page. With pageSize 8, a
                    // page of 5 items turns off pulling from the end and appends a
                    // CompanyProductModel(1) as the last entry after the data.
                    mView.setPtrMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    /*添加最后条目*/
                    productModelList.add(new  CompanyProductModel(1));
                }else{
                    mView.setPtrMode(PullToRefreshBase.Mode.BOTH);
                }
                //显示数据
                mView.showFoodShopDetails(productModelList);
            }

        }else{
            //无网络或请求失败
            if(isRefresh){
                mView.setPtrMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }else{
                // Undo loadMore's increment: if page 3 fails, pageIndex returns to 2, so the next
                // loadMore asks for page 3 again.
                pageIndex--;
                mView.setPtrMode(PullToRefreshBase.Mode.BOTH);
            }
            mView.loadFail(false);
        }
    }
}
