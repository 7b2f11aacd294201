/*
 * Connects the delete icon in the given view tree to the activity's no-argument onClick and
 * disconnects it on unbind. The lookup fails if the layout lacks that id, and a repeated unbind
 * throws because target is cleared the first time.
 */
package com.obsatro.ehouse.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;

public class ShoppingTrolleyActivity_ViewBinding<T extends ShoppingTrolleyActivity> implements Unbinder {
  protected T target;

  private View imgDeleteView;

  @UiThread
  public ShoppingTrolleyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.img_delete, "method 'onClick'");
    imgDeleteView = view;
    // The clicked view is not passed on because onClick takes no arguments, and the debouncing
    // listener filters quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;

    this.target = null;
  }
}
