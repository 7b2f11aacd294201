/*
 * Connects the coupon row holder's widget fields to views in its inflated layout, and later
 * disconnects them. The constructor looks up each required view by id under the given source view
 * and stores it in the matching field of the target. The quoted field text passed with each lookup
 * names the field in the error raised when a view is missing or has the wrong type. unbind nulls
 * every field and drops the target, so it can run only once per binding.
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

public class MyGiftCouponRecycleAdapter$GiftCouponViewHolder_ViewBinding<T extends MyGiftCouponRecycleAdapter.GiftCouponViewHolder> implements Unbinder {
  protected T target;

  /**
   * Runs on the UI thread. It fills all ten fields up front, so the holder's constructor can use
   * rlCouponInfoContainer right after the binding is made.
   */
  @UiThread
  public MyGiftCouponRecycleAdapter$GiftCouponViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTypeCoupon = Utils.findRequiredViewAsType(source, R.id.tv_type_coupon, "field 'tvTypeCoupon'", TextView.class);
    target.ivLogoCoupon = Utils.findRequiredViewAsType(source, R.id.iv_logo_coupon, "field 'ivLogoCoupon'", SimpleDraweeView.class);
    target.tvGiftCouponName = Utils.findRequiredViewAsType(source, R.id.tv_gift_coupon_name, "field 'tvGiftCouponName'", TextView.class);
    target.tvGiftCouponCode = Utils.findRequiredViewAsType(source, R.id.tv_gift_coupon_code, "field 'tvGiftCouponCode'", TextView.class);
    target.tvGiftCouponAddr = Utils.findRequiredViewAsType(source, R.id.tv_gift_coupon_addr, "field 'tvGiftCouponAddr'", TextView.class);
    target.rlDecscriptionCoupon = Utils.findRequiredViewAsType(source, R.id.rl_decscription_coupon, "field 'rlDecscriptionCoupon'", RelativeLayout.class);
    target.tvEffectiveTimeCoupon = Utils.findRequiredViewAsType(source, R.id.tv_effective_time_coupon, "field 'tvEffectiveTimeCoupon'", TextView.class);
    target.rlEffectiveTimeCoupon = Utils.findRequiredViewAsType(source, R.id.rl_effective_time_coupon, "field 'rlEffectiveTimeCoupon'", RelativeLayout.class);
    target.ivCouponStatus = Utils.findRequiredViewAsType(source, R.id.iv_coupon_status, "field 'ivCouponStatus'", ImageView.class);
    target.rlCouponInfoContainer = Utils.findRequiredViewAsType(source, R.id.rl_coupon_info_container, "field 'rlCouponInfoContainer'", AutoRelativeLayout.class);
  }

  /**
   * Subclasses overriding this must call through, since it clears the fields and the target.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTypeCoupon = null;
    target.ivLogoCoupon = null;
    target.tvGiftCouponName = null;
    target.tvGiftCouponCode = null;
    target.tvGiftCouponAddr = null;
    target.rlDecscriptionCoupon = null;
    target.tvEffectiveTimeCoupon = null;
    target.rlEffectiveTimeCoupon = null;
    target.ivCouponStatus = null;
    target.rlCouponInfoContainer = null;

    // Dropping the reference releases the holder and arms the guard above for any repeat call.
    this.target = null;
  }
}
