/*
 * Lists complaint types, one text row per ComplainTypeModel showing its bus name. The whole row
 * carries its model as a tag, so the single listener, set before holders are created, can read
 * which type was chosen.
 */
package com.obsatro.ehouse.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.viewholder.BaseRecycleViewHolder;
import com.obsatro.ehouse.model.bean.ComplainTypeModel;

import java.util.ArrayList;
import java.util.List;

public class ComplainTypeRecyclerViewAdapter extends RecyclerView.Adapter {
    private View.OnClickListener onClickListener;
    private List<ComplainTypeModel> complainTypeModelList;

    public ComplainTypeRecyclerViewAdapter() {
        setList(null);
    }

    public void setList(List<ComplainTypeModel> list) {
        complainTypeModelList = list == null ? new ArrayList<ComplainTypeModel>() : list;
        notifyDataSetChanged();
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * There is no getItemViewType override, so every row has type 0 and uses this one layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_select_complain_type, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        viewHolder = new ComplainTypeViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // This cast holds because onCreateViewHolder only ever builds ComplainTypeViewHolder.
        ComplainTypeViewHolder holder = (ComplainTypeViewHolder) viewHolder;

        ComplainTypeModel complainTypeModel = complainTypeModelList.get(position);
        holder.tvComplainType.setText(complainTypeModel.getBusName());
        holder.setRootTag(complainTypeModel);
    }

    @Override
    public int getItemCount() {
        return complainTypeModelList.size();
    }

    class ComplainTypeViewHolder extends BaseRecycleViewHolder {
        public TextView tvComplainType;
        private View rootView;

        public ComplainTypeViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            tvComplainType = (TextView) itemView.findViewById(R.id.tv_type_name_item_select_complain_type);
            // Copies the listener at construction, so setOnClickListener must run before rows are
            // first created.
            rootView.setOnClickListener(onClickListener);
        }

        public void setRootTag(ComplainTypeModel complainTypeModel) {
            rootView.setTag(complainTypeModel);
        }
    }
}
