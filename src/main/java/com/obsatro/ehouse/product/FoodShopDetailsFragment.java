/*
 * Shows one food company's header (logo, name, rating, average spend per person) above a
 * two-column staggered grid of its products, with pull-to-refresh paging. The company comes from
 * the fragment arguments; the product list comes from the presenter through showFoodShopDetails,
 * and the presenter also sets which pull directions are allowed through setPtrMode. Pulling down
 * and tapping the load state view both restart loading with start, while pulling up calls
 * loadMore. Tapping a product opens its details screen with the product and the company.
 */
package com.obsatro.ehouse.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.autolayout.AutoLinearLayout;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.FoodListRecyclerViewAdapter;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.model.bean.CompanyProductModel;
import com.obsatro.ehouse.model.bean.FoodCompanyModel;
import com.obsatro.ehouse.presenter.contract.FoodShopDetailsContract;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshRecyclerView;

import java.util.List;

public class FoodShopDetailsFragment extends BaseFragment implements FoodShopDetailsContract.View {

    @BindView(R.id.loadingView)
    LoadStateView mLoadingView;
    @BindView(R.id.uicontainer)
    AutoLinearLayout mUicontainer;

    @BindView(R.id.iv_shop_logo)
    SimpleDraweeView mIvShopLogo;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.rb_shop_rating)
    RatingBar mRbShopRating;
    @BindView(R.id.tv_shop_price)
    TextView mTvShopPrice;
    @BindView(R.id.recyclerview_ptr)
    PullToRefreshRecyclerView mRecyclerviewPtr;

    private FoodShopDetailsContract.Presenter mPresenter;
    private FoodListRecyclerViewAdapter mAdapter;
    private FoodCompanyModel companyModel;

    private RecyclerView mRecyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_food_shop_details;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(getArguments());
        initView();
        initEvent();
        // setPresenter must have run before this, as start is called without a null check.
        mPresenter.start();
    }

    private void initData(Bundle arguments) {
        // getArguments must be non-null and hold the company, since initView reads it without
        // checks.
        companyModel = arguments.getParcelable("key_food_company_info");
    }

    private void initView() {
        mTvShopName.setText(companyModel.getCompanyName());
        mIvShopLogo.setImageURI(companyModel.getEnterImgPath());
        // The average score must parse as a float or this throws; for example "4.5" shows four and
        // a half stars.
        mRbShopRating.setRating(Float.parseFloat(companyModel.getAverageScore()));
        // For example an average consume of "30" shows the money unit followed by "30/人".
        mTvShopPrice.setText(getString(R.string.money_unit_rmb) + companyModel.getAverageConsume() + "/人");
        // The pull-to-refresh widget wraps the real RecyclerView, so layout manager and adapter go
        // on the inner view.
        mRecyclerView = mRecyclerviewPtr.getRefreshableView();
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new FoodListRecyclerViewAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.loadingView)
    public void onClick() {
        mPresenter.start();
    }

    private void initEvent() {
        mRecyclerviewPtr.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                mPresenter.start();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                mPresenter.loadMore();
            }
        });
        mAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FoodDetailsActivity.class);
                // The adapter tags each item view with its product; a view with no tag opens
                // nothing.
                CompanyProductModel productModel = (CompanyProductModel) v.getTag();
                if (productModel != null) {
                    intent.putExtra("key_food_detail", productModel);
                    intent.putExtra("key_food_company_info", companyModel);
                    startActivityForResult(intent, 0);
                }
            }
        });
    }

    @Override
    public void setPtrMode(PullToRefreshBase.Mode mode) {
        mRecyclerviewPtr.setMode(mode);
    }

    @Override
    public void showFoodShopDetails(List<CompanyProductModel> productModelList) {
        mAdapter.setList(productModelList);
    }

    @Override
    public void setPresenter(FoodShopDetailsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        mLoadingView.loading();
    }

    @Override
    public void hideLoading() {
        // onRefreshComplete ends any pull indicator, on success here and on failure in loadFail.
        mRecyclerviewPtr.onRefreshComplete();
        ViewUtil.gone(mLoadingView);
        ViewUtil.visiable(mUicontainer);
    }

    @Override
    public void loadFail(boolean isEmptyDate) {
        mRecyclerviewPtr.onRefreshComplete();
        // An empty result gets its own empty-company state, any other failure the generic failure
        // state; tapping either retries through start.
        if (isEmptyDate) {
            mLoadingView.loadEmptyFoodCompanyDetails();
        } else {
            mLoadingView.loadDataFail();
        }
    }

    /**
     * This view shows no dialog or toast; these three contract methods do nothing.
     */
    @Override
    public void showDialog() {

    }

    @Override
    public void dimissDialog() {

    }

    @Override
    public void showToast(String toast) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is released with the view, while onViewCreated starts it again if the view
        // is rebuilt.
        mPresenter.destroy();
    }
}
