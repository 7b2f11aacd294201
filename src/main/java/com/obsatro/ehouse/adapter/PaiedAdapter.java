package com.obsatro.ehouse.adapter;

import android.util.TypedValue;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.PaymentMonthBean;

import java.util.List;

/**
 * Binds one payment-month row from each PaymentMonthBean: the month, a total-amount line and the
 * payment status. It also gives each row the theme's selectable background and forwards taps on
 * the payment icon to the adapter's child-click handling.
 */
public class PaiedAdapter extends BaseQuickAdapter<PaymentMonthBean, BaseViewHolder> {
    public PaiedAdapter(int layoutResId, List<PaymentMonthBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PaymentMonthBean paymentMonthBean) {
        baseViewHolder.setText(R.id.tv_pay_month, paymentMonthBean.getPaymentMonth());
        // A fixed label is prefixed to the total amount, which is concatenated as is.
        baseViewHolder.setText(R.id.tv_pay_total, "本期缴费费用合计" + paymentMonthBean.getTotalAmount());
        baseViewHolder.setText(R.id.tv_pay_state, paymentMonthBean.getPaymentStatus());

        TypedValue typedValue = new TypedValue();
        // Resolves the theme attribute to a drawable resource id, so each row shows the standard
        // touch feedback.
        mContext.getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);
        baseViewHolder.getConvertView().setBackgroundResource(typedValue.resourceId);
        // Taps on iv_payment go to the adapter's item-child click listener instead of the row
        // click.
        baseViewHolder.addOnClickListener(R.id.iv_payment);
    }
}
