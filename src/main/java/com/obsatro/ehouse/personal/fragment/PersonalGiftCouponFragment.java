/*
 * Shows the user's gift coupons in a list and serves as the view side of a presenter contract.
 * onViewCreated builds the adapter and its listeners, injects the presenter, then starts it; the
 * presenter drives the screen back through showLoading, hideLoading, showGiftCoupon, loadFail and
 * deleteCoupon. A long press asks for confirmation before the presenter deletes a coupon, and when
 * the adapter reports an empty list the list container is swapped for the load-state view. Tapping
 * that load-state view starts loading again.
 */
package com.obsatro.ehouse.personal.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.MyGiftCouponRecycleAdapter;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.di.components.DaggerPersonalGiftCouponComponent;
import com.obsatro.ehouse.di.modules.PersonalGiftCouponModule;
import com.obsatro.ehouse.dialog.BaseConfirmDialog;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.model.bean.GiftCouponPersonalBaseModel;
import com.obsatro.ehouse.presenter.PersonalGiftCouponPresenter;
import com.obsatro.ehouse.presenter.contract.PersonalGiftCouponContract;
import com.obsatro.ehouse.util.RecycleViewAnimatorUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;

import java.util.List;

import javax.inject.Inject;

public class PersonalGiftCouponFragment extends BaseFragment implements PersonalGiftCouponContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    /**
     * The container and the load-state view are shown in turn: hideLoading hides the load state
     * and reveals the container, while a list emptied by a delete does the reverse.
     */
    @BindView(R.id.uicontainer)
    RelativeLayout mLayoutUiContainer;

    @BindView(R.id.loadingView)
    LoadStateView mLoadingView;

    /**
     * Null until initializeInjector runs in onViewCreated, which is why onDestroyView checks it
     * before use.
     */
    @Inject
    PersonalGiftCouponPresenter mPresenter;

    private MyGiftCouponRecycleAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gift_my_coupon;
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
        // This fragment is handed to the module, and inject fills the @Inject field mPresenter.
        DaggerPersonalGiftCouponComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .personalGiftCouponModule(new PersonalGiftCouponModule(this))
                .build().inject(this);
    }

    private void initView() {
        mAdapter = new MyGiftCouponRecycleAdapter(this);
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
        mAdapter.setDeleteListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The coupon model is read from the pressed view's tag; an untagged view shows no
                // dialog, yet the long press is still consumed.
                final GiftCouponPersonalBaseModel deleteBaseModel = (GiftCouponPersonalBaseModel) v.getTag();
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
                // Returning true marks the long press as handled, so Android does not also deliver
                // a normal click.
                return true;
            }
        });

        mAdapter.setOnDeleteCompleteListener(new MyGiftCouponRecycleAdapter.OnDeleteCompleteListener() {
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
    public void setPresenter(PersonalGiftCouponContract.Presenter presenter) {

    }

    @Override
    public void showGiftCoupon(List<GiftCouponPersonalBaseModel> giftCouponPersonalBaseModels) {
        mAdapter.setList(giftCouponPersonalBaseModels);
    }

    @Override
    public void deleteCoupon(GiftCouponPersonalBaseModel deleteBaseModel) {
        mAdapter.delete(deleteBaseModel);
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
        if (isEmptyDate) {
            mLoadingView.loadEmptyGift();
        } else {
            mLoadingView.loadDataFail();
        }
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
        // The presenter is released together with the view; the null check covers a view destroyed
        // before injection ran.
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
