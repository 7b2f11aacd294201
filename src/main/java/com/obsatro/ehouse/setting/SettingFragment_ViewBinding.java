/*
 * Binds SettingFragment's about section, push checkbox and cache-size label by id inside source,
 * and routes taps on the checkbox and on four menu rows to the fragment's single onClick(View).
 * All five listeners pass the tapped view, so onClick must tell them apart by its id. unbind nulls
 * the five fields, detaches each listener and clears target; a second call throws
 * IllegalStateException.
 */
package com.obsatro.ehouse.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obsatro.ehouse.R;

public class SettingFragment_ViewBinding<T extends SettingFragment> implements Unbinder {
  protected T target;

  /**
   * The five views below carry click listeners and are kept here so unbind can detach them; only
   * the checkbox is also stored on the fragment.
   */
  private View cbPushView;

  private View mvFeedBackView;

  private View mvAgreementView;

  private View mvCheckUpdateView;

  private View mvClearCacheView;

  @UiThread
  public SettingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mIvAboutLogo = Utils.findRequiredViewAsType(source, R.id.iv_about_logo, "field 'mIvAboutLogo'", SimpleDraweeView.class);
    target.mTvAboutName = Utils.findRequiredViewAsType(source, R.id.tv_about_name, "field 'mTvAboutName'", TextView.class);
    target.mTvAboutVersion = Utils.findRequiredViewAsType(source, R.id.tv_about_version, "field 'mTvAboutVersion'", TextView.class);
    // The checkbox is both a field and a click source, so it is found once and then cast to
    // CheckBox for the field.
    view = Utils.findRequiredView(source, R.id.cb_push, "field 'mCbPush' and method 'onClick'");
    target.mCbPush = Utils.castView(view, R.id.cb_push, "field 'mCbPush'", CheckBox.class);
    cbPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'mTvCacheSize'", TextView.class);
    // The rows from here on are click targets only; the fragment gets no field for them, so their
    // lookups name just the method in the error text.
    view = Utils.findRequiredView(source, R.id.mv_feed_back, "method 'onClick'");
    mvFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mv_agreement, "method 'onClick'");
    mvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mv_check_update, "method 'onClick'");
    mvCheckUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mv_clear_cache, "method 'onClick'");
    mvClearCacheView = view;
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
    // Each binding unbinds once: target is nulled at the end, so any later call stops here before
    // touching views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvAboutLogo = null;
    target.mTvAboutName = null;
    target.mTvAboutVersion = null;
    target.mCbPush = null;
    target.mTvCacheSize = null;

    // Detaching the listeners drops each view's reference to the fragment, which the anonymous
    // listeners hold through target.
    cbPushView.setOnClickListener(null);
    cbPushView = null;
    mvFeedBackView.setOnClickListener(null);
    mvFeedBackView = null;
    mvAgreementView.setOnClickListener(null);
    mvAgreementView = null;
    mvCheckUpdateView.setOnClickListener(null);
    mvCheckUpdateView = null;
    mvClearCacheView.setOnClickListener(null);
    mvClearCacheView = null;

    this.target = null;
  }
}
