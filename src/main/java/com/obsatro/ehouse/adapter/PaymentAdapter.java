/*
 * Supplies ViewPager pages, one per PaymentBean. Each page inflates the same layout and shows
 * content chosen by the bean's data type. Type 1 fills the unpaid total and the house name, type 2
 * shows the settled section, and type 3 shows the third section with the state label hidden. Each
 * page is its own key object, so instantiateItem adds the view to the pager and destroyItem
 * removes that same view.
 */
package com.obsatro.ehouse.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.PaymentBean;
import com.obsatro.ehouse.model.http.interactor.PaymentDetailsCase;

import java.util.List;

public class PaymentAdapter extends PagerAdapter {
    private List<PaymentBean> mList;

    public PaymentAdapter(List<PaymentBean> paymentBeenList, PaymentDetailsCase paymentDetailsCase) {
        mList = paymentBeenList;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so instantiateItem is never reached with it.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = LayoutInflater.from(container.getContext()).inflate(R.layout.view_pager_payment, container, false);
        TextView tv_payment_state = (TextView) v.findViewById(R.id.tv_payment_state);
        TextView tv_payment_total_price = (TextView) v.findViewById(R.id.tv_payment_total_price);
        TextView tv_payment_house_name = (TextView) v.findViewById(R.id.tv_payment_house_name);
        TextView tv_house_state = (TextView) v.findViewById(R.id.tv_house_state);
        TextView tv_house_name = (TextView) v.findViewById(R.id.tv_house_name);

        PaymentBean paymentBean = mList.get(position);
        // getDataType must parse as an int, or a NumberFormatException is thrown. Any other value
        // leaves the layout's default content and visibility.
        switch (Integer.parseInt(paymentBean.getDataType())) {
            // Leaves the ll_state sections as the layout defines them.
            case 1:
                tv_payment_state.setText("未缴费用合计");
                tv_payment_total_price.setText(paymentBean.getNoPayTotalAmount());
                tv_payment_house_name.setText(paymentBean.getUnitName());
                break;
            case 2:

                v.findViewById(R.id.ll_state_1).setVisibility(View.GONE);
                v.findViewById(R.id.ll_state_2).setVisibility(View.VISIBLE);
                v.findViewById(R.id.ll_state_3).setVisibility(View.GONE);
                tv_house_state.setText("已结清");
                tv_house_name.setText(paymentBean.getUnitName());
                break;
            case 3:
                v.findViewById(R.id.ll_state_1).setVisibility(View.GONE);
                v.findViewById(R.id.ll_state_2).setVisibility(View.GONE);
                v.findViewById(R.id.ll_state_3).setVisibility(View.VISIBLE);
                tv_payment_state.setVisibility(View.GONE);
                tv_house_name.setText(paymentBean.getUnitName());
                break;
            default:
                break;
        }
        // The page must be added before returning, and destroyItem later removes the same view
        // passed back as object.
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
