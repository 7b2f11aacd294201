/*
 * Binds a MyCouponActivity's SmartTabLayout and ViewPager fields to views in its layout and nulls
 * them in unbind, which may be called only once.
 */
package com.obsatro.ehouse.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MyCouponActivity_ViewBinding<T extends MyCouponActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyCouponActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or wrong view type throws here at construction, so a layout change shows up at
    // once rather than as a null field later.
    target.mSmartTabLayout = Utils.findRequiredViewAsType(source, R.id.smart_tab_layout, "field 'mSmartTabLayout'", SmartTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSmartTabLayout = null;
    target.mViewpager = null;

    this.target = null;
  }
}
