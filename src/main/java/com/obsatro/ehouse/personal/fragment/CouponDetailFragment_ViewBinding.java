/*
 * Connects CouponDetailFragment's annotated fields to views in its layout. The constructor looks
 * up each required view by id in source and casts it to the field's type. It also routes clicks on
 * the loading view to target.onClick through a debouncing listener. unbind nulls every field,
 * detaches that listener and drops the target. A second unbind therefore throws. The constructor
 * is marked for the UI thread, and overrides of unbind must call super.
 */
package com.obsatro.ehouse.personal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.wiget.LoadStateView;

public class CouponDetailFragment_ViewBinding<T extends CouponDetailFragment> implements Unbinder {
    protected T target;

    /**
     * Holds the loading view so unbind can remove its click listener.
     */
    private View view2131755028;

    @UiThread
    public CouponDetailFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source. The description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.loadingView, "field 'mLoadingView' and method 'onClick'");
        // Checks that the view is a LoadStateView, naming the field if the cast fails.
        target.mLoadingView = Utils.castView(view, R.id.loadingView, "field 'mLoadingView'", LoadStateView.class);
        view2131755028 = view;
        // The debouncing listener ignores clicks that arrive before the previous click's posted
        // reset has run, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        // Each remaining view is looked up and cast in one step, and a missing or mistyped view
        // throws naming its field.
        target.mIvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'mIvCompanyLogo'", SimpleDraweeView.class);
        target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
        target.mTvDeductibleAmountCoupon = Utils.findRequiredViewAsType(source, R.id.tv_deductible_amount_coupon, "field 'mTvDeductibleAmountCoupon'", TextView.class);
        target.mTvMoneyUnit = Utils.findRequiredViewAsType(source, R.id.tv_money_unit, "field 'mTvMoneyUnit'", TextView.class);
        target.mTvDiscountUnit = Utils.findRequiredViewAsType(source, R.id.tv_discount_unit, "field 'mTvDiscountUnit'", TextView.class);
        target.mTvTypeDiscount = Utils.findRequiredViewAsType(source, R.id.tv_type_discount, "field 'mTvTypeDiscount'", TextView.class);
        target.mTvCardCode = Utils.findRequiredViewAsType(source, R.id.tv_card_code, "field 'mTvCardCode'", TextView.class);
        target.mTvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'mTvCouponName'", TextView.class);
        target.mTvUseLimit = Utils.findRequiredViewAsType(source, R.id.tv_use_limit, "field 'mTvUseLimit'", TextView.class);
        target.mTvEffectiveTime = Utils.findRequiredViewAsType(source, R.id.tv_effective_time, "field 'mTvEffectiveTime'", TextView.class);
        target.mTvProductLimit = Utils.findRequiredViewAsType(source, R.id.tv_product_limit, "field 'mTvProductLimit'", TextView.class);
        target.mUicontainer = Utils.findRequiredViewAsType(source, R.id.uicontainer, "field 'mUicontainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so this guard rejects a second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLoadingView = null;
        target.mIvCompanyLogo = null;
        target.mTvCompanyName = null;
        target.mTvDeductibleAmountCoupon = null;
        target.mTvMoneyUnit = null;
        target.mTvDiscountUnit = null;
        target.mTvTypeDiscount = null;
        target.mTvCardCode = null;
        target.mTvCouponName = null;
        target.mTvUseLimit = null;
        target.mTvEffectiveTime = null;
        target.mTvProductLimit = null;
        target.mUicontainer = null;

        // Removing the listener stops the view from holding the fragment through the anonymous
        // class.
        view2131755028.setOnClickListener(null);
        view2131755028 = null;

        this.target = null;
    }
}
