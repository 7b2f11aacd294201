/*
 * Connects ChooseAddrFragment to its layout. The constructor finds each required view by id in the
 * given root, casts it, stores it into the fragment's fields and wires the load state view's
 * clicks to the fragment's onClick. unbind undoes all of this and may run only once per binding.
 */
package com.obsatro.ehouse.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.wiget.LoadStateView;

public class ChooseAddrFragment_ViewBinding<T extends ChooseAddrFragment> implements Unbinder {
  protected T target;

  private View loadingView;

  /**
   * Each lookup throws if the id is absent or the view has the wrong type, and the message names
   * the field.
   */
  @UiThread
  public ChooseAddrFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mLlProjectEditContainer = Utils.findRequiredViewAsType(source, R.id.ll_project_edit, "field 'mLlProjectEditContainer'", LinearLayout.class);
    // One lookup serves both the field and the click handler, and the view is kept so its listener
    // can be removed later.
    View view = Utils.findRequiredView(source, R.id.loadingView, "field 'mLoadStateView' and method 'onClick'");
    target.mLoadStateView = Utils.castView(view, R.id.loadingView, "field 'mLoadStateView'", LoadStateView.class);
    loadingView = view;
    // The debouncing listener collapses rapid repeat taps, so a burst of taps triggers one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mUiContainer = Utils.findRequiredView(source, R.id.uicontainer, "field 'mUiContainer'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_choose_addr, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_project = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tv_project'", TextView.class);
    target.et_addr = Utils.findRequiredViewAsType(source, R.id.et_addr, "field 'et_addr'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlProjectEditContainer = null;
    target.mLoadStateView = null;
    target.mUiContainer = null;
    target.mRecyclerView = null;
    target.tv_project = null;
    target.et_addr = null;

    // Removing the listener drops the listener's hold on the fragment.
    loadingView.setOnClickListener(null);
    loadingView = null;

    this.target = null;
  }
}
