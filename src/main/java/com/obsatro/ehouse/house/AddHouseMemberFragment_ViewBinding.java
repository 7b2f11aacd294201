/*
 * Binds AddHouseMemberFragment's view fields to views found by id in the source view. Clicks on
 * the two selection rows and the submit button are routed to the fragment's single onClick. Clicks
 * go through DebouncingOnClickListener, which drops a click that follows another too closely. The
 * three clickable views are kept so unbind can detach their listeners; unbind then clears every
 * bound field and may be called only once.
 */
package com.obsatro.ehouse.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;

public class AddHouseMemberFragment_ViewBinding<T extends AddHouseMemberFragment> implements Unbinder {
  /**
   * Set to null by unbind, after which a second unbind throws IllegalStateException.
   */
  protected T target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View viewTvSubmit;

  private View viewRlSelectFamily;

  private View viewRlSelectRenter;

  @UiThread
  public AddHouseMemberFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and names
    // the field in the message.
    target.mTvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'mTvUnitName'", TextView.class);
    target.mEtMemberName = Utils.findRequiredViewAsType(source, R.id.et_member_name, "field 'mEtMemberName'", EditText.class);
    target.mEtMemberPhone = Utils.findRequiredViewAsType(source, R.id.et_member_phone, "field 'mEtMemberPhone'", EditText.class);
    // Clickable views are looked up once, cast into the field and kept here, so the same view gets
    // the listener and is later detached.
    view = Utils.findRequiredView(source, R.id.rl_select_family, "field 'mRlSelectFamily' and method 'onClick'");
    target.mRlSelectFamily = Utils.castView(view, R.id.rl_select_family, "field 'mRlSelectFamily'", RelativeLayout.class);
    viewRlSelectFamily = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick, which tells the views apart by the view it
        // receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_renter, "field 'mRlSelectRenter' and method 'onClick'");
    target.mRlSelectRenter = Utils.castView(view, R.id.rl_select_renter, "field 'mRlSelectRenter'", RelativeLayout.class);
    viewRlSelectRenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvFamily = Utils.findRequiredViewAsType(source, R.id.iv_family, "field 'mIvFamily'", ImageView.class);
    target.mIvRenter = Utils.findRequiredViewAsType(source, R.id.iv_renter, "field 'mIvRenter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    viewTvSubmit = view;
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

    target.mTvUnitName = null;
    target.mEtMemberName = null;
    target.mEtMemberPhone = null;
    target.mRlSelectFamily = null;
    target.mRlSelectRenter = null;
    target.mIvFamily = null;
    target.mIvRenter = null;
    target.mTvSubmit = null;

    // Detaching the listeners drops the views' references to the fragment held through the
    // anonymous listeners.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewRlSelectFamily.setOnClickListener(null);
    viewRlSelectFamily = null;
    viewRlSelectRenter.setOnClickListener(null);
    viewRlSelectRenter = null;

    this.target = null;
  }
}
