/*
 * Attaches click handlers to five option views (safety, clean, service, equipment, cancel) that
 * all call the fragment's onClick with the clicked view; none of them is stored in a fragment
 * field. unbind only detaches the five listeners and drops the held views, then clears target, so
 * a second call throws.
 */
package com.obsatro.ehouse.property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;

public class PropertyChangeViewFragment_ViewBinding<T extends PropertyChangeViewFragment> implements Unbinder {
  protected T target;

  /**
   * These five references are kept solely so unbind can detach the listeners.
   */
  private View viewTvSafety;

  private View viewTvClean;

  private View viewTvService;

  private View viewTvEquipment;

  private View viewTvCancel;

  @UiThread
  public PropertyChangeViewFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent; a failure partway leaves the earlier listeners
    // attached, with no binding returned to remove them.
    view = Utils.findRequiredView(source, R.id.tv_safety, "method 'onClick'");
    viewTvSafety = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fragment's onClick receives the clicked view, so one method can serve all five
        // options.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean, "method 'onClick'");
    viewTvClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onClick'");
    viewTvService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_equipment, "method 'onClick'");
    viewTvEquipment = view;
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
    // The check reads the field directly; there are no fragment fields to null, so only listeners
    // are cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    viewTvSafety.setOnClickListener(null);
    viewTvSafety = null;
    viewTvClean.setOnClickListener(null);
    viewTvClean = null;
    viewTvService.setOnClickListener(null);
    viewTvService = null;
    viewTvEquipment.setOnClickListener(null);
    viewTvEquipment = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;

    this.target = null;
  }
}
