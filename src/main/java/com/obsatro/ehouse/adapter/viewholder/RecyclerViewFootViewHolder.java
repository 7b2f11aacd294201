/*
 * Footer row holder that, after the base constructor has bound and scaled the item view, looks up
 * the footer's root container and exposes it as root.
 */
package com.obsatro.ehouse.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;
import com.obsatro.ehouse.R;

public class RecyclerViewFootViewHolder extends BaseRecycleViewHolder{
    public TextView tvFoot;
    public View root;
    public RecyclerViewFootViewHolder(View itemView) {
        super(itemView);
        root = itemView.findViewById(R.id.ll_root_recycleview_foot);
        AutoUtils.autoSize(itemView);
    }
}
