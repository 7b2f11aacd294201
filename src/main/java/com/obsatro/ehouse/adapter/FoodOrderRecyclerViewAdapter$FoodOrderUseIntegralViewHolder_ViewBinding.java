/*
 * Looks up the integral row's description text and checkbox by id in the inflated item view and
 * stores them in the holder's fields; unbind clears those fields and the held target.
 */
package com.obsatro.ehouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;

public class FoodOrderRecyclerViewAdapter$FoodOrderUseIntegralViewHolder_ViewBinding<T extends FoodOrderRecyclerViewAdapter.FoodOrderUseIntegralViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FoodOrderRecyclerViewAdapter$FoodOrderUseIntegralViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or is a different view class,
    // so the item layout must contain both views.
    target.tvIngegralDes = Utils.findRequiredViewAsType(source, R.id.tv_ingegral_des, "field 'tvIngegralDes'", TextView.class);
    target.cbUseIntegral = Utils.findRequiredViewAsType(source, R.id.cb_use_integral, "field 'cbUseIntegral'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end of unbind, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIngegralDes = null;
    target.cbUseIntegral = null;

    this.target = null;
  }
}
