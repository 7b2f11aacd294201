/*
 * Binds the identity button of MyHouseActivity to its no-argument onClick and undoes that binding
 * on unbind.
 */
package com.obsatro.ehouse.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;

public class MyHouseActivity_ViewBinding<T extends MyHouseActivity> implements Unbinder {
  protected T target;

  private View view2131755279;

  @UiThread
  public MyHouseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the message names the method that needs it.
    view = Utils.findRequiredView(source, R.id.btn_identity, "method 'onClick'");
    view2131755279 = view;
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
    // A second unbind throws instead of passing silently; dropping the listener and the view
    // reference lets the activity be collected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131755279.setOnClickListener(null);
    view2131755279 = null;

    this.target = null;
  }
}
