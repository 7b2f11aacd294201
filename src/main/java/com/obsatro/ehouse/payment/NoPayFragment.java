/*
 * Shows the unpaid-bill list that arrives as a PaymentBillEvent over EventBus, while
 * PaymentFragment drives its loading, empty and failure states through the public view methods.
 * Each event replaces the list data, clears the selection and rebinds the click listeners to that
 * event. Tapping a row's child view toggles it into the selection. With two or more rows selected,
 * the merge button sorts and comma-joins their months and opens BillDetailsActivity, while tapping
 * a row opens it for that row's month alone.
 */
package com.obsatro.ehouse.payment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.PaiedAdapter;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NoPayFragment extends Fragment {
    private LoadStateView mLoadingView;
    private RelativeLayout mUicontainer;
    private RecyclerView mRclNotPaied;
    private Button mBtnMerge;
    private PaiedAdapter mPaiedAdapter;
    /**
     * Bundle key for the paid flag; PaiedFragment reuses it and the other keys below when it
     * builds its own intent.
     */
    public static final String IS_PAIED="isPaied";
    /**
     * Sent under IS_PAIED on single-row taps and never changed, so this list always reports false.
     */
    private boolean isPaid=false;
    private String mStr;
    /**
     * Number of selected child views, kept in step with mList by the click handler and reset on
     * each new event.
     */
    private int totalNum=0;
    private ArrayList<String> mList=new ArrayList<>();
    //存放单元编码，缴费状态和缴费月份
    public static final String BUNDLE="bundle";//传递数据统一键值
    public static final String UNIT_CODE="unitCode";
    public static final String PAYMENT_STATUS="paymentStatus";
    public static final String PAYMENT_MONTH="paymentMonth";
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_paied_not,container,false);
        mLoadingView= (LoadStateView) view.findViewById(R.id.loadingView);
        mUicontainer=(RelativeLayout)view.findViewById(R.id.uicontainer);
        mRclNotPaied=(RecyclerView)view.findViewById(R.id.rcl_not_paied);
        mBtnMerge=(Button)view.findViewById(R.id.btn_merge);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any PaymentBillEvent or CloseEvent can reach this fragment; the matching
        // unregister is in onDestroyView.
        EventBus.getDefault().register(this);
        LogUtil.i("bbb", CacheUtil.getProjectId());
        LogUtil.i("bbb", CacheUtil.getProjectName());
    }
    @Subscribe
    public void onBillEvent(final PaymentBillEvent paymentBillEvent){
        mRclNotPaied.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new list invalidates the old selection, so the count, the months and the merge button
        // are reset together; otherwise months picked from the previous list could still be
        // merged.
        totalNum=0;
        mList.clear();
        mBtnMerge.setVisibility(View.GONE);
        // The adapter is built once and later events only swap its data; CloseEvent nulls it so
        // the next event builds a new one.
        if(mPaiedAdapter==null) {
            mPaiedAdapter = new PaiedAdapter(R.layout.item_not_paied, paymentBillEvent.getPaymentDataBean().getList());
        }else {
            mPaiedAdapter.setNewData(paymentBillEvent.getPaymentDataBean().getList());
        }

        mRclNotPaied.setAdapter(mPaiedAdapter);
        // Listeners are set again on each event so they index the latest event's list by position.
        mPaiedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each click flips the child view's selected state and adds or removes that row's
                // month. Example: selecting two rows gives totalNum 2 and shows the merge button;
                // deselecting one drops it to 1 and hides it again.
                if(view.isSelected()){
                    view.setSelected(!view.isSelected());
                    totalNum--;
                    mList.remove(paymentBillEvent.getPaymentDataBean().getList().get(position).getPaymentMonth());
                }else{
                    view.setSelected(!view.isSelected());
                    totalNum++;
                    mList.add(paymentBillEvent.getPaymentDataBean().getList().get(position).getPaymentMonth());
                }
                if(totalNum>=2){
                    mBtnMerge.setVisibility(View.VISIBLE);
                }
                else{
                    mBtnMerge.setVisibility(View.GONE);
                }
            }
        });
        mBtnMerge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent=new Intent(getContext(), BillDetailsActivity.class);
                Bundle mBundle=new Bundle();
                mBundle.putString(UNIT_CODE,paymentBillEvent.getPaymentDetailsCase().getUnitCode());
                mBundle.putString(PAYMENT_STATUS,paymentBillEvent.getPaymentDetailsCase().getPaymentStatus());
                // Fills mStr from mList, so it has to come before mStr is put in the bundle.
                getSelectedItem();
                mBundle.putString(PAYMENT_MONTH,mStr);
                mIntent.putExtra(BUNDLE,mBundle);
                startActivity(mIntent);
            }
        });
        // A row tap ignores the current selection and sends only that row's month plus the paid
        // flag.
        mPaiedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent mIntent=new Intent(getContext(),BillDetailsActivity.class);
                Bundle mBundle=new Bundle();
                mBundle.putString(UNIT_CODE,paymentBillEvent.getPaymentDetailsCase().getUnitCode());
                mBundle.putString(PAYMENT_STATUS,paymentBillEvent.getPaymentDetailsCase().getPaymentStatus());
                mBundle.putString(PAYMENT_MONTH,paymentBillEvent.getPaymentDataBean().getList().get(position).getPaymentMonth());
                mBundle.putBoolean(IS_PAIED,isPaid);
                mIntent.putExtra(BUNDLE,mBundle);
                startActivity(mIntent);
            }
        });
    }
@Subscribe
public  void onBillEvent(CloseEvent event){
        // Finishes the host activity and drops the adapter only when the event asks to close.
        if(event.isNeedClose()){
            getActivity().finish();
            mPaiedAdapter=null;
        }
}
    /**
     * 获取选中项
     */
    private void getSelectedItem() {
        // Sorts the months as strings, then joins them with commas and no trailing comma: [m3, m1,
        // m2] becomes "m1,m2,m3". An empty list gives an empty string.
        Collections.sort(mList);
        mStr="";
        for (int i = 0; i <mList.size(); i++) {

            if(i==mList.size()-1){
                mStr+=mList.get(i);
            }else{
                mStr+=mList.get(i);
                mStr+=",";
            }
        }

    }

    public void showLoading(){
            ViewUtil.gone(mUicontainer);
            ViewUtil.visiable(mLoadingView);

    }

    public void hideLoading(){
            ViewUtil.gone(mLoadingView);
            ViewUtil.visiable(mUicontainer);
    }

    /**
     * An empty result shows the empty-payment state, anything else the failure state; the content
     * container's visibility is left as it is.
     */
    public void loadFail(boolean isEmptyDate){
        if(isEmptyDate){
            mLoadingView.loadEmptyPayment();
        }else {
            mLoadingView.loadDataFail();
        }
    }

    public void showToast(String toast){
        ToastUtil.shortShow(getActivity(),toast);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
