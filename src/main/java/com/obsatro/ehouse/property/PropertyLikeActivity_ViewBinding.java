/*
 * Wires PropertyLikeActivity to its layout: the constructor looks up the bottom sheet, view pager
 * and title by id inside source and stores them in the activity's fields, then hooks the view-type
 * label to the activity's onClick. unbind reverses all of this and can run only once per binding,
 * since it clears target and a second call throws.
 */
package com.obsatro.ehouse.property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.wiget.DisableScrollViewPager;

public class PropertyLikeActivity_ViewBinding<T extends PropertyLikeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; the activity holds no field for
   * this view.
   */
  private View viewTvViewType;

  @UiThread
  public PropertyLikeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mBottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'mBottomSheetLayout'", BottomSheetLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", DisableScrollViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_view_type, "method 'onClick'");
    viewTvViewType = view;
    // The listener is debounced, so a burst of taps does not call onClick once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBottomSheetLayout = null;
    target.mViewPager = null;
    target.tvTitle = null;

    viewTvViewType.setOnClickListener(null);
    viewTvViewType = null;

    this.target = null;
  }
}
