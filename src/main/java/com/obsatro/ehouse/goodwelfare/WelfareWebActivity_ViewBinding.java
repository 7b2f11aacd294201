package com.obsatro.ehouse.goodwelfare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;

/**
 * Looks up the title TextView in a WelfareWebActivity's layout and stores it in mTvTitle; unbind
 * clears the field, and may be called only once.
 */
public class WelfareWebActivity_ViewBinding<T extends WelfareWebActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WelfareWebActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if R.id.tv_title is absent or is not a TextView, so the activity never holds a
    // wrongly typed title view.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind: target is null once bindings have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;

    this.target = null;
  }
}
