/*
 * Binds a PersonalProductCouponFragment's RecyclerView, content container and LoadStateView, and
 * sends taps on the LoadStateView to the fragment's no-argument onClick. unbind clears the three
 * fields and that listener, and fails if it runs twice.
 */
package com.obsatro.ehouse.personal.fragment;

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

public class PersonalProductCouponFragment_ViewBinding<T extends PersonalProductCouponFragment> implements Unbinder {
  protected T target;

  private View loadingViewView;

  @UiThread
  public PersonalProductCouponFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutUiContainer = Utils.findRequiredViewAsType(source, R.id.uicontainer, "field 'mLayoutUiContainer'", RelativeLayout.class);
    // The load-state view is both a field and a click target. It is fetched once, cast to
    // LoadStateView for the field and kept untyped in loadingViewView for unbind.
    view = Utils.findRequiredView(source, R.id.loadingView, "field 'mLoadingView' and method 'onClick'");
    target.mLoadingView = Utils.castView(view, R.id.loadingView, "field 'mLoadingView'", LoadStateView.class);
    loadingViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, since only the load-state view reports here.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mLayoutUiContainer = null;
    target.mLoadingView = null;

    loadingViewView.setOnClickListener(null);
    loadingViewView = null;

    this.target = null;
  }
}
