/*
 * Butter Knife binding for the welfare tile view holder. The constructor finds the icon view and
 * the title label in the item view and assigns them to the holder. unbind nulls both fields and
 * the target, so a second unbind throws IllegalStateException.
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

public class HomeLifeTopRecycleAdapter$HomeLifeTopViewHolder_ViewBinding<T extends HomeLifeTopRecycleAdapter.HomeLifeTopViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeLifeTopRecycleAdapter$HomeLifeTopViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mSdv = Utils.findRequiredViewAsType(source, R.id.sdv, "field 'mSdv'", SimpleDraweeView.class);
    // Both lookups throw if the id is missing from the layout or the view has another type.
    target.mTvTitleWelfare = Utils.findRequiredViewAsType(source, R.id.tv_title_welfare, "field 'mTvTitleWelfare'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSdv = null;
    target.mTvTitleWelfare = null;

    this.target = null;
  }
}
