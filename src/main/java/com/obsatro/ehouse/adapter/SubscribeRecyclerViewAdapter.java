/*
 * Lists subscription records in a RecyclerView, where each item's data type picks a subscription
 * row (0) or a footer row (1), and any other type throws. Rows show source, subject, formatted
 * time and status, and the status turns red when it equals the awaiting-payment text. The click
 * and long-click listeners are attached when each holder is created, with the record tagged on the
 * row root, so both setters must run before rows exist. delete removes one record and reports
 * through OnDeleteCompletedListener once at most one item remains.
 */
package com.obsatro.ehouse.adapter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.viewholder.BaseRecycleViewHolder;
import com.obsatro.ehouse.adapter.viewholder.RecyclerViewFootViewHolder;
import com.obsatro.ehouse.model.bean.SubScribeInfo;
import com.obsatro.ehouse.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class SubscribeRecyclerViewAdapter extends RecyclerView.Adapter {

    private List<SubScribeInfo> mList;
    private Fragment root;
    private View.OnClickListener itemOnClickListener;
    private View.OnLongClickListener deleteListener;

    private OnDeleteCompletedListener mOnDeleteCompletedListener;

    public SubscribeRecyclerViewAdapter(Fragment root) {
        this.root = root;
        setList(null);
    }

    public void setList(List<SubScribeInfo> list) {
        this.mList = list == null ? new ArrayList<SubScribeInfo>() : list;
        notifyDataSetChanged();
    }

    public void setItemOnClickListener(View.OnClickListener OnClickListener) {
        this.itemOnClickListener = OnClickListener;
    }

    public void setDeleteListener(View.OnLongClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setOnDeleteCompletedListener(OnDeleteCompletedListener onDeleteCompletedListener){
        mOnDeleteCompletedListener = onDeleteCompletedListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecycleViewHolder holder;
        if (0 == viewType) {
            // The layout is inflated without a parent, so its own root layout params are dropped,
            // and full-width, wrap-content params are set explicitly.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_item_subscribe, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new SubscribeViewHolder(view);
        } else if (1 ==viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_foot_recyclerview, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new RecyclerViewFootViewHolder(view);
        } else {
            throw new RuntimeException("there is no type that matches the type " + viewType);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows have nothing to bind.
        if (holder instanceof SubscribeViewHolder) {
            SubScribeInfo info = mList.get(position);
            SubscribeViewHolder viewHolder = (SubscribeViewHolder) holder;
            viewHolder.tv_num.setText(info.getSource());
            viewHolder.tv_name.setText(info.getSubject());
            viewHolder.tv_date.setText(TimeUtil.formatTime2Date(info.getSubscribeTime()));
            // The status must not be null, because equals is called on it directly.
            if(info.getStatus().equals("待支付")){
                viewHolder.tv_status.setTextColor(root.getResources().getColor(R.color.red_notice));
            }else{
                viewHolder.tv_status.setTextColor(root.getResources().getColor(android.R.color.black));
            }
            viewHolder.tv_status.setText(info.getStatus());
            // The tag is reset on every bind because holders are recycled, and the click listeners
            // read the record from the row root's tag.
            viewHolder.settag(info);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getDataType();
    }

    /**
     * Finds the record by equals through indexOf, and a record that is not found changes nothing.
     */
    public void delete(SubScribeInfo deletesScribeInfo) {
        int position = mList.indexOf(deletesScribeInfo);
        if(position!=-1){
            mList.remove(position);
            notifyItemRemoved(position);
            // The callback fires with true when zero or one item remains. Example: with two items,
            // removing one leaves a size of 1 and triggers it, so the listener must be set before
            // delete runs.
            if(mList.isEmpty()||mList.size()==1){
                mOnDeleteCompletedListener.onDeleteCompleted(true);
            }
        }
    }

    class SubscribeViewHolder extends BaseRecycleViewHolder {

        public TextView tv_num;
        public TextView tv_name;
        public TextView tv_date;
        public TextView tv_status;
        private View rootView;


        public SubscribeViewHolder(View itemView) {
            super(itemView);
            tv_num = (TextView) itemView.findViewById(R.id.tv_subscibe_num);
            tv_name = (TextView) itemView.findViewById(R.id.tv_subscibe_name);
            tv_date = (TextView) itemView.findViewById(R.id.tv_subscibe_date);
            tv_status = (TextView) itemView.findViewById(R.id.tv_subscibe_status);
            rootView = itemView;
            // Both listeners are read when the holder is constructed, so changing them later
            // affects only holders created afterwards.
            rootView.setOnClickListener(itemOnClickListener);
            rootView.setOnLongClickListener(deleteListener);
        }

        public void settag(SubScribeInfo info) {
            rootView.setTag(info);

        }
    }

    public interface OnDeleteCompletedListener {

        public void onDeleteCompleted(boolean isCompleted);
    }

}
