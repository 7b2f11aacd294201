/*
 * Wires ChangeProjectFragment's views from an inflated layout. The constructor finds each view by
 * id, checks its type, stores it in the fragment's fields, and routes clicks on the loading view
 * to the fragment's onClick. unbind clears those fields and the listener and may run only once; a
 * second call throws IllegalStateException.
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

public class ChangeProjectFragment_ViewBinding<T extends ChangeProjectFragment> implements Unbinder {
  protected T target;

  private View loadingView;

  @UiThread
  public ChangeProjectFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookups throw an exception naming the field when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.loadingView, "field 'mLoadingView' and method 'onClick'");
    target.mLoadingView = Utils.castView(view, R.id.loadingView, "field 'mLoadingView'", LoadStateView.class);
    // Kept so that unbind can detach the click listener.
    loadingView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on one another, so a quick
    // double tap does not restart the presenter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", ClearEditText.class);
    target.mListproject = Utils.findRequiredViewAsType(source, R.id.list_project, "field 'mListproject'", ListView.class);
    target.mSortSideBar = Utils.findRequiredViewAsType(source, R.id.id_sidebar_project, "field 'mSortSideBar'", SortSideBar.class);
    target.mIdSidebarDialog = Utils.findRequiredViewAsType(source, R.id.id_sidebar_dialog, "field 'mIdSidebarDialog'", TextView.class);
    target.mUicontainer = Utils.findRequiredViewAsType(source, R.id.uicontainer, "field 'mUicontainer'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadingView = null;
    target.mEtSearch = null;
    target.mListproject = null;
    target.mSortSideBar = null;
    target.mIdSidebarDialog = null;
    target.mUicontainer = null;

    // Detaching the listener drops its reference to the fragment.
    loadingView.setOnClickListener(null);
    loadingView = null;

    this.target = null;
  }
}
