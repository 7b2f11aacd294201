/*
 * Connects a BindEmailFragment to its layout. An email input, a clear icon and a confirm button
 * become fields, and taps on the icon and the button both go to the fragment's onClick(View).
 * unbind nulls the fields, detaches both listeners and throws if it is called a second time.
 */
package com.obsatro.ehouse.personal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;

public class BindEmailFragment_ViewBinding<T extends BindEmailFragment> implements Unbinder {
  protected T target;

  private View ivClearView;

  private View btnConfirmView;

  @UiThread
  public BindEmailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    // Found as a plain view first, so the same object serves both as the typed mIvClear field and
    // as the listener host kept in ivClearView.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onClick'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners share one handler, which gets the tapped view so it can tell clear from
        // confirm.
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

    target.mEtEmail = null;
    target.mIvClear = null;
    target.mBtnConfirm = null;

    // Listeners are removed as well as fields nulled, so a tap after unbind no longer reaches the
    // fragment.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    this.target = null;
  }
}
