/*
 * Renders one list row per month of bills: the month and its total go into fixed views from the
 * supplied layout, and below them one horizontal row per fee is built in code. getView reuses a
 * recycled row through the ViewHolder stored as the view's tag, so findViewById runs only when a
 * new row is inflated. The fee container is emptied before each bind because a recycled row still
 * holds the previous month's fee rows.
 */
package com.obsatro.ehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.BillDetailsBean;
import com.obsatro.ehouse.model.bean.BillMonthBean;

import java.util.List;

/**
 * 账单详情列表的适配器：每项为一个月的账单（月份、合计），下面列出该月的各项费用
 */
public class BillDetailsAdapter extends ArrayAdapter<BillMonthBean> {

    /**
     * Layout inflated for each new row; it must contain tv_bill_month, tv_bill_total_amount and
     * ll_bill_fee_list, which getView looks up by id.
     */
    private final int mLayoutId;

    public BillDetailsAdapter(Context context, int layoutId, List<BillMonthBean> list) {
        super(context, layoutId, list);
        mLayoutId = layoutId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // attachToRoot is false so the ListView adds the row itself, while parent still
            // supplies the layout params for the inflated root.
            convertView = LayoutInflater.from(getContext()).inflate(mLayoutId, parent, false);
            holder = new ViewHolder();
            holder.tvMonth = (TextView) convertView.findViewById(R.id.tv_bill_month);
            holder.tvTotalAmount = (TextView) convertView.findViewById(R.id.tv_bill_total_amount);
            holder.llFeeList = (LinearLayout) convertView.findViewById(R.id.ll_bill_fee_list);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        BillMonthBean monthBean = getItem(position);
        holder.tvMonth.setText(monthBean.getPaymentMonth());
        holder.tvTotalAmount.setText(monthBean.getTotalAmount());

        //该月的各项费用
        holder.llFeeList.removeAllViews();
        // A month whose fee list is null keeps the empty container and shows no fee rows.
        List<BillDetailsBean> billDetailList = monthBean.getBillDetailList();
        if (billDetailList != null) {
            for (BillDetailsBean detailsBean : billDetailList) {
                LinearLayout feeView = new LinearLayout(getContext());
                feeView.setOrientation(LinearLayout.HORIZONTAL);

                TextView tvFeeName = new TextView(getContext());
                tvFeeName.setText(detailsBean.getFeeTypeName());
                // Zero width with weight 1 makes the fee name take all the space left after the
                // amount, which pushes the amount to the right edge of the row.
                feeView.addView(tvFeeName, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

                TextView tvFeeAmount = new TextView(getContext());
                tvFeeAmount.setText(detailsBean.getPaymentAmount());
                feeView.addView(tvFeeAmount, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                holder.llFeeList.addView(feeView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView tvMonth;
        TextView tvTotalAmount;
        LinearLayout llFeeList;
    }
}
