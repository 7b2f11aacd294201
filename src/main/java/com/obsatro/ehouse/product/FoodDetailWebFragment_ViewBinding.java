/*
 * Connects FoodDetailWebFragment's annotated fields to views inside the given source view and
 * routes clicks on five of them to the fragment's onClick. The constructor does all the lookups at
 * once, each by id. It keeps the clickable views in its own fields so that unbind can detach their
 * listeners and null every field it set on the fragment.
 */
package com.obsatro.ehouse.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.wiget.LoadStateView;

public class FoodDetailWebFragment_ViewBinding<T extends FoodDetailWebFragment> implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as spent.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener; the fragment's own field is cleared separately.
   */
  private View loadingView;

  private View btnAddToTrolleyView;

  private View btnBuyView;

  private View btnJoinGroupView;

  private View btnSetRemindView;

  @UiThread
  public FoodDetailWebFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the description string names the
    // field and method in that error. castView then fails if the view is not a LoadStateView.
    view = Utils.findRequiredView(source, R.id.loadingView, "field 'loadStateView' and method 'onClick'");
    target.loadStateView = Utils.castView(view, R.id.loadingView, "field 'loadStateView'", LoadStateView.class);
    loadingView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the pending
    // one, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, which switches on the view id.
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView_food_detail, "field 'webView'", WebView.class);
    target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.layout_ui_container, "field 'bottomSheetLayout'", BottomSheetLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_to_shopping_trolley, "field 'btnAddToTrolley' and method 'onClick'");
    target.btnAddToTrolley = Utils.castView(view, R.id.btn_add_to_shopping_trolley, "field 'btnAddToTrolley'", Button.class);
    btnAddToTrolleyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onClick'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnGroupOnNotBegin = Utils.findRequiredViewAsType(source, R.id.btn_group_on_not_begin, "field 'btnGroupOnNotBegin'", Button.class);
    target.btnGroupNumber = Utils.findRequiredViewAsType(source, R.id.btn_group_on_number, "field 'btnGroupNumber'", Button.class);
    target.btnGroupEnd = Utils.findRequiredViewAsType(source, R.id.btn_group_on_end, "field 'btnGroupEnd'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_join_group, "field 'btnJoinGroup' and method 'onClick'");
    target.btnJoinGroup = Utils.castView(view, R.id.btn_join_group, "field 'btnJoinGroup'", Button.class);
    btnJoinGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_remind, "field 'btnSetRemind' and method 'onClick'");
    target.btnSetRemind = Utils.castView(view, R.id.btn_set_remind, "field 'btnSetRemind'", Button.class);
    btnSetRemindView = view;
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
    // A second unbind call throws here instead of running into null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loadStateView = null;
    target.webView = null;
    target.bottomSheetLayout = null;
    target.btnAddToTrolley = null;
    target.btnBuy = null;
    target.btnGroupOnNotBegin = null;
    target.btnGroupNumber = null;
    target.btnGroupEnd = null;
    target.btnJoinGroup = null;
    target.btnSetRemind = null;

    // Listeners are removed from the views themselves, so a view that outlives the binding no
    // longer refers to the fragment.
    loadingView.setOnClickListener(null);
    loadingView = null;
    btnAddToTrolleyView.setOnClickListener(null);
    btnAddToTrolleyView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    btnJoinGroupView.setOnClickListener(null);
    btnJoinGroupView = null;
    btnSetRemindView.setOnClickListener(null);
    btnSetRemindView = null;

    this.target = null;
  }
}
