/*
 * Fills LoginFragment's view fields from its inflated layout. It sends clicks on the two clear
 * icons, the login button and the forgot-password text to the fragment's onClick. Each lookup goes
 * by resource id and is cast to the field's widget type. The four clickable views are also kept
 * here so unbind can remove their listeners. unbind nulls every field the constructor set,
 * detaches the listeners and drops the target, and a second call throws.
 */
package com.obsatro.ehouse.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obsatro.ehouse.R;

public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
  /**
   * unbind sets this to null, and that null is what marks the binding as already released.
   */
  protected T target;

  /**
   * This and the next three fields hold the clickable views only so unbind can reach them after
   * the target's fields are nulled.
   */
  private View ivClearAccountView;

  private View ivClearPasswordView;

  private View btnLoginView;

  private View tvForgetpwdView;

  @UiThread
  public LoginFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Views without click handling are found and cast in a single call.
    target.mSdvHead = Utils.findRequiredViewAsType(source, R.id.sdv_head, "field 'mSdvHead'", SimpleDraweeView.class);
    target.mTieAccount = Utils.findRequiredViewAsType(source, R.id.tie_account, "field 'mTieAccount'", TextInputEditText.class);
    target.mTilAccount = Utils.findRequiredViewAsType(source, R.id.til_account, "field 'mTilAccount'", TextInputLayout.class);
    target.mTiePassword = Utils.findRequiredViewAsType(source, R.id.tie_password, "field 'mTiePassword'", TextInputEditText.class);
    target.mTilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'mTilPassword'", TextInputLayout.class);
    // Clickable views are found first as a plain View, then cast for the field and given a
    // listener. The same View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_clear_account, "field 'mIvClearAccount' and method 'onClick'");
    target.mIvClearAccount = Utils.castView(view, R.id.iv_clear_account, "field 'mIvClearAccount'", ImageView.class);
    ivClearAccountView = view;
    // Each debouncing listener forwards to the single onClick, which tells the four views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_password, "field 'mIvClearPassword' and method 'onClick'");
    target.mIvClearPassword = Utils.castView(view, R.id.iv_clear_password, "field 'mIvClearPassword'", ImageView.class);
    ivClearPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetpwd, "field 'mTvForgetpwd' and method 'onClick'");
    target.mTvForgetpwd = Utils.castView(view, R.id.tv_forgetpwd, "field 'mTvForgetpwd'", TextView.class);
    tvForgetpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutUiContainer = Utils.findRequiredViewAsType(source, R.id.layout_ui_container, "field 'mLayoutUiContainer'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, whose listener fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSdvHead = null;
    target.mTieAccount = null;
    target.mTilAccount = null;
    target.mTiePassword = null;
    target.mTilPassword = null;
    target.mIvClearAccount = null;
    target.mIvClearPassword = null;
    target.mBtnLogin = null;
    target.mTvForgetpwd = null;
    target.mLayoutUiContainer = null;

    // Detaching the listeners means the released views can no longer call into a fragment whose
    // fields are now null.
    ivClearAccountView.setOnClickListener(null);
    ivClearAccountView = null;
    ivClearPasswordView.setOnClickListener(null);
    ivClearPasswordView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvForgetpwdView.setOnClickListener(null);
    tvForgetpwdView = null;

    this.target = null;
  }
}
