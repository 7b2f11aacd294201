/*
 * Looks up the views of MyHouseFragment in the inflated layout and assigns them to its fields.
 * Clicks on the load-state view and on the add row go to onClick(View), which tells them apart by
 * id. unbind clears the fields and listeners and may be called only once.
 */
package com.obsatro.ehouse.house;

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

public class MyHouseFragment_ViewBinding<T extends MyHouseFragment> implements Unbinder {
  protected T target;

  private View view2131755028;

  private View view2131755455;

  @UiThread
  public MyHouseFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The load-state view is both a field and a click source, so this single lookup serves both.
    view = Utils.findRequiredView(source, R.id.loadingView, "field 'mLoadingView' and method 'onClick'");
    target.mLoadingView = Utils.castView(view, R.id.loadingView, "field 'mLoadingView'", LoadStateView.class);
    view2131755028 = view;
    // Debounced listener: repeated taps in quick succession are dropped, so a retry or the add
    // screen is not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Required lookups throw when binding if the view is missing or of a different type, naming
    // the field in the message.
    target.mRecyclerviewPtr = Utils.findRequiredViewAsType(source, R.id.recyclerview_ptr, "field 'mRecyclerviewPtr'", PullToRefreshRecyclerView.class);
    target.mUicontainer = Utils.findRequiredViewAsType(source, R.id.uicontainer, "field 'mUicontainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_add, "method 'onClick'");
    view2131755455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Copied to a local first; a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields keeps the fragment from holding views after its view is destroyed.
    target.mLoadingView = null;
    target.mRecyclerviewPtr = null;
    target.mUicontainer = null;

    view2131755028.setOnClickListener(null);
    view2131755028 = null;
    view2131755455.setOnClickListener(null);
    view2131755455 = null;

    this.target = null;
  }
}
