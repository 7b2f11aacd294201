/*
 * Wires a SelectPaymentMethodFragment to its layout. The constructor fills the fragment's two
 * check-box fields and its total-price label, then sends clicks on the two payment rows and the
 * confirm button to the fragment's onClick(View). unbind undoes all of this. The three clickable
 * views are kept in private fields so that unbind can detach their listeners. The constructor must
 * run before unbind, and unbind may run only once.
 */
package com.obsatro.ehouse.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;

public class SelectPaymentMethodFragment_ViewBinding<T extends SelectPaymentMethodFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can clear this row's click listener; the row has no field on the fragment.
   */
  private View rlSelectAlpayView;

  private View rlSelectWechatpayView;

  private View btnConfirmPayView;

  @UiThread
  public SelectPaymentMethodFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.cbSelectAlipay = Utils.findRequiredViewAsType(source, R.id.cb_select_alipay, "field 'cbSelectAlipay'", CheckBox.class);
    target.cbSelectWeichatpay = Utils.findRequiredViewAsType(source, R.id.cb_select_weichatpay, "field 'cbSelectWeichatpay'", CheckBox.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_alpay, "method 'onClick'");
    rlSelectAlpayView = view;
    // All three listeners pass the clicked view on, so the fragment's single onClick must tell the
    // two rows and the button apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_wechatpay, "method 'onClick'");
    rlSelectWechatpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_pay, "method 'onClick'");
    btnConfirmPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbSelectAlipay = null;
    target.cbSelectWeichatpay = null;
    target.tvTotalPrice = null;

    rlSelectAlpayView.setOnClickListener(null);
    rlSelectAlpayView = null;
    rlSelectWechatpayView.setOnClickListener(null);
    rlSelectWechatpayView = null;
    btnConfirmPayView.setOnClickListener(null);
    btnConfirmPayView = null;

    this.target = null;
  }
}
