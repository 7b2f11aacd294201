/*
 * Lists the update notes, one text row per string. setUpdateTips replaces the list, using an empty
 * one for null, and refreshes all rows, while getItemCount and onBindViewHolder read that same
 * list by position.
 */
package com.obsatro.ehouse.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.viewholder.BaseRecycleViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 版本更新提示框--更新内容列表
 */
public class UpdateInfoRecycleViewAdapter extends RecyclerView.Adapter {

    private List<String> updateTips;

    public UpdateInfoRecycleViewAdapter() {
        setUpdateTips(null);
    }

    /**
     * The list is kept as given, so its strings are read at bind time rather than at the moment of
     * this call.
     */
    public void setUpdateTips(List<String> updateTips) {
        this.updateTips = updateTips == null ? new ArrayList<String>() : updateTips;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycle_item_update_info, parent, false);
        return new UpdateInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UpdateInfoViewHolder viewHolder = (UpdateInfoViewHolder) holder;
        // Each row shows exactly one string, and the row position is its index in updateTips.
        viewHolder.tv_update_info.setText(updateTips.get(position));
    }

    @Override
    public int getItemCount() {
        return updateTips.size();
    }

    class UpdateInfoViewHolder extends BaseRecycleViewHolder {
        public TextView tv_update_info;

        public UpdateInfoViewHolder(View itemView) {
            super(itemView);
            tv_update_info = (TextView) itemView.findViewById(R.id.tv_update_info);
        }
    }
}
