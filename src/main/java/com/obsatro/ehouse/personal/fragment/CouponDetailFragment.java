/*
 * Shows one coupon's details, which the presenter loads. Loading starts when the view is created
 * and starts again each time the loading view is tapped, which serves as the retry after a
 * failure. showLoading and loadFail switch the LoadStateView between its loading and failed
 * states. hideLoading swaps it for the content container. showCouponDetail fills the text and logo
 * from the nested CouponBaseModel and chooses between money-unit and discount-unit labels. The
 * dialog and toast callbacks do nothing here.
 */
package com.obsatro.ehouse.personal.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.model.bean.CouponBaseModel;
import com.obsatro.ehouse.model.bean.ProductCouponPersonalBaseModel;
import com.obsatro.ehouse.presenter.contract.CouponDetailContract;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;

public class CouponDetailFragment extends BaseFragment implements CouponDetailContract.View {
    @BindView(R.id.loadingView)
    LoadStateView mLoadingView;
    @BindView(R.id.iv_company_logo)
    SimpleDraweeView mIvCompanyLogo;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_deductible_amount_coupon)
    TextView mTvDeductibleAmountCoupon;
    @BindView(R.id.tv_money_unit)
    TextView mTvMoneyUnit;
    @BindView(R.id.tv_discount_unit)
    TextView mTvDiscountUnit;
    @BindView(R.id.tv_type_discount)
    TextView mTvTypeDiscount;
    @BindView(R.id.tv_card_code)
    TextView mTvCardCode;
    @BindView(R.id.tv_coupon_name)
    TextView mTvCouponName;
    @BindView(R.id.tv_use_limit)
    TextView mTvUseLimit;
    @BindView(R.id.tv_effective_time)
    TextView mTvEffectiveTime;
    @BindView(R.id.tv_product_limit)
    TextView mTvProductLimit;
    @BindView(R.id.uicontainer)
    LinearLayout mUicontainer;

    private CouponDetailContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setPresenter must have run before this point, or start fails on a null presenter.
        mPresenter.start();
    }

    @OnClick(R.id.loadingView)
    public void onClick() {
        mPresenter.start();
    }

    @Override
    public void setPresenter(CouponDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showCouponDetail(ProductCouponPersonalBaseModel productCouponPersonalBaseModel) {
        // Makes the whole content container render in a software layer. This runs on every call,
        // before the null check.
        mUicontainer.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        CouponBaseModel baseModel = productCouponPersonalBaseModel.getCourtesyCardBean();
        // When the nested bean is null, all of these fields keep their previous or layout text,
        // and only the card code below is set.
        if (baseModel != null) {
            mIvCompanyLogo.setImageURI(baseModel.getImgUrl());
            mTvCompanyName.setText(baseModel.getTitle());
            mTvDeductibleAmountCoupon.setText(baseModel.getDeductibleAmount());
            mTvCouponName.setText(baseModel.getTitle());
            mTvUseLimit.setText(baseModel.getPurchaseAmountString());
            // The template receives two arguments in order: the effective time, then the
            // ineffective time.
            mTvEffectiveTime.setText(String.format(getString(R.string.tv_effective_date_coupon_detail), baseModel.getEffectiveTime(), baseModel.getIneffectiveTime()));
            mTvProductLimit.setText(baseModel.getDescribeContent());
            // Exactly one unit label is visible. A discount coupon shows the discount unit and the
            // type label, and any other coupon shows only the money unit.
            if (baseModel.isDiscountCoupon()) {
                ViewUtil.gone(mTvMoneyUnit);
                ViewUtil.visiable(mTvDiscountUnit);
                ViewUtil.visiable(mTvTypeDiscount);
            } else {
                ViewUtil.visiable(mTvMoneyUnit);
                ViewUtil.gone(mTvDiscountUnit);
                ViewUtil.gone(mTvTypeDiscount);
            }
        }
        // Read from the outer model, so the card code is shown even when the nested bean is null.
        mTvCardCode.setText(productCouponPersonalBaseModel.getCourtesyCardCode());
    }

    @Override
    public void showLoading() {
        mLoadingView.loading();
    }

    @Override
    public void hideLoading() {
        // The content container is made visible only here, after loading ends.
        ViewUtil.gone(mLoadingView);
        ViewUtil.visiable(mUicontainer);
    }

    @Override
    public void loadFail(boolean isEmptyDate) {
        // isEmptyDate is ignored, so an empty result and a failed load show the same failure
        // state.
        mLoadingView.loadDataFail();
    }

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
        // The null check covers a presenter that was never set.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
