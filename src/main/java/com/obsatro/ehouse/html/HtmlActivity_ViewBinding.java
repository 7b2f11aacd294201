/*
 * Binds HtmlActivity's WebView, load-state view, toolbar and back button, and wires two click
 * handlers. The back button calls back(), and the view with id loadBtn calls onClick(). Both
 * clicked views are held in fields, so unbind can detach their listeners after clearing the four
 * bound fields.
 */
package com.obsatro.ehouse.html;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.wiget.LoadStateView;

public class HtmlActivity_ViewBinding<T extends HtmlActivity> implements Unbinder {
  protected T target;

  private View btnBackView;

  private View loadBtnView;

  @UiThread
  public HtmlActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mLayoutLoadingStatus = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLayoutLoadingStatus'", LoadStateView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'mToolBar'", Toolbar.class);
    // The back button is both a field and a click source, so one lookup is cast and also kept.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'back'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageButton.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // loadBtn has no matching field. Only its listener is bound, and the stored view is the
    // binding's only reference for removing it.
    view = Utils.findRequiredView(source, R.id.loadBtn, "method 'onClick'");
    loadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no argument, so the tapped view is not passed on.
        target.onClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;
    target.mLayoutLoadingStatus = null;
    target.mToolBar = null;
    target.mBtnBack = null;

    // Listeners are removed only after the fields are nulled. The stored views are the binding's
    // own copies, so clearing the fields does not affect them.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    loadBtnView.setOnClickListener(null);
    loadBtnView = null;

    this.target = null;
  }
}
