/*
 * Binds the coupon sheet's list into mRecyclerView and wires the dismiss button to the fragment's
 * onClick. unbind clears both and fails with IllegalStateException if run twice.
 */
package com.obsatro.ehouse.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;

public class ProductCouponFragment_ViewBinding<T extends ProductCouponFragment> implements Unbinder {
  protected T target;

  /**
   * The dismiss button has no field on the fragment, so this reference is the only way unbind can
   * reach it to remove its listener.
   */
  private View btnDismissView;

  @UiThread
  public ProductCouponFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.btn_dismiss, "method 'onClick'");
    btnDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    btnDismissView.setOnClickListener(null);
    btnDismissView = null;

    this.target = null;
  }
}
