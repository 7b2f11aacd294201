/*
 * Shows the coupon list for a company order and returns the chosen coupon to the calling activity.
 * The presenter comes in from outside through setPresenter and must be set before onViewCreated,
 * which builds the list, attaches adapter listeners and calls start. The presenter then drives the
 * view through the loading, list, failure, dialog and toast callbacks, while the adapter reports
 * added coupon codes back to the presenter.
 */
package com.obsatro.ehouse.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.CompanyOrderCouponRecycleAdapter;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.model.bean.ProductCouponPersonalBaseModel;
import com.obsatro.ehouse.presenter.contract.CompanyCouponContract;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshRecyclerView;

import java.util.List;

public class CompanyCouponFragment extends BaseFragment implements CompanyCouponContract.View{

    @BindView(R.id.recyclerview_ptr)
    PullToRefreshRecyclerView mListviewPullToRefresh;
    private RecyclerView mRecyclerView;
    @BindView(R.id.loadingView)
    LoadStateView mLayoutLoadingStatus;
    private CompanyCouponContract.Presenter mPresenter;
    private CompanyOrderCouponRecycleAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_coupon;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initEvent();
        mPresenter.start();
    }

    private void initView() {
        mRecyclerView = mListviewPullToRefresh.getRefreshableView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CompanyOrderCouponRecycleAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);
        // Pull-to-refresh is disabled, so the onRefreshComplete calls in hideLoading and loadFail
        // only reset its state.
        mListviewPullToRefresh.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    /**
     * Tapping the load-state view, for example after a failure, starts the presenter again.
     */
    @OnClick(R.id.loadingView)
    public void onClick(View view) {
        mPresenter.start();
    }

    private void initEvent(){
        mAdapter.setAddCouponListener(new CompanyOrderCouponRecycleAdapter.IAddCompanyCoupon() {
            @Override
            public void addCoupon(String couponCode) {
               mPresenter.addCompnayCoupon(couponCode);
            }
        });
        mAdapter.setSelectCouponListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The tapped item carries its coupon model as the view tag; a view without one is
               // ignored.
               ProductCouponPersonalBaseModel model = (ProductCouponPersonalBaseModel) v.getTag();
                if (null != model) {
                    Intent intent = new Intent();
                    intent.putExtra("result_selected_coupon",model);
                    // -1 is Activity.RESULT_OK; the caller reads the coupon under the key
                    // result_selected_coupon.
                    getActivity().setResult(-1,intent);
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void setPresenter(CompanyCouponContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void selectCoupon(ProductCouponPersonalBaseModel productCouponPersonalBaseModel) {
        Intent intent = new Intent();
        intent.putExtra("result_selected_coupon",productCouponPersonalBaseModel);
        getActivity().setResult(-1,intent);
        getActivity().finish();
    }

    @Override
    public void showCouponList(List<ProductCouponPersonalBaseModel> modelList) {
        mAdapter.setList(modelList);
    }

    @Override
    public void showLoading() {
        mLayoutLoadingStatus.loading();
    }

    @Override
    public void hideLoading() {
        mListviewPullToRefresh.onRefreshComplete();
        ViewUtil.gone(mLayoutLoadingStatus);
    }

    @Override
    public void loadFail(boolean isEmptyDate) {
        mListviewPullToRefresh.onRefreshComplete();
        if(isEmptyDate) {
            mLayoutLoadingStatus.loadEmptyCoupon();
        } else {
            mLayoutLoadingStatus.loadDataFail();
        }
    }

    @Override
    public void showDialog() {
        // mLoadingDialog is inherited from the base class and created lazily; the isAdded check
        // keeps a second call from showing it twice.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog();
        }
        if (!mLoadingDialog.isAdded()) {
            mLoadingDialog.show(getFragmentManager());
        }
    }

    @Override
    public void dimissDialog() {
        if (mLoadingDialog != null
                && mLoadingDialog.isAdded()) {
            // dismissAllowingStateLoss lets the dialog close even after the fragment's state has
            // been saved.
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showToast(String toast) {
        ToastUtil.shortShow(getActivity(), toast);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is released along with the view; it is null if setPresenter was never
        // called.
        if (null != mPresenter) {
            mPresenter.destroy();
        }
    }

}
