/*
 * Connects SelectSpecFragment's widgets and click handling to a given view tree. The constructor
 * looks up each view by id and stores it in the fragment's fields. It also routes clicks on the
 * confirm, minus, plus and dismiss buttons to the fragment's onClick, and keeps those button views
 * here so unbind can detach their listeners later. unbind clears the fragment's fields and its own
 * references; a second call throws because target is already null.
 */
package com.obsatro.ehouse.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.wiget.TagGroup;

public class SelectSpecFragment_ViewBinding<T extends SelectSpecFragment> implements Unbinder {
  protected T target;

  private View btnConfirmView;
  private View btnDeleteView;
  private View btnAddView;
  private View btnDismissView;

  @UiThread
  public SelectSpecFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup fails with the given description when the id is absent from source, so
    // the layout and these fields must stay in step.
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.tvFoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_food_price, "field 'tvFoodPrice'", TextView.class);
    target.tvFoodUnit = Utils.findRequiredViewAsType(source, R.id.tv_food_unit, "field 'tvFoodUnit'", TextView.class);
    // The confirm view is looked up once, cast for the field, and kept in btnConfirmView so its
    // listener can be removed on unbind.
    View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // The debouncing listener lets one click through and ignores quick follow-up clicks on
    // debounced views, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tagGroupFoodSpec = Utils.findRequiredViewAsType(source, R.id.tag_group_food_spec, "field 'tagGroupFoodSpec'", TagGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_delete_product, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete_product, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.etFoodNum = Utils.findRequiredViewAsType(source, R.id.et_food_num, "field 'etFoodNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add_product, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btn_add_product, "field 'btnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", SimpleDraweeView.class);
    target.mChangeNumberLayout = Utils.findRequiredViewAsType(source, R.id.ll_change_buy_number, "field 'mChangeNumberLayout'", LinearLayout.class);
    // The dismiss button has no field in the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btn_dismiss, "method 'onClick'");
    btnDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target also serves as the bound flag, so null here means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvFoodName = null;
    target.tvFoodPrice = null;
    target.tvFoodUnit = null;
    target.btnConfirm = null;
    target.tagGroupFoodSpec = null;
    target.btnDelete = null;
    target.etFoodNum = null;
    target.btnAdd = null;
    target.ivProduct = null;
    target.mChangeNumberLayout = null;

    // Removing the listeners stops the views from holding references back to the fragment once it
    // is released.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnDismissView.setOnClickListener(null);
    btnDismissView = null;

    this.target = null;
  }
}
