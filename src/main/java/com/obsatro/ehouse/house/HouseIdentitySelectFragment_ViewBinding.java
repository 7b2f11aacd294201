/*
 * Attaches debounced click listeners to the owner, family, renter and cancel options of
 * HouseIdentitySelectFragment and routes all four to its onClick(View). No field on the fragment
 * is bound. unbind detaches the four listeners and drops the target.
 */
package com.obsatro.ehouse.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;

public class HouseIdentitySelectFragment_ViewBinding<T extends HouseIdentitySelectFragment> implements Unbinder {
  protected T target;

  private View viewTvOwner;

  private View viewTvFamily;

  private View viewTvRenter;

  private View viewTvCancel;

  @UiThread
  public HouseIdentitySelectFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Only the method is bound, so the fragment holds no reference to these views. The binding
    // keeps them here to undo the listeners.
    view = Utils.findRequiredView(source, R.id.tv_owner, "method 'onClick'");
    viewTvOwner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, so one handler can tell owner, family, renter and
        // cancel apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_family, "method 'onClick'");
    viewTvFamily = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_renter, "method 'onClick'");
    viewTvRenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewTvCancel = view;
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
    // This reads the field directly. After one unbind, target is null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // No fragment fields are cleared here, because the constructor assigned none.
    viewTvOwner.setOnClickListener(null);
    viewTvOwner = null;
    viewTvFamily.setOnClickListener(null);
    viewTvFamily = null;
    viewTvRenter.setOnClickListener(null);
    viewTvRenter = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;

    this.target = null;
  }
}
