/*
 * Fills six view fields of a ShippingAddressAddFragment and nulls them in unbind: the name and
 * phone inputs, the contacts and ok buttons, an address row and its label. Clicks are not wired
 * here.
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

public class ShippingAddressAddFragment_ViewBinding<T extends ShippingAddressAddFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ShippingAddressAddFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Field names differ from ids (et_name is bound to et_guest_name), so search by id when
    // changing the layout.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_guest_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_guest_phone, "field 'et_phone'", EditText.class);
    target.btn_contacts = Utils.findRequiredViewAsType(source, R.id.btn_contacts, "field 'btn_contacts'", Button.class);
    target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btn_ok'", Button.class);
    // view_address is kept as a plain View, so the row may be any view type.
    target.view_address = Utils.findRequiredView(source, R.id.id_address, "field 'view_address'");
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_name = null;
    target.et_phone = null;
    target.btn_contacts = null;
    target.btn_ok = null;
    target.view_address = null;
    target.tv_address = null;

    this.target = null;
  }
}
