/*
 * Lists saved invoices and a footer row. A list entry's data type 0 maps to an invoice row and 1
 * maps to the footer. Invoice rows tag both the row container and the edit icon with the same
 * InvoiceInfo. The click and edit listeners can then act on the right invoice. Both listeners are
 * read at holder creation, so they must be set before the list first lays out.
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
import com.obsatro.ehouse.model.bean.InvoiceInfo;

import java.util.List;

public class InvoiceRecyclerViewAdapter extends RecyclerView.Adapter {
    private List<InvoiceInfo> mList;
    private View.OnClickListener mListener;
    private View.OnClickListener mEditListener;

    public void setList(List<InvoiceInfo> list) {
        // No notify call happens here. The caller must call notifyDataSetChanged after setting a
        // new list.
        mList = list;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mListener = listener;
    }

    public void setOnEditListener(View.OnClickListener listener) {
        mEditListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecycleViewHolder holder = null;
        // Type 0 is an invoice row and type 1 is the footer. Any other data type throws, so every
        // entry must carry one of these two values.
        if (0 == viewType) {
            View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycle_item_invoice, parent, false);
            convertView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new ListViewHolder(convertView);
            return holder;
        } else if (1 == viewType) {
            View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_foot_recyclerview, parent, false);
            convertView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new RecyclerViewFootViewHolder(convertView);
            return holder;
        } else {
            throw new RuntimeException("there is no type that matches the type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InvoiceInfo model = mList.get(position);
        // Footer entries and null entries are skipped. The footer holder has nothing to bind, and
        // the cast below is valid only for type 0.
        if (null == model || model.getDataType() != 0) {
            return;
        }
        ListViewHolder viewHolder = (ListViewHolder) holder;
        viewHolder.rootView.setTag(model);
        // The edit icon gets the same model as the row, so the edit listener knows which invoice
        // to modify without reading the parent view.
        viewHolder.iv_modify.setTag(model);
        viewHolder.tv_name.setText(model.getInvoiceDesc());
    }

    @Override
    public int getItemCount() {
        // A null list, before the first setList, counts as empty.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each entry must be non-null here, because its data type is read directly.
        return mList.get(position).getDataType();
    }

    private class ListViewHolder extends BaseRecycleViewHolder {
        public ImageView iv_modify;
        public TextView tv_name;
        public View rootView;

        public ListViewHolder(View itemView) {
            super(itemView);
            iv_modify = (ImageView) itemView.findViewById(R.id.iv_modify);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            rootView = itemView.findViewById(R.id.id_container);
            // mListener and mEditListener are read once, when the holder is built.
            rootView.setOnClickListener(mListener);
            iv_modify.setOnClickListener(mEditListener);
        }
    }
}
