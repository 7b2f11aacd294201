/*
 * Finds the personal detail screen's views inside a given root view, writes them into fields of
 * the target fragment, and attaches debounced click listeners that forward taps to the fragment's
 * handler methods. Each clickable view is also kept in a private field here, so unbind can later
 * detach its listener even when the fragment has no field for it. unbind undoes this work: it
 * clears the fragment's view fields, removes every listener, then drops target, after which a
 * second unbind throws.
 */
package com.obsatro.ehouse.personal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.obsatro.ehouse.R;

public class PersonalDetailFragment_ViewBinding<T extends PersonalDetailFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value is how unbind tells that
   * the bindings were already released.
   */
  protected T target;

  /**
   * Each of the eight private View fields holds one view that was given a click listener; the
   * views for rl_address, rl_invoice and rl_change_password are held only here, since the fragment
   * has no field for them.
   */
  private View view2131296342;

  private View view2131296349;

  private View view2131296352;

  private View view2131296355;

  private View view2131296435;

  private View view2131296444;

  private View view2131296475;

  private View view2131296476;

  @UiThread
  public PersonalDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mBottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'mBottomSheetLayout'", BottomSheetLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_headpic_activity_personal_detail, "field 'rlHeadPic' and method 'chooseHeadPic'");
    target.rlHeadPic = view;
    view2131296475 = view;
    // The debouncing listener filters repeated taps so a quick double tap does not call
    // chooseHeadPic twice; the other seven listeners below work the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseHeadPic();
      }
    });
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.iv_headpic_activity_personal_detail, "field 'imgHead'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_name_activity_personal_detail, "field 'rlUserName' and method 'changeUserName'");
    target.rlUserName = view;
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeUserName();
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name_activity_personal_detail, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_phone_activity_personal_detail, "field 'rlPhone' and method 'bindPhoneNumber'");
    target.rlPhone = view;
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindPhoneNumber();
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_activity_personal_detail, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_personal_mail_activity_personal_detail, "field 'viewPersonalMail' and method 'bindPersonMail'");
    target.viewPersonalMail = view;
    view2131296435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindPersonMail();
      }
    });
    target.tvPersonalMail = Utils.findRequiredViewAsType(source, R.id.tv_personal_mail_activity_personal_detail, "field 'tvPersonalMail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_out_activity_personal_detail, "field 'tvLoginOut' and method 'logout'");
    // The untyped view is kept for the listener field, while castView checks that it is a TextView
    // before it is stored in tvLoginOut.
    target.tvLoginOut = Utils.castView(view, R.id.tv_login_out_activity_personal_detail, "field 'tvLoginOut'", TextView.class);
    view2131296342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'shippingAddress'");
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shippingAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_invoice, "method 'invoice'");
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_password, "method 'changePassword'");
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, which would otherwise call setOnClickListener on the view fields
    // already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBottomSheetLayout = null;
    target.rlHeadPic = null;
    target.imgHead = null;
    target.rlUserName = null;
    target.tvUserName = null;
    target.rlPhone = null;
    target.tvPhone = null;
    target.viewPersonalMail = null;
    target.tvPersonalMail = null;
    target.tvLoginOut = null;

    // Listeners are detached because each anonymous listener captures target, so a view still
    // holding one would keep the fragment reachable.
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131296435.setOnClickListener(null);
    view2131296435 = null;
    view2131296342.setOnClickListener(null);
    view2131296342 = null;
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
    view2131296352.setOnClickListener(null);
    view2131296352 = null;

    // Cleared last so the null check at the top rejects any later call.
    this.target = null;
  }
}
