/*
 * Binds the web fragment's loading-state view and its frame container, and routes loading-view
 * clicks to the fragment's no-argument onClick. unbind clears both fields and the listener, and
 * throws on a second call.
 */
package com.obsatro.ehouse.product.push;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.wiget.LoadStateView;

public class PushProductWebFragment_ViewBinding<T extends PushProductWebFragment> implements Unbinder {
  protected T target;

  private View loadingView;

  @UiThread
  public PushProductWebFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.loadingView, "field 'mLoadingView' and method 'onClick'");
    target.mLoadingView = Utils.castView(view, R.id.loadingView, "field 'mLoadingView'", LoadStateView.class);
    loadingView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The container must be a FrameLayout; any other type in the layout throws here.
    target.mUicontainer = Utils.findRequiredViewAsType(source, R.id.uicontainer, "field 'mUicontainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadingView = null;
    target.mUicontainer = null;

    loadingView.setOnClickListener(null);
    loadingView = null;

    this.target = null;
  }
}
