/*
 * Binds the group-buy order fragment's list, two total text views, confirm button, loading-state
 * view and container into its fields. The confirm button and the loading view both call the
 * fragment's onClick with the clicked view, so one method handles both. unbind nulls all six
 * fields, detaches both listeners and throws if run again.
 */
package com.obsatro.ehouse.product.groupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.wiget.LoadStateView;

public class FoodGroupOnOrderFragment_ViewBinding<T extends FoodGroupOnOrderFragment> implements Unbinder {
  protected T target;

  private View btnConfirmView;

  private View loadingView;

  @UiThread
  public FoodGroupOnOrderFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // All lookups throw on a missing id or on a view of the wrong type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvTotleMoney = Utils.findRequiredViewAsType(source, R.id.tv_totle_money, "field 'tvTotleMoney'", TextView.class);
    target.tvTotlePrice = Utils.findRequiredViewAsType(source, R.id.tv_totle_price, "field 'tvTotlePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view's id is loadingView but its field is loadStateView; the description string names
    // the field, so an error points at the right member.
    view = Utils.findRequiredView(source, R.id.loadingView, "field 'loadStateView' and method 'onClick'");
    target.loadStateView = Utils.castView(view, R.id.loadingView, "field 'loadStateView'", LoadStateView.class);
    loadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mUiContainer = Utils.findRequiredViewAsType(source, R.id.uicontainer, "field 'mUiContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.tvTotleMoney = null;
    target.tvTotlePrice = null;
    target.btnConfirm = null;
    target.loadStateView = null;
    target.mUiContainer = null;

    // Both held views are needed here because their listeners capture the fragment and must be
    // detached explicitly.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    loadingView.setOnClickListener(null);
    loadingView = null;

    this.target = null;
  }
}
