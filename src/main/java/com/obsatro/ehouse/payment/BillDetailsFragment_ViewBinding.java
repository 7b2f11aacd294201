/*
 * Binds BillDetailsFragment's view fields to the views in its layout and clears them again. The
 * constructor looks up each id under the given root and casts the view to the field's type.
 * findRequiredViewAsType throws when a view is missing or of another type, and its message names
 * the field. unbind nulls every bound field and then the target, so a second call fails with the
 * "already cleared" exception.
 */
package com.obsatro.ehouse.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.wiget.LoadStateView;

public class BillDetailsFragment_ViewBinding<T extends BillDetailsFragment> implements Unbinder {
    /**
     * Set until unbind; null afterwards marks the binding as released.
     */
    protected T target;


    @UiThread
    public BillDetailsFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvPaymentTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_total_price, "field 'mTvPaymentTotalPrice'", TextView.class);
        target.mTvPaymentHouseName = Utils.findRequiredViewAsType(source, R.id.tv_payment_house_name, "field 'mTvPaymentHouseName'", TextView.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", LoadStateView.class);
        target.mUicontainer = Utils.findRequiredViewAsType(source, R.id.uicontainer, "field 'mUicontainer'", RelativeLayout.class);
        target.mRclBillList = Utils.findRequiredViewAsType(source, R.id.rcl_bill_list, "field 'mRclBillList'", ListView.class);
        target.mBtnMerge = Utils.findRequiredViewAsType(source, R.id.btn_merge, "field 'mBtnMerge'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvPaymentTotalPrice = null;
        target.mTvPaymentHouseName = null;
        target.mLoadingView = null;
        target.mUicontainer = null;
        target.mRclBillList = null;
        target.mBtnMerge = null;

        this.target = null;
    }
}
