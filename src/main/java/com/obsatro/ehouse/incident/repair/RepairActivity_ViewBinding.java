/*
 * Links the btn_add view of RepairActivity's layout to its onClick method through a debouncing
 * listener, and removes that link on unbind.
 */
package com.obsatro.ehouse.incident.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;

public class RepairActivity_ViewBinding<T extends RepairActivity> implements Unbinder {
  protected T target;

  private View btnAddView;

  @UiThread
  public RepairActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no btn_add, and the description names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding works once; the target is cleared at the end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    btnAddView.setOnClickListener(null);
    btnAddView = null;

    this.target = null;
  }
}
