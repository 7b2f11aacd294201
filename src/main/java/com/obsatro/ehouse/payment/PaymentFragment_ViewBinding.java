/*
 * Binds five views of a PaymentFragment layout to its fields, then clears them again on request.
 * The constructor looks up each id in the given source view, checks the view against the field's
 * type and stores it on the target. unbind sets those same fields to null and drops the target
 * reference. A second unbind call therefore fails instead of doing nothing.
 */
package com.obsatro.ehouse.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.wiget.LoadStateView;
import com.obsatro.ehouse.wiget.PickViewPager;
import com.obsatro.ehouse.wiget.tablayout.DachshundTabLayout;

public class PaymentFragment_ViewBinding<T extends PaymentFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PaymentFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the source view or has a different view
    // type, so a wrong layout shows up at bind time.
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", LoadStateView.class);
    target.mUicontainer = Utils.findRequiredViewAsType(source, R.id.uicontainer, "field 'mUicontainer'", RelativeLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", DachshundTabLayout.class);
    target.mVpBill = Utils.findRequiredViewAsType(source, R.id.vp_bill, "field 'mVpBill'", ViewPager.class);
    target.mVpPayment = Utils.findRequiredViewAsType(source, R.id.pvp_payment, "field 'mVpPayment'", PickViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is set to null at the end of the first unbind, so this check is what makes a
    // repeated call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadingView = null;
    target.mUicontainer = null;
    target.mTabLayout = null;
    target.mVpBill = null;
    target.mVpPayment = null;

    this.target = null;
  }
}
