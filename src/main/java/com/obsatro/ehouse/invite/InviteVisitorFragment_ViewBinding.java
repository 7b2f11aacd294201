/*
 * Wires InviteVisitorFragment's view fields and its loading-view click to the given source view
 * hierarchy, and clears them again in unbind. The constructor looks up each view by id, failing if
 * one is missing or of the wrong type. Clicks on the loading view are routed to target.onClick
 * through a debouncing listener.
 */
package com.obsatro.ehouse.invite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.wiget.LoadStateView;

public class InviteVisitorFragment_ViewBinding<T extends InviteVisitorFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener set in the constructor.
   */
  private View loadingViewView;

  @UiThread
  public InviteVisitorFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.loadingView, "field 'mLoadingView' and method 'onClick'");
    target.mLoadingView = Utils.castView(view, R.id.loadingView, "field 'mLoadingView'", LoadStateView.class);
    loadingViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mUicontainer = Utils.findRequiredViewAsType(source, R.id.uicontainer, "field 'mUicontainer'", RelativeLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadingView = null;
    target.mUicontainer = null;
    target.mRecyclerview = null;

    // Removing the listener drops its reference to the fragment along with the cleared fields.
    loadingViewView.setOnClickListener(null);
    loadingViewView = null;

    this.target = null;
  }
}
