/*
 * Binds the project-switch screen's title and change-city text into the activity, and makes the
 * change-city text clickable through the activity's no-argument onClick. unbind reverses both.
 */
package com.obsatro.ehouse.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;

public class ChangeProjectActivity_ViewBinding<T extends ChangeProjectActivity> implements Unbinder {
  protected T target;

  private View viewTvChangeCity;

  @UiThread
  public ChangeProjectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_change_city, "field 'mTvChangeCity' and method 'onClick'");
    // The one found view serves as both the field and the click target, so a single lookup covers
    // both.
    target.mTvChangeCity = Utils.castView(view, R.id.tv_change_city, "field 'mTvChangeCity'", TextView.class);
    viewTvChangeCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvChangeCity = null;
    target.mTvTitle = null;

    // Clearing the listener drops the anonymous class that holds the activity before target itself
    // is cleared.
    viewTvChangeCity.setOnClickListener(null);
    viewTvChangeCity = null;

    this.target = null;
  }
}
