/*
 * Binds a HouseBuildingFragment's load-state view and list, and sends clicks on the load-state
 * view to the fragment's onClick. The constructor keeps the clicked view in a field of its own so
 * that unbind can detach its listener after clearing the fragment's fields.
 */
package com.obsatro.ehouse.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.wiget.LoadStateView;

public class HouseBuildingFragment_ViewBinding<T extends HouseBuildingFragment> implements Unbinder {
  protected T target;

  private View viewLoadingView;

  @UiThread
  public HouseBuildingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One untyped lookup serves both the field and the click handler. Its description names both
    // uses, so a missing id reports each one.
    view = Utils.findRequiredView(source, R.id.loadingView, "field 'mLoadingView' and method 'onClick'");
    target.mLoadingView = Utils.castView(view, R.id.loadingView, "field 'mLoadingView'", LoadStateView.class);
    viewLoadingView = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous click has been
    // handled, so one double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadingView = null;
    target.mRecyclerView = null;

    // The listener holds the target. Detaching it stops a later click from calling into a fragment
    // whose view fields are already null.
    viewLoadingView.setOnClickListener(null);
    viewLoadingView = null;

    this.target = null;
  }
}
