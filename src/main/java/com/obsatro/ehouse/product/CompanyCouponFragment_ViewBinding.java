/*
 * Butter Knife binding for CompanyCouponFragment. The constructor finds the load-state and
 * pull-to-refresh views in the source view, assigns them to the fragment and routes load-state
 * clicks to onClick; unbind undoes all of it.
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

public class CompanyCouponFragment_ViewBinding<T extends CompanyCouponFragment> implements Unbinder {
  protected T target;

  private View loadingView;

  @UiThread
  public CompanyCouponFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.loadingView, "field 'mLayoutLoadingStatus' and method 'onClick'");
    target.mLayoutLoadingStatus = Utils.castView(view, R.id.loadingView, "field 'mLayoutLoadingStatus'", LoadStateView.class);
    loadingView = view;
    // DebouncingOnClickListener drops clicks that follow in quick succession, so rapid repeat taps
    // reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mListviewPullToRefresh = Utils.findRequiredViewAsType(source, R.id.recyclerview_ptr, "field 'mListviewPullToRefresh'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLayoutLoadingStatus = null;
    target.mListviewPullToRefresh = null;

    // Clearing the listener drops the anonymous class's reference to the fragment.
    loadingView.setOnClickListener(null);
    loadingView = null;

    this.target = null;
  }
}
