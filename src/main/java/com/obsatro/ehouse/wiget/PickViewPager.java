/*
 * Ties the selected page to the payment queries. setPayments stores the house list and the use
 * case, installs the adapter and posts a pick of the current page. The listener added in the
 * constructor picks again on each later page change. Both paths read the stored fields, so
 * setPayments must run before any page can be selected.
 */
package com.obsatro.ehouse.wiget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.obsatro.ehouse.adapter.PaymentAdapter;
import com.obsatro.ehouse.model.bean.PaymentBean;
import com.obsatro.ehouse.model.http.interactor.PaymentDetailsCase;
import com.obsatro.ehouse.payment.MainMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 缴费页选择房屋的 ViewPager：每页一套房屋的缴费概况，
 * 显示的第一页和翻到的某一页即选中该房屋：“交费查询”改查该房屋的单元，并发出粘性的 {@link MainMessage}(房屋名称)，
 * 缴费页收到后重新查询未缴账单，账单详情页用它显示房屋名称。
 */
public class PickViewPager extends ViewPager {

    private List<PaymentBean> mPayments;
    private PaymentDetailsCase mPaymentDetailsCase;

    public PickViewPager(Context context) {
        this(context, null);
    }

    public PickViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registered once in the constructor, so each later page change calls pick, which needs
        // the list that setPayments stored.
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pick(position);
            }
        });
    }

    public void setPayments(List<PaymentBean> payments, PaymentDetailsCase paymentDetailsCase) {
        mPayments = payments;
        mPaymentDetailsCase = paymentDetailsCase;
        setAdapter(new PaymentAdapter(payments, paymentDetailsCase));
        // 第一页不经过 onPageSelected：缴费页装好后再选中它
        post(new Runnable() {
            @Override
            public void run() {
                // With no houses there is nothing to pick, and mPayments.get(0) would throw.
                if (!mPayments.isEmpty()) {
                    pick(getCurrentItem());
                }
            }
        });
    }

    private void pick(int position) {
        // The adapter was given this same list, so page i maps to mPayments.get(i).
        PaymentBean payment = mPayments.get(position);
        mPaymentDetailsCase.setUnitCode(payment.getUnitCode());
        // A sticky post lets subscribers that register later still receive it. EventBus keeps one
        // sticky event per type, so each pick replaces the previous house name.
        EventBus.getDefault().postSticky(new MainMessage(payment.getUnitName()));
    }
}
