/*
 * Shows a flat list that mixes group titles and selectable addresses, where each VisitAddrInfo's
 * data type chooses the row kind: 1 for a title, 0 for an address. getItemViewType passes that
 * value to onCreateViewHolder, which inflates the matching layout, and onBindViewHolder then fills
 * the row from the same list position. Address rows carry their VisitAddrInfo as the root view's
 * tag, so the shared click listener can tell which address was tapped. The listener is attached
 * when a holder is created, so setOnClickListener has to be called before the list is first laid
 * out.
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
import com.obsatro.ehouse.model.bean.VisitAddrInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地址列表的适配器：分组标题（历史位置、关联单位）和地址
 */
public class ChooseAddrRecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * Never null after construction, because setList swaps null for an empty list.
     */
    private List<VisitAddrInfo> visitAddrInfoList;
    private View.OnClickListener onClickListener;

    public ChooseAddrRecyclerViewAdapter() {
        setList(null);
    }

    public void setList(List<VisitAddrInfo> list) {
        // The given list is kept as is, so later changes to it appear only after another setList
        // or notify call.
        visitAddrInfoList = list == null ? new ArrayList<VisitAddrInfo>() : list;
        notifyDataSetChanged();
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // 1: 分组标题, 0: 地址
        if (1 == viewType) {
            // Inflating with a null parent drops the layout root's params, which is why
            // match_parent width is set by hand right after.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_list_item_choose_addr_title, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            viewHolder = new TitleViewHolder(view);
        } else if (0 == viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_list_item_choose_addr, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            viewHolder = new AddrViewHolder(view);
        } else {
            // Any data type other than 0 or 1 ends here; for example, a VisitAddrInfo with type 2
            // throws while the list is being laid out.
            throw new RuntimeException("there is no type that matches the type " + viewType);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VisitAddrInfo info = visitAddrInfoList.get(position);
        // Title rows get no tag and no listener, so only address rows report clicks.
        if (viewHolder instanceof TitleViewHolder) {
            ((TitleViewHolder) viewHolder).tvTitle.setText(info.getTitle());
        } else if (viewHolder instanceof AddrViewHolder) {
            AddrViewHolder holder = (AddrViewHolder) viewHolder;
            holder.tvAddr.setText(info.getUnitName());
            holder.setRootTag(info);
        }
    }

    @Override
    public int getItemCount() {
        return visitAddrInfoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return visitAddrInfoList.get(position).getDataType();
    }

    class TitleViewHolder extends BaseRecycleViewHolder {
        public TextView tvTitle;

        public TitleViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title_item_choose_addr);
        }
    }

    class AddrViewHolder extends BaseRecycleViewHolder {
        public TextView tvAddr;
        private View rootView;

        public AddrViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            tvAddr = (TextView) itemView.findViewById(R.id.tv_addr_item_choose_addr);
            // Reads onClickListener at creation time; a listener set later never reaches holders
            // that already exist.
            rootView.setOnClickListener(onClickListener);
        }

        public void setRootTag(VisitAddrInfo info) {
            rootView.setTag(info);
        }
    }
}
