/*
 * Lists the user's product coupons and acts as the view side of a presenter contract.
 * onViewCreated sets up the adapter and its listeners, injects the presenter, then starts it, and
 * the presenter drives the screen back through showLoading, hideLoading, showCouponList, loadFail
 * and deleteCoupon. A tap on a coupon opens CouponDetailActivity with that coupon's model, and a
 * long press asks for confirmation before the presenter deletes it. When a delete leaves the list
 * empty, or loading reports no data, the load-state view shows the empty-coupon state, and tapping
 * it loads again.
 */
package com.obsatro.ehouse.personal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.MyProdcutCouponRecycleAdapter;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.di.components.DaggerPersonalProductCouponComponent;
import com.obsatro.ehouse.di.modules.PersonalProductCouponModule;
import com.obsatro.ehouse.dialog.BaseConfirmDialog;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.model.bean.ProductCouponPersonalBaseModel;
import com.obsatro.ehouse.personal.CouponDetailActivity;
import com.obsatro.ehouse.presenter.PersonalProductCouponPresenter;
import com.obsatro.ehouse.presenter.contract.PersonalProductCouponContract;
import com.obsatro.ehouse.util.RecycleViewAnimatorUtil;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;

import java.util.List;

import javax.inject.Inject;

public class PersonalProductCouponFragment extends BaseFragment implements PersonalProductCouponContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    /**
     * The container and the load-state view are shown in turn: hideLoading reveals the container,
     * while an emptied list after a delete shows the load-state view again.
     */
    @BindView(R.id.uicontainer)
    RelativeLayout mLayoutUiContainer;
    @BindView(R.id.loadingView)
    LoadStateView mLoadingView;

    /**
     * Null until initializeInjector runs in onViewCreated, hence the null check in onDestroyView.
     */
    @Inject
    PersonalProductCouponPresenter mPresenter;

    private MyProdcutCouponRecycleAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_my_coupon;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initEvent();
        initializeInjector();
        mPresenter.start();
    }

    private void initializeInjector() {
        // The module receives this fragment, and inject fills the @Inject field mPresenter.
        DaggerPersonalProductCouponComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .personalProductCouponModule(new PersonalProductCouponModule(this))
                .build().inject(this);
    }

    private void initView() {
        mAdapter = new MyProdcutCouponRecycleAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(RecycleViewAnimatorUtil.getSlideInRightAnimator());
        // Item additions and removals both animate over 500 ms.
        mRecyclerView.getItemAnimator().setAddDuration(500);
        mRecyclerView.getItemAnimator().setRemoveDuration(500);
    }

    @OnClick(R.id.loadingView)
    public void onClick() {
        mPresenter.start();
    }

    private void initEvent() {
        mAdapter.setCheckCouponListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SystemUtil.isFastDoubleClick()) {   //防快速触发两次点击事件
                    // The coupon model comes from the tapped view's tag and is passed to
                    // CouponDetailActivity as an extra under key_coupon_model_to_detail.
                    ProductCouponPersonalBaseModel personalBaseModel = (ProductCouponPersonalBaseModel) v.getTag();
                    Intent intent = new Intent(getActivity(), CouponDetailActivity.class);
                    intent.putExtra("key_coupon_model_to_detail", personalBaseModel);
                    startActivity(intent);
                }
            }
        });

        mAdapter.setDeleteListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The model is read from the pressed view's tag; an untagged view shows no dialog
                // but the long press is still consumed.
                final ProductCouponPersonalBaseModel deleteBaseModel = (ProductCouponPersonalBaseModel) v.getTag();
                if (deleteBaseModel != null) {
                    BaseConfirmDialog deleteConfirmDialog = BaseConfirmDialog.newInstance("",
                            getString(R.string.tv_delete_confirm), getString(R.string.btn_cancel),
                            getString(R.string.btn_confirm), false);
                    deleteConfirmDialog.setConfirmClickListener(new BaseConfirmDialog.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(boolean ok) {
                            // A confirm press deletes; cancel leaves the coupon in place.
                            if (ok) {
                                mPresenter.deleteCoupon(deleteBaseModel);
                            }
                        }
                    });
                    deleteConfirmDialog.show(getFragmentManager());
                }
                // Returning true marks the long press as handled, so Android does not also fire
                // the tap listener above.
                return true;
            }
        });

        mAdapter.setOnDeleteCompleteListener(new MyProdcutCouponRecycleAdapter.OnDeleteCompleteListener() {
            @Override
            public void onDeleteCompleted(boolean isEmpty) {
                // An emptied list hides the container and shows the empty-coupon state in its
                // place.
                if (isEmpty) {
                    ViewUtil.gone(mLayoutUiContainer);
                    ViewUtil.visiable(mLoadingView);
                    mLoadingView.loadEmptyCoupon();
                }
            }
        });
    }

    @Override
    public void showCouponList(List<ProductCouponPersonalBaseModel> tempList) {
        mAdapter.setList(tempList);
    }

    @Override
    public void deleteCoupon(ProductCouponPersonalBaseModel deleteBaseModel) {
        mAdapter.delete(deleteBaseModel);
    }

    @Override
    public void setPresenter(PersonalProductCouponContract.Presenter presenter) {

    }

    @Override
    public void showLoading() {
        mLoadingView.loading();
    }

    @Override
    public void hideLoading() {
        ViewUtil.gone(mLoadingView);
        ViewUtil.visiable(mLayoutUiContainer);
    }

    @Override
    public void loadFail(boolean isEmptyDate) {
        if (isEmptyDate)
            mLoadingView.loadEmptyCoupon();
        else
            mLoadingView.loadDataFail();
    }

    @Override
    public void showDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog();
        }
        if (!mLoadingDialog.isAdded()) {
            mLoadingDialog.show(getFragmentManager());
        }
    }

    @Override
    public void dimissDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isAdded())
            mLoadingDialog.dismissAllowingStateLoss();
    }

    @Override
    public void showToast(String toast) {
        ToastUtil.shortShow(getActivity(), toast);
    }

    @Override
    public void onDestroyView() {
        // The presenter is released with the view; the null check covers a view destroyed before
        // injection ran.
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
