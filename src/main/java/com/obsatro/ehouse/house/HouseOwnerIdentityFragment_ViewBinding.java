/*
 * Binds HouseOwnerIdentityFragment's auth code, name and phone inputs, the submit and
 * request-auth-code buttons, the content container and the load-state view. Submit, request-code
 * and the load-state view all send debounced clicks to one onClick(View) along with the tapped
 * view. Those three views are also kept here, so unbind can remove their listeners after clearing
 * the seven fields.
 */
package com.obsatro.ehouse.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.wiget.LoadStateView;

public class HouseOwnerIdentityFragment_ViewBinding<T extends HouseOwnerIdentityFragment> implements Unbinder {
  protected T target;

  private View viewLoadingView;

  private View viewTvSubmit;

  private View viewTvRequestAuthCode;

  @UiThread
  public HouseOwnerIdentityFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The inputs are bound by type only. A missing or differently typed view under source throws
    // before any listener is attached.
    target.mEtAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'mEtAuthCode'", EditText.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The request-code button shares the submit button's handler, so a tap on either one reaches
    // the same method with a different view.
    view = Utils.findRequiredView(source, R.id.tv_request_auth_code, "field 'mTvRequestAuthCode' and method 'onClick'");
    target.mTvRequestAuthCode = Utils.castView(view, R.id.tv_request_auth_code, "field 'mTvRequestAuthCode'", TextView.class);
    viewTvRequestAuthCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mUiContainer = Utils.findRequiredViewAsType(source, R.id.uicontainer, "field 'mUiContainer'", LinearLayout.class);
    // The field name differs from the view id loadingView, and the description string follows the
    // field name, so errors point at mLoadStateView.
    view = Utils.findRequiredView(source, R.id.loadingView, "field 'mLoadStateView' and method 'onClick'");
    target.mLoadStateView = Utils.castView(view, R.id.loadingView, "field 'mLoadStateView'", LoadStateView.class);
    viewLoadingView = view;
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

    target.mEtAuthCode = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mTvSubmit = null;
    target.mTvRequestAuthCode = null;
    target.mUiContainer = null;
    target.mLoadStateView = null;

    // All three stored views are released here, in an order of their own that does not follow the
    // order in which they were bound.
    viewLoadingView.setOnClickListener(null);
    viewLoadingView = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewTvRequestAuthCode.setOnClickListener(null);
    viewTvRequestAuthCode = null;

    this.target = null;
  }
}
