/*
 * Sends taps on the gallery, photo and cancel labels of an ImagePickerFragment to its
 * onClick(View); none of the three becomes a field on the fragment. The views are kept here only
 * so unbind can detach their listeners, and unbind throws if it is called twice.
 */
package com.obsatro.ehouse.personal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;

public class ImagePickerFragment_ViewBinding<T extends ImagePickerFragment> implements Unbinder {
  protected T target;

  private View tvGalleryView;

  private View tvPhotoView;

  private View tvCancelView;

  @UiThread
  public ImagePickerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup: a layout without this id fails at construction with an error naming
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_gallery, "method 'onClick'");
    tvGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the view lets one handler choose between gallery, photo and cancel by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_photo, "method 'onClick'");
    tvPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only listeners need clearing, since no fragment fields were set.
    tvGalleryView.setOnClickListener(null);
    tvGalleryView = null;
    tvPhotoView.setOnClickListener(null);
    tvPhotoView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

    this.target = null;
  }
}
