/*
 * Shows the paid-bill list from each PaymentBillEvent received between register in onViewCreated
 * and unregister in onDestroyView, while PaymentFragment switches its loading, empty and failure
 * states. Every event builds a fresh adapter, so nothing carries over between lists. Tapping a row
 * opens BillDetailsActivity with the event's unit code and status, that row's month and the paid
 * flag, using the bundle keys defined in NoPayFragment.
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
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.PaiedAdapter;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PaiedFragment extends Fragment {
    private LoadStateView mLoadingView;
    private RelativeLayout mUicontainer;
    private RecyclerView mRclPaied;
    /**
     * Sent under IS_PAIED on row taps and never changed, so this list always reports true.
     */
    private boolean isPaied=true;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_paied,container,false);
        mLoadingView= (LoadStateView) view.findViewById(R.id.loadingView);
        mUicontainer=(RelativeLayout)view.findViewById(R.id.uicontainer);
        mRclPaied=(RecyclerView)view.findViewById(R.id.rcl_paied);
       // Logs the three looked-up views, which print as null if the layout lacks their ids.
       LogUtil.i("PaymentPresenter",mLoadingView+"   "+mUicontainer+"   "+mRclPaied);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // Stops events before the base teardown, so onBillEvent does not run against views that
        // are going away.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
    @Subscribe
    public void onBillEvent(final PaymentBillEvent paymentBillEvent){
        mRclPaied.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter per event, bound to that event's list; the row positions used below index
        // into the same list.
        PaiedAdapter adapter=new PaiedAdapter(R.layout.item_paied,paymentBillEvent.getPaymentDataBean().getList());
        mRclPaied.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent mIntent=new Intent(getContext(),BillDetailsActivity.class);
                startActivity(mIntent);
            }
        });
        // Bundles the same keys as the unpaid list's single-row tap, but with the paid flag set to
        // true.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent mIntent=new Intent(getContext(),BillDetailsActivity.class);
                Bundle mBundle=new Bundle();
                mBundle.putString(NoPayFragment.UNIT_CODE,paymentBillEvent.getPaymentDetailsCase().getUnitCode());
                mBundle.putString(NoPayFragment.PAYMENT_STATUS,paymentBillEvent.getPaymentDetailsCase().getPaymentStatus());
                mBundle.putString(NoPayFragment.PAYMENT_MONTH,paymentBillEvent.getPaymentDataBean().getList().get(position).getPaymentMonth());
                mBundle.putBoolean(NoPayFragment.IS_PAIED,isPaied);
                mIntent.putExtra(NoPayFragment.BUNDLE,mBundle);
                startActivity(mIntent);
            }
        });

    }

    public void showLoading(){
        ViewUtil.gone(mUicontainer);
        ViewUtil.visiable(mLoadingView);

    }

    public void hideLoading(){
        LogUtil.i("PaymentPresenter",mLoadingView+"   "+mUicontainer+"   "+mRclPaied);
        ViewUtil.gone(mLoadingView);
        ViewUtil.visiable(mUicontainer);
    }

    /**
     * An empty result shows the empty-payment state, anything else the failure state; the
     * container's visibility stays as it is.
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

}
