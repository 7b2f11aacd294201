/*
 * Shows ShippingAddressInfo records in a RecyclerView as either an address row (data type 0) or a
 * footer row (data type 1). Each address row shows name, phone and address, and tags its container
 * and edit icon with the record so the click and edit listeners can read it. Listeners are read
 * when a ListViewHolder is constructed, so they must be set before rows are created. setList only
 * stores the list; the RecyclerView refreshes when the caller notifies it.
 */
package com.obsatro.ehouse.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.viewholder.BaseRecycleViewHolder;
import com.obsatro.ehouse.adapter.viewholder.RecyclerViewFootViewHolder;
import com.obsatro.ehouse.model.bean.ShippingAddressInfo;

import java.util.List;

public class ShippingAddressRecyclerViewAdapter extends RecyclerView.Adapter {
    /**
     * Null until setList is called; getItemCount reports zero rows in that case.
     */
    private List<ShippingAddressInfo> mList;
    private View.OnClickListener mListener;
    private View.OnClickListener mEditListener;

    public ShippingAddressRecyclerViewAdapter (){
    }

    /**
     * Stores the reference without calling notifyDataSetChanged.
     */
    public void setList(List<ShippingAddressInfo> mList){
        this.mList = mList;
    }

    public void setOnClickListener(View.OnClickListener listener){
        mListener = listener;
    }

    public void setOnEditListener(View.OnClickListener listener){
        mEditListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecycleViewHolder viewHolder = null;
        // Inflating against the parent without attaching keeps the layout's parent-aware
        // inflation; the params are then replaced with full width and wrapped height.
        if(viewType == 0){
            View view = LayoutInflater.from(parent.getContext())
                                      .inflate(R.layout.layout_recycle_item_shipping_address, parent, false);
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                               LinearLayout.LayoutParams.WRAP_CONTENT));
            viewHolder = new ListViewHolder(view);
        }else if(1 == viewType){
            View view = LayoutInflater.from(parent.getContext())
                                      .inflate(R.layout.layout_foot_recyclerview, parent, false);
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                               LinearLayout.LayoutParams.WRAP_CONTENT));
            viewHolder = new RecyclerViewFootViewHolder(view);
        }else{
            throw new RuntimeException("there is no type that matches the type " + viewType);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer records and null entries fall through without binding.
        ShippingAddressInfo info = mList.get(position);
        if(null != info && info.getDataType() == 0){
            ListViewHolder viewHolder = (ListViewHolder)holder;
            // The container and the edit icon both carry the record, so either listener can get it
            // from the clicked view's tag.
            viewHolder.rootView.setTag(info);
            viewHolder.iv_modify.setTag(info);
            viewHolder.tv_name.setText(info.getUserName());
            viewHolder.tv_tel.setText(info.getUserPhone());
            viewHolder.tv_addr.setText("收货地址："+info.getViewAddList());
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getDataType();
    }

    private class ListViewHolder extends BaseRecycleViewHolder{
        public View rootView;
        public TextView tv_name;
        public TextView tv_tel;
        public TextView tv_addr;
        public ImageView iv_modify;

        public ListViewHolder(View itemView) {
            super(itemView);

            iv_modify = (ImageView)itemView.findViewById(R.id.iv_modify);
            tv_name = (TextView)itemView.findViewById(R.id.tv_name);
            tv_tel = (TextView)itemView.findViewById(R.id.tv_tel);
            tv_addr = (TextView)itemView.findViewById(R.id.tv_addr);

            // Clicks are taken on the id_container child, not the whole item view, and that same
            // view receives the tag in onBindViewHolder.
            rootView = itemView.findViewById(R.id.id_container);
            rootView.setOnClickListener(mListener);
            iv_modify.setOnClickListener(mEditListener);
        }
    }

}
