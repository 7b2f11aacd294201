/*
 * Binds the register-form views of an InputUserInfoFragment into its fields, and sends clicks on
 * the register button and the agreement text to the fragment's onClick. The constructor finds each
 * view by id in the given source view and casts it to the field's widget type. It also keeps the
 * two clickable views here so that unbind can remove their listeners. unbind nulls every field the
 * constructor set, clears both listeners and drops the target.
 */
package com.obsatro.ehouse.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;

public class InputUserInfoFragment_ViewBinding<T extends InputUserInfoFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener, because the target's own field is nulled
   * separately.
   */
  private View btnRegisterView;

  private View tvAgreementView;

  @UiThread
  public InputUserInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup: if the id is absent, binding fails instead of leaving the field null, and
    // the description string names the field and the method this view serves.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onClick'");
    target.mBtnRegister = Utils.castView(view, R.id.btn_register, "field 'mBtnRegister'", Button.class);
    btnRegisterView = view;
    // The debouncing listener ignores a click that comes right after another one, and both
    // clickable views forward to the same target onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'mTvAgreement' and method 'onClick'");
    target.mTvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text fields and their layouts get no listeners, so unbind only has to null them.
    target.mTieName = Utils.findRequiredViewAsType(source, R.id.tie_name, "field 'mTieName'", TextInputEditText.class);
    target.mTilName = Utils.findRequiredViewAsType(source, R.id.til_name, "field 'mTilName'", TextInputLayout.class);
    target.mTiePassword = Utils.findRequiredViewAsType(source, R.id.tie_password, "field 'mTiePassword'", TextInputEditText.class);
    target.mTilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'mTilPassword'", TextInputLayout.class);
    target.mTieConfirmPassword = Utils.findRequiredViewAsType(source, R.id.tie_confirm_password, "field 'mTieConfirmPassword'", TextInputEditText.class);
    target.mTilConfirmPassword = Utils.findRequiredViewAsType(source, R.id.til_confirm_password, "field 'mTilConfirmPassword'", TextInputLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, before it could reach the listener fields that the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnRegister = null;
    target.mTvAgreement = null;
    target.mTieName = null;
    target.mTilName = null;
    target.mTiePassword = null;
    target.mTilPassword = null;
    target.mTieConfirmPassword = null;
    target.mTilConfirmPassword = null;

    // Removing the listeners stops the detached views from calling a target whose fields are
    // already null.
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;

    this.target = null;
  }
}
