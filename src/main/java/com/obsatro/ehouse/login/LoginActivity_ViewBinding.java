/*
 * Binds two views of the login layout into the target activity's fields when constructed, and
 * clears them on unbind. After unbind the target reference is null, so a second unbind throws.
 */
package com.obsatro.ehouse.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obsatro.ehouse.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is not found or the view has another type. The
    // quoted field name appears in that error message.
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mSdvBgRegister = Utils.findRequiredViewAsType(source, R.id.sdv_bg_register, "field 'mSdvBgRegister'", SimpleDraweeView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlContent = null;
    target.mSdvBgRegister = null;

    this.target = null;
  }
}
