/*
 * Connects a BindPhoneFragment to its layout. A phone-input container, the phone and authcode
 * inputs, and the get-auth and confirm buttons become fields, and taps on both buttons reach the
 * fragment's onClick(View). unbind clears every field and listener and may run only once.
 */
package com.obsatro.ehouse.personal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;

public class BindPhoneFragment_ViewBinding<T extends BindPhoneFragment> implements Unbinder {
  protected T target;

  private View btnGetauthView;

  private View btnConfirmView;

  @UiThread
  public BindPhoneFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or the view's type differs, with the quoted
    // field name in the message.
    target.mContainerInputPhone = Utils.findRequiredViewAsType(source, R.id.container_input_phone, "field 'mContainerInputPhone'", LinearLayout.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtAuthcode = Utils.findRequiredViewAsType(source, R.id.et_authcode, "field 'mEtAuthcode'", EditText.class);
    // The button is fetched untyped, cast for the field and kept in btnGetauthView so that unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_getauth, "field 'mBtnGetauth' and method 'onClick'");
    target.mBtnGetauth = Utils.castView(view, R.id.btn_getauth, "field 'mBtnGetauth'", Button.class);
    btnGetauthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is passed through so one handler can branch on the id of the button that was
        // tapped.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    btnConfirmView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContainerInputPhone = null;
    target.mEtPhone = null;
    target.mEtAuthcode = null;
    target.mBtnGetauth = null;
    target.mBtnConfirm = null;

    // Listeners are detached before the references go, so later taps do not call into a fragment
    // whose fields are now null.
    btnGetauthView.setOnClickListener(null);
    btnGetauthView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    this.target = null;
  }
}
