/*
 * Shows food categories as a single-choice list in which the chosen category is drawn in the
 * selected state. Each bean holds its own select flag, and lastPosition records which index holds
 * it, so a tap clears the old index, sets the new one and redraws all rows before passing the
 * click on to selctListener. The row position is stored as the text view's tag for the click
 * handler to read. A caller that preselects a category should call setLastPosition with the index
 * of the bean whose flag it set.
 */
package com.obsatro.ehouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.viewholder.BaseRecycleViewHolder;
import com.obsatro.ehouse.model.bean.BusProductClassifyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 团购美食：更多分类弹出框－－数据适配器
 */
public class PopRecycleViewAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<BusProductClassifyBean> mClassifyBeanList;
    private View.OnClickListener selctListener;
    /**
     * 当前选中的位置
     */
    private int lastPosition = 0;

    public PopRecycleViewAdapter(Context context) {
        this.mContext = context;
        setFoodBusinessModels(null);
    }

    public void setFoodBusinessModels(List<BusProductClassifyBean> classifyBeanList) {
        this.mClassifyBeanList = classifyBeanList == null ? new ArrayList<BusProductClassifyBean>() : classifyBeanList;
        notifyDataSetChanged();
    }

    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    public void setSelctListener(View.OnClickListener selctListener) {
        this.selctListener = selctListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_pop_recycle_view, parent, false);
        return new PopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BusProductClassifyBean classifyBean = mClassifyBeanList.get(position);
        PopViewHolder viewHolder = (PopViewHolder) holder;
        viewHolder.tvClassifyName.setText(classifyBean.getClassifyName());
        viewHolder.tvClassifyName.setSelected(classifyBean.isSelect());
        // The tag is the adapter position at bind time; the click handler uses it as an index into
        // mClassifyBeanList.
        viewHolder.tvClassifyName.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mClassifyBeanList.size();
    }

    class PopViewHolder extends BaseRecycleViewHolder {
        public TextView tvClassifyName;

        public PopViewHolder(View itemView) {
            super(itemView);
            tvClassifyName = (TextView) itemView.findViewById(R.id.tv_classify_name_pop);
            tvClassifyName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (Integer) v.getTag();
                    // Tapping the category that is already selected skips the redraw but still
                    // notifies selctListener.
                    if (position != lastPosition) {
                        // For example, with lastPosition 0 and a tap on item 3, item 0 is cleared,
                        // item 3 is set, and lastPosition becomes 3.
                        mClassifyBeanList.get(lastPosition).setSelect(false);
                        mClassifyBeanList.get(position).setSelect(true);
                        lastPosition = position;
                        notifyDataSetChanged();
                    }
                    // selctListener has to be set before any tap, since it is called on every
                    // click.
                    selctListener.onClick(v);
                }
            });
        }
    }
}
