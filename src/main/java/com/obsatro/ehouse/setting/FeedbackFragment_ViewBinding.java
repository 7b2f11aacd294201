/*
 * Binds FeedbackFragment's text box and submit button by id inside source, then routes debounced
 * taps on the button to onClick. unbind clears both fields, the listener and then target, so a
 * second unbind throws IllegalStateException.
 */
package com.obsatro.ehouse.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;

public class FeedbackFragment_ViewBinding<T extends FeedbackFragment> implements Unbinder {
  protected T target;

  private View btnSubmitView;

  @UiThread
  public FeedbackFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEtFeedBack = Utils.findRequiredViewAsType(source, R.id.et_feed_back, "field 'mEtFeedBack'", EditText.class);
    // One lookup serves both the field and the listener; castView then checks that the view is a
    // Button before storing it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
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

    target.mEtFeedBack = null;
    target.mBtnSubmit = null;

    // Removing the listener drops the view's reference to target, which the anonymous listener
    // holds.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    this.target = null;
  }
}
