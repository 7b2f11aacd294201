/*
 * Finds the five views of the inflated layout by id, casts them and stores them in the
 * UpdatePasswordFragment fields. It also wires the complete button to the fragment's onClick.
 * unbind reverses all of this, and it can run only once per binding.
 */
package com.obsatro.ehouse.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;

public class UpdatePasswordFragment_ViewBinding<T extends UpdatePasswordFragment> implements Unbinder {
  protected T target;

  private View btnCompleteView;

  @UiThread
  public UpdatePasswordFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTiePassword = Utils.findRequiredViewAsType(source, R.id.tie_password, "field 'mTiePassword'", TextInputEditText.class);
    target.mTilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'mTilPassword'", TextInputLayout.class);
    target.mTieConfirmPassword = Utils.findRequiredViewAsType(source, R.id.tie_confirm_password, "field 'mTieConfirmPassword'", TextInputEditText.class);
    target.mTilConfirmPassword = Utils.findRequiredViewAsType(source, R.id.til_confirm_password, "field 'mTilConfirmPassword'", TextInputLayout.class);
    View view;
    // The button is looked up as a plain View first so the same reference can serve as the field
    // value and as btnCompleteView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'onClick'");
    target.mBtnComplete = Utils.castView(view, R.id.btn_complete, "field 'mBtnComplete'", Button.class);
    btnCompleteView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // handled, so rapid taps do not start two updates.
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
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTiePassword = null;
    target.mTilPassword = null;
    target.mTieConfirmPassword = null;
    target.mTilConfirmPassword = null;
    target.mBtnComplete = null;

    // Clearing the listener drops the anonymous listener's reference to the fragment.
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;

    this.target = null;
  }
}
