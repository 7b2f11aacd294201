/*
 * Binds a ShippingAddressAddActivity's delete image and title label, and sends clicks on the
 * delete image to the activity's no-argument onClick. unbind clears both fields and that listener.
 */
package com.obsatro.ehouse.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;

public class ShippingAddressAddActivity_ViewBinding<T extends ShippingAddressAddActivity> implements Unbinder {
  protected T target;

  private View imgDeleteView;

  @UiThread
  public ShippingAddressAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The delete image is both a field and a click source, so it is found once and then cast. The
    // untyped reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'onClick'");
    target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's onClick takes no argument; only this
        // one view triggers it.
        target.onClick();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgDelete = null;
    target.mTvTitle = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the activity.
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;

    this.target = null;
  }
}
