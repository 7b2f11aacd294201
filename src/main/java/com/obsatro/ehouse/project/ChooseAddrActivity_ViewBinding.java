/*
 * Binds the address-choice screen's confirm view into btnSubmit and makes it call the activity's
 * submit. unbind clears the field and the listener, and a second unbind throws.
 */
package com.obsatro.ehouse.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;

public class ChooseAddrActivity_ViewBinding<T extends ChooseAddrActivity> implements Unbinder {
  protected T target;

  private View viewBtnConfirm;

  @UiThread
  public ChooseAddrActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnSubmit' and method 'submit'");
    // castView accepts any view that is a TextView or a subclass of one, such as a Button.
    target.btnSubmit = Utils.castView(view, R.id.btn_confirm, "field 'btnSubmit'", TextView.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, so submit takes no argument.
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnSubmit = null;

    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;

    this.target = null;
  }
}
