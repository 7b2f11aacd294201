/*
 * Binds the comment fragment's loading-state view and pull-to-refresh list into the fragment's
 * fields, and routes clicks on the loading view to the fragment's no-argument onClick. unbind
 * later reverses this. The constructor must run on the main thread after the layout exists. unbind
 * may be called only once: a second call finds target null and throws IllegalStateException.
 */
package com.obsatro.ehouse.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.wiget.LoadStateView;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshRecyclerView;

public class FoodCommentFragment_ViewBinding<T extends FoodCommentFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the clicked view itself, so unbind can still detach its listener after the fragment's
   * field has been cleared.
   */
  private View loadingView;

  @UiThread
  public FoodCommentFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.loadingView, "field 'mLoadingView' and method 'onClick'");
    target.mLoadingView = Utils.castView(view, R.id.loadingView, "field 'mLoadingView'", LoadStateView.class);
    loadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mRecyclerviewPtr = Utils.findRequiredViewAsType(source, R.id.recyclerview_ptr, "field 'mRecyclerviewPtr'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadingView = null;
    target.mRecyclerviewPtr = null;

    loadingView.setOnClickListener(null);
    loadingView = null;

    this.target = null;
  }
}
