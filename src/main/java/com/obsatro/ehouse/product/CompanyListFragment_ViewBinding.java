/*
 * Butter Knife binding for CompanyListFragment. The constructor finds three required views in
 * source and assigns them to the target's fields, and it routes loading view clicks through a
 * DebouncingOnClickListener to target.onClick. unbind clears those fields, removes the listener
 * and drops the target, so a second unbind throws.
 */
package com.obsatro.ehouse.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.wiget.LoadStateView;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshRecyclerView;

public class CompanyListFragment_ViewBinding<T extends CompanyListFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener after the target's field is cleared.
   */
  private View loadingView;

  @UiThread
  public CompanyListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required-view lookup throws if the id is missing from the layout, naming the field in
    // the message.
    target.mRecyclerviewPtr = Utils.findRequiredViewAsType(source, R.id.recyclerview_ptr, "field 'mRecyclerviewPtr'", PullToRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.loadingView, "field 'mLoadingView' and method 'onClick'");
    target.mLoadingView = Utils.castView(view, R.id.loadingView, "field 'mLoadingView'", LoadStateView.class);
    loadingView = view;
    // The debouncing listener drops rapid repeat clicks, so target.onClick is not run twice in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mUiContainer = Utils.findRequiredViewAsType(source, R.id.uicontainer, "field 'mUiContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against double unbind, since target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerviewPtr = null;
    target.mLoadingView = null;
    target.mUiContainer = null;

    // The listener holds the target, so removing it releases the fragment from the view.
    loadingView.setOnClickListener(null);
    loadingView = null;

    this.target = null;
  }
}
