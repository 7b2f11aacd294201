/*
 * Connects InputPhoneNumberFragment's view fields to the views in its inflated layout and wires
 * the auth button's click to onClick. The constructor looks up each id in source and fails if a
 * view is missing or has the wrong type. unbind reverses every assignment, so the fragment holds
 * no views once its view is gone. The binding keeps the target and the button so that unbind can
 * clear the click listener; unbind may be called only once, and a second call throws.
 */
package com.obsatro.ehouse.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;

public class InputPhoneNumberFragment_ViewBinding<T extends InputPhoneNumberFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener set on this button.
   */
  private View viewBtnGetauth;

  @UiThread
  public InputPhoneNumberFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is absent from source or
    // the view is not the expected type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPhoneNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_phone_number1, "field 'mTvPhoneNumber1'", TextView.class);
    target.mTvPhoneNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_phone_number2, "field 'mTvPhoneNumber2'", TextView.class);
    target.mTvPhoneNumber3 = Utils.findRequiredViewAsType(source, R.id.tv_phone_number3, "field 'mTvPhoneNumber3'", TextView.class);
    target.mTvPhoneNumber4 = Utils.findRequiredViewAsType(source, R.id.tv_phone_number4, "field 'mTvPhoneNumber4'", TextView.class);
    target.mTvPhoneNumber5 = Utils.findRequiredViewAsType(source, R.id.tv_phone_number5, "field 'mTvPhoneNumber5'", TextView.class);
    target.mTvPhoneNumber6 = Utils.findRequiredViewAsType(source, R.id.tv_phone_number6, "field 'mTvPhoneNumber6'", TextView.class);
    target.mTvPhoneNumber7 = Utils.findRequiredViewAsType(source, R.id.tv_phone_number7, "field 'mTvPhoneNumber7'", TextView.class);
    target.mTvPhoneNumber8 = Utils.findRequiredViewAsType(source, R.id.tv_phone_number8, "field 'mTvPhoneNumber8'", TextView.class);
    target.mTvPhoneNumber9 = Utils.findRequiredViewAsType(source, R.id.tv_phone_number9, "field 'mTvPhoneNumber9'", TextView.class);
    target.mTvPhoneNumber10 = Utils.findRequiredViewAsType(source, R.id.tv_phone_number10, "field 'mTvPhoneNumber10'", TextView.class);
    target.mTvPhoneNumber11 = Utils.findRequiredViewAsType(source, R.id.tv_phone_number11, "field 'mTvPhoneNumber11'", TextView.class);
    target.mEtInputPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_input_phone_number, "field 'mEtInputPhoneNumber'", EditText.class);
    // The button is looked up once as a plain View, so the same reference serves both the typed
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_getauth, "field 'mBtnGetauth' and method 'onClick'");
    target.mBtnGetauth = Utils.castView(view, R.id.btn_getauth, "field 'mBtnGetauth'", Button.class);
    viewBtnGetauth = view;
    // DebouncingOnClickListener ignores a click that arrives while the previous one is still being
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mTvPhoneNumber1 = null;
    target.mTvPhoneNumber2 = null;
    target.mTvPhoneNumber3 = null;
    target.mTvPhoneNumber4 = null;
    target.mTvPhoneNumber5 = null;
    target.mTvPhoneNumber6 = null;
    target.mTvPhoneNumber7 = null;
    target.mTvPhoneNumber8 = null;
    target.mTvPhoneNumber9 = null;
    target.mTvPhoneNumber10 = null;
    target.mTvPhoneNumber11 = null;
    target.mEtInputPhoneNumber = null;
    target.mBtnGetauth = null;

    // The listener is cleared before the reference is dropped, so the button no longer reaches the
    // fragment through the anonymous listener.
    viewBtnGetauth.setOnClickListener(null);
    viewBtnGetauth = null;

    this.target = null;
  }
}
