/*
 * Butter Knife binding that finds the activity's three views in the source view, casts each to its
 * field type, and sends debounced clicks on loadingView to target.onClick(). unbind clears the
 * fields and the click listener, and calling it a second time throws IllegalStateException.
 */
package com.obsatro.ehouse.product.groupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.wiget.LoadStateView;
import com.obsatro.ehouse.wiget.jsbridge.BridgeWebView;

public class GroupOnProductWebActivity_ViewBinding<T extends GroupOnProductWebActivity> implements Unbinder {
  protected T target;

  private View loadingView;

  @UiThread
  public GroupOnProductWebActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming this field and method when the layout has no
    // loadingView.
    view = Utils.findRequiredView(source, R.id.loadingView, "field 'mLoadStateView' and method 'onClick'");
    target.mLoadStateView = Utils.castView(view, R.id.loadingView, "field 'mLoadStateView'", LoadStateView.class);
    // Kept so unbind can remove the click listener it set.
    loadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mBridgeWebview = Utils.findRequiredViewAsType(source, R.id.bridge_webview, "field 'mBridgeWebview'", BridgeWebView.class);
    target.mLayoutUiContainer = Utils.findRequiredViewAsType(source, R.id.uicontainer, "field 'mLayoutUiContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, which is how a repeat call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadStateView = null;
    target.mBridgeWebview = null;
    target.mLayoutUiContainer = null;

    loadingView.setOnClickListener(null);
    loadingView = null;

    this.target = null;
  }
}
