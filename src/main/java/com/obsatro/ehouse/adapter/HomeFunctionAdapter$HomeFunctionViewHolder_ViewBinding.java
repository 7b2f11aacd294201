/*
 * Butter Knife binding for the home function view holder. The constructor finds the image view and
 * the name label in the item view and stores them in the holder's fields. unbind clears those
 * fields and the target, so it works once and throws on any later call.
 */
package com.obsatro.ehouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obsatro.ehouse.R;

public class HomeFunctionAdapter$HomeFunctionViewHolder_ViewBinding<T extends HomeFunctionAdapter.HomeFunctionViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeFunctionAdapter$HomeFunctionViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the inflated layout or the view has
    // another type; the quoted field name goes into that error.
    target.mSdvFunction = Utils.findRequiredViewAsType(source, R.id.sdv_function, "field 'mSdvFunction'", SimpleDraweeView.class);
    target.mTvFunctionName = Utils.findRequiredViewAsType(source, R.id.tv_function_name, "field 'mTvFunctionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSdvFunction = null;
    target.mTvFunctionName = null;

    this.target = null;
  }
}
