/*
 * Fills the coupon holder's seven view fields from a source view and clears them again on unbind.
 * Each field is found by id and cast to its declared type. Utils.findRequiredViewAsType throws,
 * naming the field, when a view is missing or has another type.
 */
package com.obsatro.ehouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obsatro.ehouse.R;

/**
 * The type parameter lets the same binding serve any subclass of the coupon holder.
 */
public class ProductCouponRecycleAdapter$ProductCouponViewHolder_ViewBinding<T extends ProductCouponRecycleAdapter.ProductCouponViewHolder>
  implements Unbinder
{
  protected T target;

  @UiThread
  public ProductCouponRecycleAdapter$ProductCouponViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    // Lookups run in field order, so the first missing id stops the rest.
    target.ivLogoCoupon = Utils.findRequiredViewAsType(source, R.id.iv_logo_coupon, "field 'ivLogoCoupon'", SimpleDraweeView.class);
    target.tvDeductibleMount = Utils.findRequiredViewAsType(source, R.id.tv_deductible_mount, "field 'tvDeductibleMount'", TextView.class);
    target.tvPurchaseAmount = Utils.findRequiredViewAsType(source, R.id.tv_purchase_amount, "field 'tvPurchaseAmount'", TextView.class);
    target.tvUseEffectiveTime = Utils.findRequiredViewAsType(source, R.id.tv_use_effective_time, "field 'tvUseEffectiveTime'", TextView.class);
    target.btnAchieveCoupon = Utils.findRequiredViewAsType(source, R.id.btn_achieve_coupon, "field 'btnAchieveCoupon'", Button.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit_coupon, "field 'tvUnit'", TextView.class);
    target.tvCouponType = Utils.findRequiredViewAsType(source, R.id.tv_type_coupon, "field 'tvCouponType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // A second unbind on the same binding throws, because the first one sets target to null.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.ivLogoCoupon = null;
    target.tvDeductibleMount = null;
    target.tvPurchaseAmount = null;
    target.tvUseEffectiveTime = null;
    target.btnAchieveCoupon = null;
    target.tvUnit = null;
    target.tvCouponType = null;
    this.target = null;
  }
}
