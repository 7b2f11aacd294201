/*
 * Binds a ReleaseIncidentFragment's widget fields to views found under a given root view, and
 * sends taps on six of them to the fragment's onClick(View). unbind undoes all of it. The
 * constructor looks up each required view and stores it on the target. For each clickable view it
 * also keeps a private reference, so unbind can detach the listener later. The constructor runs
 * once and unbind may follow only once: the first unbind nulls target, so a second call throws
 * IllegalStateException.
 */
package com.obsatro.ehouse.incident;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.obsatro.ehouse.R;

public class ReleaseIncidentFragment_ViewBinding<T extends ReleaseIncidentFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is set first in the constructor and nulled last in
   * unbind, and that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * This field and the five below it each hold one clickable view. They are kept only so that
   * unbind can remove that view's click listener and then drop the reference.
   */
  private View view2131755590;

  private View view2131755287;

  private View view2131755593;

  private View view2131755594;

  private View view2131755595;

  private View view2131755596;

  @UiThread
  public ReleaseIncidentFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception if the id is absent under source, and the
    // exception names the field from the description string. A layout without one of these ids
    // therefore breaks at bind time rather than later with a null field.
    target.mBottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'mBottomSheetLayout'", BottomSheetLayout.class);
    target.mSdvRelaseImage = Utils.findRequiredViewAsType(source, R.id.sdv_relase_image, "field 'mSdvRelaseImage'", SimpleDraweeView.class);
    target.mEtReleaseTitle = Utils.findRequiredViewAsType(source, R.id.et_release_title, "field 'mEtReleaseTitle'", EditText.class);
    // Clickable views are looked up in two steps. The plain View is found first and then cast for
    // the field. The same View object then receives the listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_complain_type, "field 'mTvComplainType' and method 'onClick'");
    target.mTvComplainType = Utils.castView(view, R.id.tv_complain_type, "field 'mTvComplainType'", TextView.class);
    view2131755590 = view;
    // ButterKnife's debouncing listener drops a tap that arrives while an earlier debounced tap is
    // still pending. A quick double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same target.onClick(View) with the tapped view, so the
        // fragment has to tell them apart by the view's id.
        target.onClick(p0);
      }
    });
    target.mContainerComplainType = Utils.findRequiredViewAsType(source, R.id.container_complain_type, "field 'mContainerComplainType'", RelativeLayout.class);
    target.mEdDescription = Utils.findRequiredViewAsType(source, R.id.ed_description, "field 'mEdDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_addr, "field 'mTvAddr' and method 'onClick'");
    target.mTvAddr = Utils.castView(view, R.id.tv_addr, "field 'mTvAddr'", TextView.class);
    view2131755287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expect_date, "field 'mTvExpectDate' and method 'onClick'");
    target.mTvExpectDate = Utils.castView(view, R.id.tv_expect_date, "field 'mTvExpectDate'", TextView.class);
    view2131755593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContainerExpectTime = Utils.findRequiredViewAsType(source, R.id.container_expect_time, "field 'mContainerExpectTime'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_take_photo, "field 'mIvTakePhoto' and method 'onClick'");
    target.mIvTakePhoto = Utils.castView(view, R.id.iv_take_photo, "field 'mIvTakePhoto'", ImageView.class);
    view2131755594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch_background, "field 'mIvSwitchBackground' and method 'onClick'");
    target.mIvSwitchBackground = Utils.castView(view, R.id.iv_switch_background, "field 'mIvSwitchBackground'", ImageView.class);
    view2131755595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_release_public, "field 'mCbReleasePublic' and method 'onClick'");
    target.mCbReleasePublic = Utils.castView(view, R.id.cb_release_public, "field 'mCbReleasePublic'", CheckBox.class);
    view2131755596 = view;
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
    // Guard against a second unbind: target is null only after a previous unbind has finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the fragment from holding on to widgets after its view is torn
    // down.
    target.mBottomSheetLayout = null;
    target.mSdvRelaseImage = null;
    target.mEtReleaseTitle = null;
    target.mTvComplainType = null;
    target.mContainerComplainType = null;
    target.mEdDescription = null;
    target.mTvAddr = null;
    target.mTvExpectDate = null;
    target.mContainerExpectTime = null;
    target.mIvTakePhoto = null;
    target.mIvSwitchBackground = null;
    target.mCbReleasePublic = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // target, so a view left with its listener would keep the fragment reachable.
    view2131755590.setOnClickListener(null);
    view2131755590 = null;
    view2131755287.setOnClickListener(null);
    view2131755287 = null;
    view2131755593.setOnClickListener(null);
    view2131755593 = null;
    view2131755594.setOnClickListener(null);
    view2131755594 = null;
    view2131755595.setOnClickListener(null);
    view2131755595 = null;
    view2131755596.setOnClickListener(null);
    view2131755596 = null;

    // Clearing target last means any later unbind call hits the guard above.
    this.target = null;
  }
}
