/*
 * Binds the welfare food screen's views into the activity: loading view, title, cart counter, tab
 * strip and pager, view-toggle checkbox and containers. Three of them (the loading view, the
 * more-types icon and the shopping-cart icon) send clicks to the activity's onClick with the
 * clicked view, so that one method receives all three. unbind nulls every field and detaches the
 * three listeners.
 */
package com.obsatro.ehouse.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.wiget.LoadStateView;

public class WelfareFoodActivity_ViewBinding<T extends WelfareFoodActivity> implements Unbinder {
  protected T target;

  /**
   * The three held views exist only so unbind can remove their listeners after the matching
   * activity fields are nulled.
   */
  private View loadingView;

  private View ivShowMoreTypeView;

  private View imgShoppingTrolleyView;

  @UiThread
  public WelfareFoodActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Lookups run in order and each throws on a missing id or wrong type; a failure partway leaves
    // the fields set so far assigned, and no binding is returned to unbind them.
    view = Utils.findRequiredView(source, R.id.loadingView, "field 'mLoadingView' and method 'onClick'");
    target.mLoadingView = Utils.castView(view, R.id.loadingView, "field 'mLoadingView'", LoadStateView.class);
    loadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view this listener is attached to, which is how the shared onClick can tell
        // the three sources apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_more_type, "field 'mIvShowMoreType' and method 'onClick'");
    target.mIvShowMoreType = Utils.castView(view, R.id.iv_show_more_type, "field 'mIvShowMoreType'", ImageView.class);
    ivShowMoreTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvNumberTrolley = Utils.findRequiredViewAsType(source, R.id.tv_number_trolley, "field 'mTvNumberTrolley'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_shopping_trolley, "field 'mImgShoppingTrolley' and method 'onClick'");
    target.mImgShoppingTrolley = Utils.castView(view, R.id.img_shopping_trolley, "field 'mImgShoppingTrolley'", ImageView.class);
    imgShoppingTrolleyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views get fields only, no listeners.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mSmartTabLayout = Utils.findRequiredViewAsType(source, R.id.smartTabLayout, "field 'mSmartTabLayout'", SmartTabLayout.class);
    target.mContainerSmartTabLayout = Utils.findRequiredViewAsType(source, R.id.container_smart_tab_layout, "field 'mContainerSmartTabLayout'", AutoRelativeLayout.class);
    target.mCbChangeViewFragmentFood = Utils.findRequiredViewAsType(source, R.id.cb_change_view_fragment_food, "field 'mCbChangeViewFragmentFood'", CheckBox.class);
    target.mLlBtnContainer = Utils.findRequiredViewAsType(source, R.id.ll_btn_container, "field 'mLlBtnContainer'", AutoLinearLayout.class);
    target.mUicontainer = Utils.findRequiredViewAsType(source, R.id.uicontainer, "field 'mUicontainer'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadingView = null;
    target.mIvShowMoreType = null;
    target.mTvTitle = null;
    target.mTvNumberTrolley = null;
    target.mImgShoppingTrolley = null;
    target.mViewpager = null;
    target.mSmartTabLayout = null;
    target.mContainerSmartTabLayout = null;
    target.mCbChangeViewFragmentFood = null;
    target.mLlBtnContainer = null;
    target.mUicontainer = null;

    // Listeners are cleared after the fields, and target is nulled last, which makes a second
    // unbind throw at the check above.
    loadingView.setOnClickListener(null);
    loadingView = null;
    ivShowMoreTypeView.setOnClickListener(null);
    ivShowMoreTypeView = null;
    imgShoppingTrolleyView.setOnClickListener(null);
    imgShoppingTrolleyView = null;

    this.target = null;
  }
}
