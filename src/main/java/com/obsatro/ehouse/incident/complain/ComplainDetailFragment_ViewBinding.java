/*
 * Binds ComplainDetailFragment's load-state view, a list, the comment input with its submit
 * button, the comment row and the content container. The load-state view and the submit button
 * both send debounced clicks to onClick(View) together with the tapped view, so one handler serves
 * both. unbind nulls the six fields and detaches both listeners before dropping the target.
 */
package com.obsatro.ehouse.incident.complain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.wiget.LoadStateView;

public class ComplainDetailFragment_ViewBinding<T extends ComplainDetailFragment> implements Unbinder {
  protected T target;

  private View viewLoadingView;

  private View viewBtnSubmit;

  @UiThread
  public ComplainDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The load-state view is looked up once, cast into mLoadingView and also kept for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.loadingView, "field 'mLoadingView' and method 'onClick'");
    target.mLoadingView = Utils.castView(view, R.id.loadingView, "field 'mLoadingView'", LoadStateView.class);
    viewLoadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mEdComment = Utils.findRequiredViewAsType(source, R.id.ed_comment, "field 'mEdComment'", EditText.class);
    // Typed as TextView although its id says button. The cast fails if the layout uses a view type
    // that is not a TextView.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The comment row and the container are plain fields with no listener, so unbind only nulls
    // them.
    target.mRlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'mRlComment'", RelativeLayout.class);
    target.mUicontainer = Utils.findRequiredViewAsType(source, R.id.uicontainer, "field 'mUicontainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadingView = null;
    target.mRecyclerview = null;
    target.mEdComment = null;
    target.mBtnSubmit = null;
    target.mRlComment = null;
    target.mUicontainer = null;

    // Each stored view has its listener removed before being dropped, matching the two listeners
    // set in the constructor.
    viewLoadingView.setOnClickListener(null);
    viewLoadingView = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;

    this.target = null;
  }
}
