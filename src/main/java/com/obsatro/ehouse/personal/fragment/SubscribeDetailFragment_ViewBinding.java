/*
 * Binds SubscribeDetailFragment's annotated view fields and the click handler on its load-state
 * view. The constructor looks up every view by id in the given root and writes it straight into
 * the target's package-private fields. findRequiredView throws when an id is missing, naming the
 * field in the message. unbind clears the fields and the one listener and may be called only once.
 */
package com.obsatro.ehouse.personal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.wiget.LoadStateView;

public class SubscribeDetailFragment_ViewBinding<T extends SubscribeDetailFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View loadingView;

  @UiThread
  public SubscribeDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error message when the id is missing; this one
    // view serves both a field and a click method.
    view = Utils.findRequiredView(source, R.id.loadingView, "field 'mLoadingStatus' and method 'onClick'");
    target.mLoadingStatus = Utils.castView(view, R.id.loadingView, "field 'mLoadingStatus'", LoadStateView.class);
    loadingView = view;
    // Debounced, so a burst of taps on the load-state view triggers onClick once rather than
    // restarting the presenter several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mUiContainer = Utils.findRequiredView(source, R.id.uicontainer, "field 'mUiContainer'");
    target.mBtnCancelOrder = Utils.findRequiredViewAsType(source, R.id.btn_cancel_order, "field 'mBtnCancelOrder'", Button.class);
    target.mBtnGoToPay = Utils.findRequiredViewAsType(source, R.id.btn_go_to_pay, "field 'mBtnGoToPay'", Button.class);
    target.mBtnConfirmReceiveOrder = Utils.findRequiredViewAsType(source, R.id.btn_confirm_receive_order, "field 'mBtnConfirmReceiveOrder'", Button.class);
    target.mBtnReturnOrder = Utils.findRequiredViewAsType(source, R.id.btn_return_order, "field 'mBtnReturnOrder'", Button.class);
    target.mBtnComment = Utils.findRequiredViewAsType(source, R.id.btn_comment, "field 'mBtnComment'", Button.class);
    target.mLlOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'mLlOperation'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.mBtnGetCar = Utils.findRequiredViewAsType(source, R.id.btn_get_car, "field 'mBtnGetCar'", Button.class);
    target.mBtnDropCar = Utils.findRequiredViewAsType(source, R.id.btn_drop_car, "field 'mBtnDropCar'", Button.class);
    target.mBtnRentCancel = Utils.findRequiredViewAsType(source, R.id.btn_rent_cancel, "field 'mBtnRentCancel'", Button.class);
    target.mBtnRentPay = Utils.findRequiredViewAsType(source, R.id.btn_rent_pay, "field 'mBtnRentPay'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadingStatus = null;
    target.mUiContainer = null;
    target.mBtnCancelOrder = null;
    target.mBtnGoToPay = null;
    target.mBtnConfirmReceiveOrder = null;
    target.mBtnReturnOrder = null;
    target.mBtnComment = null;
    target.mLlOperation = null;
    target.recyclerView = null;
    target.mBtnGetCar = null;
    target.mBtnDropCar = null;
    target.mBtnRentCancel = null;
    target.mBtnRentPay = null;

    // Removing the listener drops its reference to the fragment held by the view.
    loadingView.setOnClickListener(null);
    loadingView = null;

    this.target = null;
  }
}
