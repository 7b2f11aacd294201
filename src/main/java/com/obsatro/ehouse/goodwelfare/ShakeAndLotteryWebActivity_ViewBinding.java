/*
 * Binds ShakeAndLotteryWebActivity's three view fields from a source view and sends clicks on the
 * loading view and close button to target.onClick. The click listeners are debouncing, so a tap
 * that arrives before the previous one is handled is dropped. unbind reverses this by clearing the
 * fields, the listeners and the target, and a second call throws IllegalStateException.
 */
package com.obsatro.ehouse.goodwelfare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.wiget.LoadStateView;

public class ShakeAndLotteryWebActivity_ViewBinding<T extends ShakeAndLotteryWebActivity> implements Unbinder {
  protected T target;

  private View loadingViewClick;

  private View ivCloseClick;

  @UiThread
  public ShakeAndLotteryWebActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, and the description names the field and method in the error
    // message.
    view = Utils.findRequiredView(source, R.id.loadingView, "field 'mLoadStateView' and method 'onClick'");
    // Throws if the view found is not a LoadStateView.
    target.mLoadStateView = Utils.castView(view, R.id.loadingView, "field 'mLoadStateView'", LoadStateView.class);
    // Kept so that unbind can remove the listener later.
    loadingViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutUiContainer = Utils.findRequiredViewAsType(source, R.id.uicontainer, "field 'mLayoutUiContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    ivCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadStateView = null;
    target.mLayoutUiContainer = null;
    target.mIvClose = null;

    // Listeners are removed so the views stop calling into the target.
    loadingViewClick.setOnClickListener(null);
    loadingViewClick = null;
    ivCloseClick.setOnClickListener(null);
    ivCloseClick = null;

    this.target = null;
  }
}
