/*
 * Connects ShoppingTrolleyFragment's annotated fields to views found under a root view, and routes
 * clicks on the load-state panel and the pay button to the fragment's onClick. The constructor
 * fills every field at once and fails if an id is missing or its view has the wrong type. unbind
 * nulls the fields, detaches both click listeners, and may run only once.
 */
package com.obsatro.ehouse.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.wiget.LoadStateView;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshRecyclerView;

public class ShoppingTrolleyFragment_ViewBinding<T extends ShoppingTrolleyFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener installed on it.
   */
  private View loadingView;

  private View btnPayView;

  @UiThread
  public ShoppingTrolleyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description text names the field and method, so a missing view reports what needed it.
    view = Utils.findRequiredView(source, R.id.loadingView, "field 'loadStateView' and method 'onClick'");
    target.loadStateView = Utils.castView(view, R.id.loadingView, "field 'loadStateView'", LoadStateView.class);
    loadingView = view;
    // The debouncing listener ignores clicks arriving in quick succession, so one tap reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTotleMoney = Utils.findRequiredViewAsType(source, R.id.tv_totle_money, "field 'tvTotleMoney'", TextView.class);
    target.mUiContainer = Utils.findRequiredViewAsType(source, R.id.layout_ui_container, "field 'mUiContainer'", LinearLayout.class);
    target.pullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_ptr, "field 'pullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loadStateView = null;
    target.cbSelectAll = null;
    target.btnPay = null;
    target.tvTotleMoney = null;
    target.mUiContainer = null;
    target.pullToRefreshRecyclerView = null;

    loadingView.setOnClickListener(null);
    loadingView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;

    this.target = null;
  }
}
