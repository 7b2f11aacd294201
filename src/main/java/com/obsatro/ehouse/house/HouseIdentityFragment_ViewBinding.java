/*
 * Binds HouseIdentityFragment's selector rows for city, community, building and identity, the
 * labels that show each choice, a next-step button and a bottom sheet container. Five views share
 * one onClick(View) handler, which receives the tapped view, so the fragment must tell them apart
 * by id. Each clickable view is kept in a field of its own, so unbind can detach all five
 * listeners after nulling the eight bound fields.
 */
package com.obsatro.ehouse.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.obsatro.ehouse.R;

public class HouseIdentityFragment_ViewBinding<T extends HouseIdentityFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the city row only for removing its listener; the fragment has no field for it.
   */
  private View viewRlSelectCity;

  /**
   * Like the city row, the community row is kept only to undo its listener.
   */
  private View viewRlSelectCommunity;

  private View viewRlSelectBuliding;

  private View viewRlSelectIdentity;

  private View viewTvNextStep;

  @UiThread
  public HouseIdentityFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The building and identity rows are both fields and click sources. One untyped lookup is cast
    // into the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.rl_select_buliding, "field 'mRlSelectBuliding' and method 'onClick'");
    target.mRlSelectBuliding = Utils.castView(view, R.id.rl_select_buliding, "field 'mRlSelectBuliding'", RelativeLayout.class);
    viewRlSelectBuliding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0, the tapped view, lets the single handler branch on which row or button was
        // pressed.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_identity, "field 'mRlSelectIdentity' and method 'onClick'");
    target.mRlSelectIdentity = Utils.castView(view, R.id.rl_select_identity, "field 'mRlSelectIdentity'", RelativeLayout.class);
    viewRlSelectIdentity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four labels are bound only as fields, so they need no listener cleanup in unbind.
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mTvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'mTvCommunity'", TextView.class);
    target.mTvBuilding = Utils.findRequiredViewAsType(source, R.id.tv_building, "field 'mTvBuilding'", TextView.class);
    target.mTvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'mTvIdentity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'mTvNextStep' and method 'onClick'");
    target.mTvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'mTvNextStep'", TextView.class);
    viewTvNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // BottomSheetLayout comes from the flipboard bottomsheet library. Its id must resolve to that
    // type under source, or binding throws.
    target.mBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'mBottomSheet'", BottomSheetLayout.class);
    // City and community rows carry only a listener. The description names just the method, so a
    // missing id is reported against onClick.
    view = Utils.findRequiredView(source, R.id.rl_select_city, "method 'onClick'");
    viewRlSelectCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_community, "method 'onClick'");
    viewRlSelectCommunity = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRlSelectBuliding = null;
    target.mRlSelectIdentity = null;
    target.mTvCity = null;
    target.mTvCommunity = null;
    target.mTvBuilding = null;
    target.mTvIdentity = null;
    target.mTvNextStep = null;
    target.mBottomSheet = null;

    // Each of the five listeners set in the constructor is removed here. A click view added to the
    // constructor needs a matching pair of lines here too.
    viewRlSelectCity.setOnClickListener(null);
    viewRlSelectCity = null;
    viewRlSelectCommunity.setOnClickListener(null);
    viewRlSelectCommunity = null;
    viewRlSelectBuliding.setOnClickListener(null);
    viewRlSelectBuliding = null;
    viewRlSelectIdentity.setOnClickListener(null);
    viewRlSelectIdentity = null;
    viewTvNextStep.setOnClickListener(null);
    viewTvNextStep = null;

    this.target = null;
  }
}
