/*
 * Binds the name and phone inputs and the submit button of HouseFamilyOrRenterIdentityFragment,
 * and sends debounced submit clicks to its onClick. unbind clears the three fields, detaches the
 * listener from the stored submit view and drops the target, so it can run only once.
 */
package com.obsatro.ehouse.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;

public class HouseFamilyOrRenterIdentityFragment_ViewBinding<T extends HouseFamilyOrRenterIdentityFragment> implements Unbinder {
  protected T target;

  private View viewTvSubmit;

  @UiThread
  public HouseFamilyOrRenterIdentityFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    // The submit view is first looked up untyped. The same instance is then cast into the field
    // and also kept here for removing its listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    viewTvSubmit = view;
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

    target.mEtName = null;
    target.mEtPhone = null;
    target.mTvSubmit = null;

    // Clearing the listener stops a click after unbind from reaching a fragment whose view fields
    // are null.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;

    this.target = null;
  }
}
