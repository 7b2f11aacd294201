/*
 * Connects a HouseBuildingChildActivity's title TextView to its view tree and releases it again.
 * The constructor looks the view up by id, and unbind clears it.
 */
package com.obsatro.ehouse.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;

public class HouseBuildingChildActivity_ViewBinding<T extends HouseBuildingChildActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HouseBuildingChildActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;

    this.target = null;
  }
}
