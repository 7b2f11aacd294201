/*
 * Butter Knife binding for ShippingAddressFragment: the constructor looks up each bound view by id
 * in the source view, casts it to the field's type and stores it on the target, and unbind clears
 * those fields. findRequiredViewAsType throws when an id is missing, naming the field in its
 * message.
 */
package com.obsatro.ehouse.personal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.wiget.LoadStateView;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshRecyclerView;

public class ShippingAddressFragment_ViewBinding<T extends ShippingAddressFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ShippingAddressFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.id_empty_hint, "field 'mEmptyView'", LinearLayout.class);
    target.mLoadStateView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadStateView'", LoadStateView.class);
    target.mPullToRefresh = Utils.findRequiredViewAsType(source, R.id.recyclerview_ptr, "field 'mPullToRefresh'", PullToRefreshRecyclerView.class);
    target.mRlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'mRlAdd'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyView = null;
    target.mLoadStateView = null;
    target.mPullToRefresh = null;
    target.mRlAdd = null;

    this.target = null;
  }
}
