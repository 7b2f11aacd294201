/*
 * Bottom sheet that lists a product's coupons and lets the user claim one. On view creation it
 * reads the product id and a parcelled coupon model from its arguments, builds its Dagger
 * component with that id, sets up the list, starts the presenter and shows the parcelled coupons
 * at once. Claim clicks go to the presenter, which reports back through the View methods such as
 * showDialog, dimissDialog and showToast. Closing is requested by posting an event rather than by
 * dismissing directly.
 */
package com.obsatro.ehouse.product;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flipboard.bottomsheet.commons.BottomSheetFragment;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.ProductCouponRecycleAdapter;
import com.obsatro.ehouse.base.BaseActionBarAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerAcquireProductDetailCouponComponent;
import com.obsatro.ehouse.di.modules.AcquireProductDetailCouponModule;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.model.bean.CouponBaseModel;
import com.obsatro.ehouse.model.bean.CouponProductModel;
import com.obsatro.ehouse.presenter.AcquireProductDetailCouponPresenter;
import com.obsatro.ehouse.presenter.contract.AcquireProductDetailCouponContract;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品详情：领取商品优惠券的弹窗
 */
public class ProductCouponFragment extends BottomSheetFragment implements AcquireProductDetailCouponContract.View {

    public static final String KEY_PRODUCT_ID_TO_COUPON = "key_product_id_to_coupon";
    public static final String KEY_COUPON_PRODUCT_MODEL = "key_coupon_product_model";

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @Inject
    AcquireProductDetailCouponPresenter mPresenter;

    private Unbinder mUnbinder;
    private ProductCouponRecycleAdapter mAdapter;
    private LoadingDialog mLoadingDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_product_coupon, container, false);
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be set with both keys; a null bundle or a null coupon model fails with a
        // NullPointerException.
        Bundle bundle = getArguments();
        // Injection must come before mPresenter is used, and initView before
        // showCouponProductModel, because that method writes into mAdapter.
        initializeInjector(bundle.getString(KEY_PRODUCT_ID_TO_COUPON));
        initView();
        mPresenter.start();
        showCouponProductModel((CouponProductModel) bundle.getParcelable(KEY_COUPON_PRODUCT_MODEL));
    }

    private void initializeInjector(String productId) {
        // The host activity must be a BaseActionBarAppCompatActivity, since its application
        // component and activity module feed the builder; any other host throws
        // ClassCastException.
        BaseActionBarAppCompatActivity activity = (BaseActionBarAppCompatActivity) getActivity();
        DaggerAcquireProductDetailCouponComponent.builder()
                .applicationComponent(activity.getApplicationComponent())
                .activityModule(activity.getActivityModule())
                .acquireProductDetailCouponModule(new AcquireProductDetailCouponModule(this, productId))
                .build()
                .inject(this);
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ProductCouponRecycleAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setAchieveCouponListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked view's tag carries the coupon to claim; a missing tag or a fast
                // second tap sends nothing to the presenter.
                CouponBaseModel couponBaseModel = (CouponBaseModel) v.getTag();
                if (couponBaseModel != null && !SystemUtil.isFastDoubleClick()) {
                    mPresenter.acquireProductCoupon(couponBaseModel.getId());
                }
            }
        });
    }

    @OnClick(R.id.btn_dismiss)
    public void onClick() {
        // Posts a dismiss request with an empty payload on the default EventBus; the subscriber to
        // that event type is what closes the sheet.
        EventBus.getDefault().post(new ProductDetailEvent("", ProductDetailEvent.TYPE_DISMISS_FRAGMENT_IN_DETAIL));
    }

    /**
     * 可领取的在前，不可领取的在后
     */
    @Override
    public void showCouponProductModel(CouponProductModel model) {
        // Joins the two coupon groups in order and skips a null group; e.g. 2 coupons in type1 and
        // 3 in type2 give 5 rows, with the type1 ones first.
        List<CouponBaseModel> couponList = new ArrayList<>();
        if (model.getType1() != null) {
            couponList.addAll(model.getType1());
        }
        if (model.getType2() != null) {
            couponList.addAll(model.getType2());
        }
        mAdapter.setList(couponList);
    }

    @Override
    public void setPresenter(AcquireProductDetailCouponContract.Presenter presenter) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void loadFail(boolean isEmptyData) {

    }

    @Override
    public void showDialog() {
        // The dialog is created once and reused; the isAdded check keeps a second call from
        // showing it twice.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog();
        }
        if (!mLoadingDialog.isAdded()) {
            mLoadingDialog.show(getFragmentManager());
        }
    }

    @Override
    public void dimissDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isAdded()) {
            // The state-loss variant lets the dialog close even if the presenter answers after the
            // host's state has been saved.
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
        // Unbinding here clears the view field, while the presenter lives on until onDestroy.
        mUnbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }
}
