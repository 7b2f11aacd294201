/*
 * Connects a coupon row's view holder fields to views found in the row layout by resource id, and
 * sets them back to null when the row is released. The constructor looks up each view once, casts
 * it to the field's type and stores it on the holder. unbind() clears the same fields and then
 * forgets the holder. After that, a second unbind() call fails instead of quietly doing nothing.
 */
package com.obsatro.ehouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.autolayout.AutoRelativeLayout;
import com.obsatro.ehouse.R;

public class MyProdcutCouponRecycleAdapter$ProductCouponViewHolder_ViewBinding<T extends MyProdcutCouponRecycleAdapter.ProductCouponViewHolder> implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is set in the constructor and set back to null by
   * unbind(), so null means the bindings are already cleared.
   */
  protected T target;

  /**
   * Must run on the UI thread. Each lookup searches the source view by id, casts the result to the
   * field's type and stores it on the holder.
   */
  @UiThread
  public MyProdcutCouponRecycleAdapter$ProductCouponViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name appears in the error the library raises when the id is absent from the
    // layout or the view has a different type.
    target.tvTypeCoupon = Utils.findRequiredViewAsType(source, R.id.tv_type_coupon, "field 'tvTypeCoupon'", TextView.class);
    target.ivLogoCoupon = Utils.findRequiredViewAsType(source, R.id.iv_logo_coupon, "field 'ivLogoCoupon'", SimpleDraweeView.class);
    target.tvUnitRmb = Utils.findRequiredViewAsType(source, R.id.tv_money_unit, "field 'tvUnitRmb'", TextView.class);
    target.tvUnitDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount_unit, "field 'tvUnitDiscount'", TextView.class);
    target.tvDeductibleAmountCoupon = Utils.findRequiredViewAsType(source, R.id.tv_deductible_amount_coupon, "field 'tvDeductibleAmountCoupon'", TextView.class);
    target.tvPurchaseAmountCoupon = Utils.findRequiredViewAsType(source, R.id.tv_purchase_amount_coupon, "field 'tvPurchaseAmountCoupon'", TextView.class);
    target.tvUseTypeCoupon = Utils.findRequiredViewAsType(source, R.id.tv_use_type_coupon, "field 'tvUseTypeCoupon'", TextView.class);
    target.rlDecscriptionCoupon = Utils.findRequiredViewAsType(source, R.id.rl_decscription_coupon, "field 'rlDecscriptionCoupon'", RelativeLayout.class);
    target.tvEffectiveTimeCoupon = Utils.findRequiredViewAsType(source, R.id.tv_effective_time_coupon, "field 'tvEffectiveTimeCoupon'", TextView.class);
    target.rlEffectiveTimeCoupon = Utils.findRequiredViewAsType(source, R.id.rl_effective_time_coupon, "field 'rlEffectiveTimeCoupon'", RelativeLayout.class);
    target.ivCouponStatus = Utils.findRequiredViewAsType(source, R.id.iv_coupon_status, "field 'ivCouponStatus'", ImageView.class);
    target.rlCouponInfoContainer = Utils.findRequiredViewAsType(source, R.id.rl_coupon_info_container, "field 'rlCouponInfoContainer'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping each view reference lets the row's views be freed even if the holder object stays
    // reachable.
    target.tvTypeCoupon = null;
    target.ivLogoCoupon = null;
    target.tvUnitRmb = null;
    target.tvUnitDiscount = null;
    target.tvDeductibleAmountCoupon = null;
    target.tvPurchaseAmountCoupon = null;
    target.tvUseTypeCoupon = null;
    target.rlDecscriptionCoupon = null;
    target.tvEffectiveTimeCoupon = null;
    target.rlEffectiveTimeCoupon = null;
    target.ivCouponStatus = null;
    target.rlCouponInfoContainer = null;

    // Clearing the target is what makes a repeated unbind() call fail fast.
    this.target = null;
  }
}
