/*
 * Binds HouseMembersFragment's load-state view, content container, building name label, add row
 * and member list. The load-state view and the add row both feed the shared onClick(View), which
 * gets the tapped view so it can tell them apart. unbind nulls all five fields, then detaches both
 * listeners before dropping the target.
 */
package com.obsatro.ehouse.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.wiget.LoadStateView;

public class HouseMembersFragment_ViewBinding<T extends HouseMembersFragment> implements Unbinder {
  protected T target;

  private View viewRlAdd;

  private View viewLoadingView;

  @UiThread
  public HouseMembersFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A tap on the load-state view reaches the same handler as the add row, so the fragment has to
    // check the view's id to know which one was pressed.
    view = Utils.findRequiredView(source, R.id.loadingView, "field 'mLoadingView' and method 'onClick'");
    target.mLoadingView = Utils.castView(view, R.id.loadingView, "field 'mLoadingView'", LoadStateView.class);
    viewLoadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mUicontainer = Utils.findRequiredViewAsType(source, R.id.uicontainer, "field 'mUicontainer'", RelativeLayout.class);
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    // The add row is cast to RelativeLayout and also kept as a click source for later listener
    // removal.
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'mRlAdd' and method 'onClick'");
    target.mRlAdd = Utils.castView(view, R.id.rl_add, "field 'mRlAdd'", RelativeLayout.class);
    viewRlAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The first lookup that fails throws, so the order of these lookups only decides which missing
    // view is reported.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadingView = null;
    target.mUicontainer = null;
    target.mTvBuildName = null;
    target.mRlAdd = null;
    target.mRecyclerview = null;

    // Both stored views are non-null here, because the constructor either assigns them or throws
    // before finishing.
    viewRlAdd.setOnClickListener(null);
    viewRlAdd = null;
    viewLoadingView.setOnClickListener(null);
    viewLoadingView = null;

    this.target = null;
  }
}
