/*
 * Wires the add button in a ComplainActivity's layout to the activity's no-argument onClick, and
 * removes that wiring in unbind. Only this one view is bound, and no field on the activity is set.
 * unbind nulls target, so calling it a second time throws IllegalStateException.
 */
package com.obsatro.ehouse.incident.complain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;

public class ComplainActivity_ViewBinding<T extends ComplainActivity> implements Unbinder {
  protected T target;

  private View view2131755221;

  @UiThread
  public ComplainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    view2131755221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on because the target method takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The listener captures target, so it is detached before the view reference is dropped.
    view2131755221.setOnClickListener(null);
    view2131755221 = null;

    this.target = null;
  }
}
