/*
 * Binds ChangeCityFragment's annotated fields to the views of its inflated layout, and routes
 * clicks on the loading view and the city label to the fragment's onClick. The constructor does
 * all lookups at once. unbind reverses them, clearing fields and listeners so the fragment holds
 * no views afterwards.
 */
package com.obsatro.ehouse.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.wiget.ClearEditText;
import com.obsatro.ehouse.wiget.LoadStateView;
import com.obsatro.ehouse.wiget.SortSideBar;

public class ChangeCityFragment_ViewBinding<T extends ChangeCityFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listeners from these two views.
   */
  private View loadingView;

  private View tvCityView;

  @UiThread
  public ChangeCityFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw with the described field name, so the layout must
    // contain every bound view.
    view = Utils.findRequiredView(source, R.id.loadingView, "field 'mLoadingView' and method 'onClick'");
    target.mLoadingView = Utils.castView(view, R.id.loadingView, "field 'mLoadingView'", LoadStateView.class);
    loadingView = view;
    // DebouncingOnClickListener filters repeated rapid clicks before forwarding to the fragment's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'mTvCity' and method 'onClick'");
    target.mTvCity = Utils.castView(view, R.id.tv_city, "field 'mTvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mListCity = Utils.findRequiredViewAsType(source, R.id.list_city, "field 'mListCity'", ListView.class);
    target.mSortSideBar = Utils.findRequiredViewAsType(source, R.id.id_sidebar_city, "field 'mSortSideBar'", SortSideBar.class);
    target.mTvSiderDialog = Utils.findRequiredViewAsType(source, R.id.id_sidebar_dialog, "field 'mTvSiderDialog'", TextView.class);
    target.mUicontainer = Utils.findRequiredViewAsType(source, R.id.uicontainer, "field 'mUicontainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadingView = null;
    target.mEtSearch = null;
    target.mTvCity = null;
    target.mListCity = null;
    target.mSortSideBar = null;
    target.mTvSiderDialog = null;
    target.mUicontainer = null;

    // Listeners are removed so these views no longer reference the fragment.
    loadingView.setOnClickListener(null);
    loadingView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;

    this.target = null;
  }
}
