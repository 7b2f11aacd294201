/*
 * Connects a house row holder's four widget fields to views in its layout and clears them on
 * unbind. Each lookup is required, and the quoted field text names the field when a view is
 * missing or has the wrong type. A second unbind throws because the target is already null.
 */
package com.obsatro.ehouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;

public class MyHouseAdapter$MyHouseViewHolder_ViewBinding<T extends MyHouseAdapter.MyHouseViewHolder> implements Unbinder {
  protected T target;

  /**
   * Must run on the UI thread. It sets mRlRoot before the holder's constructor attaches its click
   * listener.
   */
  @UiThread
  public MyHouseAdapter$MyHouseViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'mTvIdentity'", TextView.class);
    target.mTvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'mTvProject'", TextView.class);
    target.mTvBuilding = Utils.findRequiredViewAsType(source, R.id.tv_building, "field 'mTvBuilding'", TextView.class);
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeat unbind after the fields and target were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvIdentity = null;
    target.mTvProject = null;
    target.mTvBuilding = null;
    target.mRlRoot = null;

    this.target = null;
  }
}
