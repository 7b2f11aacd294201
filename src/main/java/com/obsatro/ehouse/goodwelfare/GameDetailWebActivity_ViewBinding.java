/*
 * Binds a GameDetailWebActivity's WebView and LoadStateView fields from its inflated layout and
 * routes clicks on the loading view to the activity's onClick. The constructor performs all
 * lookups, and unbind clears the fields and the click listener again; unbind may run only once per
 * binding.
 */
package com.obsatro.ehouse.goodwelfare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.wiget.LoadStateView;

public class GameDetailWebActivity_ViewBinding<T extends GameDetailWebActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the click listener it installs; without it the listener
   * would keep holding the target activity.
   */
  private View loadingViewView;

  @UiThread
  public GameDetailWebActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if R.id.webView is missing or is not a WebView, so a layout
    // change fails here rather than later.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.loadingView, "field 'mLayoutLoadingStatus' and method 'onClick'");
    target.mLayoutLoadingStatus = Utils.castView(view, R.id.loadingView, "field 'mLayoutLoadingStatus'", LoadStateView.class);
    loadingViewView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a burst of taps on
    // the loading view reaches target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;
    target.mLayoutLoadingStatus = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the unbound activity.
    loadingViewView.setOnClickListener(null);
    loadingViewView = null;

    this.target = null;
  }
}
