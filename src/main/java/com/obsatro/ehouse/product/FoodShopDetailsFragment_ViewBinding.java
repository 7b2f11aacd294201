/*
 * Looks up the shop header views (logo, name, rating bar, price, container), the loading-state
 * view and the pull-to-refresh list in the fragment's layout, assigns them to the fragment's
 * fields, and clears them all in unbind. Only the loading view gets a click listener, which calls
 * the fragment's onClick. Each lookup throws if its id is missing or the view has the wrong type,
 * and unbind throws when called a second time.
 */
package com.obsatro.ehouse.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.autolayout.AutoLinearLayout;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.wiget.LoadStateView;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshRecyclerView;

public class FoodShopDetailsFragment_ViewBinding<T extends FoodShopDetailsFragment> implements Unbinder {
  protected T target;

  private View loadingView;

  @UiThread
  public FoodShopDetailsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message raised when the id is absent from the
    // layout or the cast fails.
    view = Utils.findRequiredView(source, R.id.loadingView, "field 'mLoadingView' and method 'onClick'");
    target.mLoadingView = Utils.castView(view, R.id.loadingView, "field 'mLoadingView'", LoadStateView.class);
    loadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mUicontainer = Utils.findRequiredViewAsType(source, R.id.uicontainer, "field 'mUicontainer'", AutoLinearLayout.class);
    target.mIvShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'mIvShopLogo'", SimpleDraweeView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mRbShopRating = Utils.findRequiredViewAsType(source, R.id.rb_shop_rating, "field 'mRbShopRating'", RatingBar.class);
    target.mTvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'mTvShopPrice'", TextView.class);
    target.mRecyclerviewPtr = Utils.findRequiredViewAsType(source, R.id.recyclerview_ptr, "field 'mRecyclerviewPtr'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadingView = null;
    target.mUicontainer = null;
    target.mIvShopLogo = null;
    target.mTvShopName = null;
    target.mRbShopRating = null;
    target.mTvShopPrice = null;
    target.mRecyclerviewPtr = null;

    // The anonymous listener captures the fragment, so it is removed before the held view is
    // dropped; after that the view no longer reaches the fragment through it.
    loadingView.setOnClickListener(null);
    loadingView = null;

    this.target = null;
  }
}
