/*
 * Looks up the views of a fragment's layout by resource id, stores them in the fragment's fields,
 * and gives five of them click listeners that all forward to the fragment's single onClick method.
 * The constructor does every lookup at once and throws if a required view is missing or has the
 * wrong type. The binding keeps its own references to the five clickable views so that unbind can
 * still detach their listeners after it has nulled the fragment's fields. unbind works once: it
 * clears target at the end, and a second call throws.
 */
package com.obsatro.ehouse.personal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.wiget.LoadStateView;

public class SubscribeRateFragment_ViewBinding<T extends SubscribeRateFragment> implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: non-null from construction until unbind finishes, null
   * afterwards.
   */
  protected T target;

  /**
   * This and the four fields below are kept apart from the target's fields so unbind can still
   * reach each clickable view to remove its listener.
   */
  private View loadingViewView;

  private View ivRatePhoto1View;

  private View ivRatePhoto2View;

  private View ivRatePhoto3View;

  private View btnSubmitView;

  @UiThread
  public SubscribeRateFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if no view has this id or the view is not a BottomSheetLayout; the quoted text names
    // the field in that error message.
    target.mBottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'mBottomSheetLayout'", BottomSheetLayout.class);
    // This view both fills a field and takes a listener, so it is found once as a plain View, cast
    // for the field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.loadingView, "field 'mLoadingView' and method 'onClick'");
    target.mLoadingView = Utils.castView(view, R.id.loadingView, "field 'mLoadingView'", LoadStateView.class);
    loadingViewView = view;
    // The debouncing listener drops a further click that arrives while an earlier one is still
    // being handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this handler, so the fragment must tell them apart by the
        // view it is passed.
        target.onClick(p0);
      }
    });
    // Stored as a plain View, so no type check is made beyond the view existing.
    target.mUicontainer = Utils.findRequiredView(source, R.id.uicontainer, "field 'mUicontainer'");
    target.mLlEvaluateContainer = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_container, "field 'mLlEvaluateContainer'", LinearLayout.class);
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_rate_photo1, "field 'mIvRatePhoto1' and method 'onClick'");
    target.mIvRatePhoto1 = Utils.castView(view, R.id.iv_rate_photo1, "field 'mIvRatePhoto1'", SimpleDraweeView.class);
    ivRatePhoto1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rate_photo2, "field 'mIvRatePhoto2' and method 'onClick'");
    target.mIvRatePhoto2 = Utils.castView(view, R.id.iv_rate_photo2, "field 'mIvRatePhoto2'", SimpleDraweeView.class);
    ivRatePhoto2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rate_photo3, "field 'mIvRatePhoto3' and method 'onClick'");
    target.mIvRatePhoto3 = Utils.castView(view, R.id.iv_rate_photo3, "field 'mIvRatePhoto3'", SimpleDraweeView.class);
    ivRatePhoto3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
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
    // A null target means unbind already ran; failing here stops the listener fields, which are
    // null by then, from being dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBottomSheetLayout = null;
    target.mLoadingView = null;
    target.mUicontainer = null;
    target.mLlEvaluateContainer = null;
    target.mEtComment = null;
    target.mIvRatePhoto1 = null;
    target.mIvRatePhoto2 = null;
    target.mIvRatePhoto3 = null;
    target.mBtnSubmit = null;

    // Listeners are removed through the binding's own references because the matching target
    // fields were nulled above.
    loadingViewView.setOnClickListener(null);
    loadingViewView = null;
    ivRatePhoto1View.setOnClickListener(null);
    ivRatePhoto1View = null;
    ivRatePhoto2View.setOnClickListener(null);
    ivRatePhoto2View = null;
    ivRatePhoto3View.setOnClickListener(null);
    ivRatePhoto3View = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    // Cleared last, so a failure partway through the steps above leaves target set.
    this.target = null;
  }
}
