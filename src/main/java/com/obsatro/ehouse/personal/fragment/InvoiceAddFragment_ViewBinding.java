/*
 * Fills six view fields of an InvoiceAddFragment from its layout and nulls them in unbind; no
 * click handling is attached here.
 */
package com.obsatro.ehouse.personal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;

public class InvoiceAddFragment_ViewBinding<T extends InvoiceAddFragment> implements Unbinder {
  protected T target;

  @UiThread
  public InvoiceAddFragment_ViewBinding(T target, View source) {
    this.target = target;

    // v_add and v_type are found as plain views with no cast, so any view type satisfies them.
    target.v_add = Utils.findRequiredView(source, R.id.id_add, "field 'v_add'");
    target.v_type = Utils.findRequiredView(source, R.id.id_type, "field 'v_type'");
    // The et_name field is bound to the tv_name id; the cast throws if that view is not an
    // EditText.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'et_name'", EditText.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.et_modify = Utils.findRequiredViewAsType(source, R.id.et_modify, "field 'et_modify'", EditText.class);
    target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btn_ok'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.v_add = null;
    target.v_type = null;
    target.et_name = null;
    target.tv_type = null;
    target.et_modify = null;
    target.btn_ok = null;

    this.target = null;
  }
}
