/*
 * Looks up a HouseBuildingChildFragment's RecyclerView and LoadStateView in the given source view
 * and stores them in the fragment's fields. unbind clears both fields and drops the target, after
 * which the binding cannot be reused.
 */
package com.obsatro.ehouse.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.wiget.LoadStateView;

public class HouseBuildingChildFragment_ViewBinding<T extends HouseBuildingChildFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HouseBuildingChildFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, and the
    // message names the field that failed.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", LoadStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mLoadingView = null;

    // Dropping target marks the binding as released, so a repeat unbind fails the null check
    // above.
    this.target = null;
  }
}
