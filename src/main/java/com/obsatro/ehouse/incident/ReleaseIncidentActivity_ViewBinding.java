/*
 * Binds ReleaseIncidentActivity's release button and title label and sends debounced clicks on the
 * release button to onClick(). unbind nulls both fields, removes the button's listener and drops
 * the target, so a second unbind throws.
 */
package com.obsatro.ehouse.incident;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;

public class ReleaseIncidentActivity_ViewBinding<T extends ReleaseIncidentActivity> implements Unbinder {
  protected T target;

  private View viewBtnRelease;

  @UiThread
  public ReleaseIncidentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view with id btn_release is cast to TextView. A layout where it has another type fails
    // here, with mTvRelease named in the message.
    view = Utils.findRequiredView(source, R.id.btn_release, "field 'mTvRelease' and method 'onClick'");
    target.mTvRelease = Utils.castView(view, R.id.btn_release, "field 'mTvRelease'", TextView.class);
    viewBtnRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The title is bound after the click listener. A missing title therefore throws only after the
    // listener is already set.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvRelease = null;
    target.mTvTitle = null;

    viewBtnRelease.setOnClickListener(null);
    viewBtnRelease = null;

    this.target = null;
  }
}
