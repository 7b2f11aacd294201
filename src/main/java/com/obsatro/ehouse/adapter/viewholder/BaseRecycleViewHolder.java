/*
 * RecyclerView row holder that binds ButterKnife-annotated fields of its subclass to the item view
 * and scales that view with AutoUtils; the TYPE constants label data, footer and header rows.
 */
package com.obsatro.ehouse.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;

public class BaseRecycleViewHolder extends RecyclerView.ViewHolder{
    public static final int TYPE_DATA = 0x0000;
    public static final int TYPE_FOOT = 0x0001;
    public static final int TYPE_HEAD = 0x0002;

    public BaseRecycleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoUtils.autoSize(itemView);
    }
}
