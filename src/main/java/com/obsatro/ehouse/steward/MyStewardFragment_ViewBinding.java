/*
 * Binds MyStewardFragment's annotated fields to views found in the inflated layout. Each lookup is
 * cast to the field's type and stored on the fragment. The loading view and both contact rows also
 * get debounced click listeners that forward to target.onClick. The binder keeps its own
 * references to those three views so that unbind can remove their listeners after the fragment's
 * fields are cleared. Unbind may run only once.
 */
package com.obsatro.ehouse.steward;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.zhy.autolayout.AutoRelativeLayout;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.wiget.LoadStateView;

public class MyStewardFragment_ViewBinding<T extends MyStewardFragment> implements Unbinder {
  protected T target;

  /**
   * This is held apart from target.mLoadingView because that field is nulled before the listener
   * is removed in unbind.
   */
  private View loadingView;

  private View rlStewardPhone;

  private View rlStewardWechat;

  @UiThread
  public MyStewardFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description string names the
    // field in the error.
    view = Utils.findRequiredView(source, R.id.loadingView, "field 'mLoadingView' and method 'onClick'");
    target.mLoadingView = Utils.castView(view, R.id.loadingView, "field 'mLoadingView'", LoadStateView.class);
    loadingView = view;
    // DebouncingOnClickListener drops rapid repeated taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that need no listener are looked up and cast in one call.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", FixedIndicatorView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
    target.mTvStewardServiceRange = Utils.findRequiredViewAsType(source, R.id.tv_steward_service_range, "field 'mTvStewardServiceRange'", TextView.class);
    target.mTvStewardPhone = Utils.findRequiredViewAsType(source, R.id.tv_steward_phone, "field 'mTvStewardPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_steward_phone, "field 'mRlStewardPhone' and method 'onClick'");
    target.mRlStewardPhone = Utils.castView(view, R.id.rl_steward_phone, "field 'mRlStewardPhone'", RelativeLayout.class);
    rlStewardPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvStewardWechat = Utils.findRequiredViewAsType(source, R.id.tv_steward_wechat, "field 'mTvStewardWechat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_steward_wechat, "field 'mRlStewardWechat' and method 'onClick'");
    target.mRlStewardWechat = Utils.castView(view, R.id.rl_steward_wechat, "field 'mRlStewardWechat'", RelativeLayout.class);
    rlStewardWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mUicontainer = Utils.findRequiredViewAsType(source, R.id.uicontainer, "field 'mUicontainer'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once these fields are nulled, the fragment's text views are null too, which is why
    // showStewardBean checks them.
    target.mLoadingView = null;
    target.mViewpager = null;
    target.mIndicator = null;
    target.mScrollView = null;
    target.mTvStewardServiceRange = null;
    target.mTvStewardPhone = null;
    target.mRlStewardPhone = null;
    target.mTvStewardWechat = null;
    target.mRlStewardWechat = null;
    target.mUicontainer = null;

    // Listeners are removed through the binder's own references, since the target's fields were
    // cleared just above.
    loadingView.setOnClickListener(null);
    loadingView = null;
    rlStewardPhone.setOnClickListener(null);
    rlStewardPhone = null;
    rlStewardWechat.setOnClickListener(null);
    rlStewardWechat = null;

    // Clearing target last marks this binding as spent for the check at the top of unbind.
    this.target = null;
  }
}
