/*
 * Binds InputAuthCodeFragment's view fields to views found by id in a source view, and wires the
 * resend and Next clicks to the fragment's onClick. unbind reverses the binding: it nulls every
 * field, detaches both click listeners and drops the target. It may run only once per binding.
 */
package com.obsatro.ehouse.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;

public class InputAuthCodeFragment_ViewBinding<T extends InputAuthCodeFragment> implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  protected T target;

  /**
   * Kept so unbind can detach the resend click listener.
   */
  private View resendView;

  /**
   * Kept so unbind can detach the Next click listener.
   */
  private View nextView;

  @UiThread
  public InputAuthCodeFragment_ViewBinding(final T target, View source) {
    // Each lookup is required: a missing id or a view of the wrong type fails immediately, with
    // the quoted field description in the message.
    this.target = target;

    View view;
    target.mTvNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_number1, "field 'mTvNumber1'", TextView.class);
    target.mTvNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_number2, "field 'mTvNumber2'", TextView.class);
    target.mTvNumber3 = Utils.findRequiredViewAsType(source, R.id.tv_number3, "field 'mTvNumber3'", TextView.class);
    target.mTvNumber4 = Utils.findRequiredViewAsType(source, R.id.tv_number4, "field 'mTvNumber4'", TextView.class);
    target.mTvNumber5 = Utils.findRequiredViewAsType(source, R.id.tv_number5, "field 'mTvNumber5'", TextView.class);
    target.mTvNumber6 = Utils.findRequiredViewAsType(source, R.id.tv_number6, "field 'mTvNumber6'", TextView.class);
    target.mTvNumber7 = Utils.findRequiredViewAsType(source, R.id.tv_number7, "field 'mTvNumber7'", TextView.class);
    target.mTvNumber8 = Utils.findRequiredViewAsType(source, R.id.tv_number8, "field 'mTvNumber8'", TextView.class);
    target.mTvNumber9 = Utils.findRequiredViewAsType(source, R.id.tv_number9, "field 'mTvNumber9'", TextView.class);
    target.mTvNumber10 = Utils.findRequiredViewAsType(source, R.id.tv_number10, "field 'mTvNumber10'", TextView.class);
    target.mTvNumber11 = Utils.findRequiredViewAsType(source, R.id.tv_number11, "field 'mTvNumber11'", TextView.class);
    target.mTvCode1 = Utils.findRequiredViewAsType(source, R.id.tv_code1, "field 'mTvCode1'", TextView.class);
    target.mDivider1 = Utils.findRequiredView(source, R.id.divider1, "field 'mDivider1'");
    target.mLayoutCode1 = Utils.findRequiredViewAsType(source, R.id.layout_code1, "field 'mLayoutCode1'", RelativeLayout.class);
    target.mTvCode2 = Utils.findRequiredViewAsType(source, R.id.tv_code2, "field 'mTvCode2'", TextView.class);
    target.mDivider2 = Utils.findRequiredView(source, R.id.divider2, "field 'mDivider2'");
    target.mLayoutCode2 = Utils.findRequiredViewAsType(source, R.id.layout_code2, "field 'mLayoutCode2'", RelativeLayout.class);
    target.mTvCode3 = Utils.findRequiredViewAsType(source, R.id.tv_code3, "field 'mTvCode3'", TextView.class);
    target.mDivider3 = Utils.findRequiredView(source, R.id.divider3, "field 'mDivider3'");
    target.mLayoutCode3 = Utils.findRequiredViewAsType(source, R.id.layout_code3, "field 'mLayoutCode3'", RelativeLayout.class);
    target.mTvCode4 = Utils.findRequiredViewAsType(source, R.id.tv_code4, "field 'mTvCode4'", TextView.class);
    target.mDivider4 = Utils.findRequiredView(source, R.id.divider4, "field 'mDivider4'");
    target.mLayoutCode4 = Utils.findRequiredViewAsType(source, R.id.layout_code4, "field 'mLayoutCode4'", RelativeLayout.class);
    target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", TextView.class);
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
    // The resend view is found once and used both as the typed field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_resend, "field 'mTvResend' and method 'onClick'");
    target.mTvResend = Utils.castView(view, R.id.tv_resend, "field 'mTvResend'", TextView.class);
    resendView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the view to the
    // fragment's onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlContainerResend = Utils.findRequiredViewAsType(source, R.id.ll_container_resend, "field 'mLlContainerResend'", LinearLayout.class);
    target.mEdInputAuthCode = Utils.findRequiredViewAsType(source, R.id.ed_input_auth_code, "field 'mEdInputAuthCode'", EditText.class);
    // Same pattern as resend: one lookup serves both the mBtnNext field and the click binding.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    nextView = view;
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
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field lets the views be collected after the fragment's view is
    // destroyed.
    target.mTvNumber1 = null;
    target.mTvNumber2 = null;
    target.mTvNumber3 = null;
    target.mTvNumber4 = null;
    target.mTvNumber5 = null;
    target.mTvNumber6 = null;
    target.mTvNumber7 = null;
    target.mTvNumber8 = null;
    target.mTvNumber9 = null;
    target.mTvNumber10 = null;
    target.mTvNumber11 = null;
    target.mTvCode1 = null;
    target.mDivider1 = null;
    target.mLayoutCode1 = null;
    target.mTvCode2 = null;
    target.mDivider2 = null;
    target.mLayoutCode2 = null;
    target.mTvCode3 = null;
    target.mDivider3 = null;
    target.mLayoutCode3 = null;
    target.mTvCode4 = null;
    target.mDivider4 = null;
    target.mLayoutCode4 = null;
    target.mTvError = null;
    target.mTvCountDown = null;
    target.mTvResend = null;
    target.mLlContainerResend = null;
    target.mEdInputAuthCode = null;
    target.mBtnNext = null;

    // Detaching the listeners breaks the reference from the views back to the fragment through the
    // anonymous listeners.
    resendView.setOnClickListener(null);
    resendView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    // Cleared last, so the guard above rejects any later call.
    this.target = null;
  }
}
