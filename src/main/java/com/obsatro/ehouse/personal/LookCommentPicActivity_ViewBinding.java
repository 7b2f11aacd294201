/*
 * Fills three view fields of a LookCommentPicActivity from the given root view and clears them
 * again in unbind: a page-index label, a MultiTouchViewPager and a container layout. No listeners
 * are attached.
 */
package com.obsatro.ehouse.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.wiget.MultiTouchViewPager;

public class LookCommentPicActivity_ViewBinding<T extends LookCommentPicActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LookCommentPicActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at construction if an id is absent from the layout or its view is not of the expected
    // type, naming the field in the message.
    target.mTvPageIndex = Utils.findRequiredViewAsType(source, R.id.tv_page_index, "field 'mTvPageIndex'", TextView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", MultiTouchViewPager.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.uicontainer, "field 'mContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops the fields from being cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvPageIndex = null;
    target.mViewpager = null;
    target.mContainer = null;

    this.target = null;
  }
}
