/*
 * Shows one name per HouseBuildingBean in a list where tapping a row picks that entry. Each bind
 * stores the bean as the row's tag, and the single click listener reads it back from the clicked
 * view. The listener is attached when a holder is created, so it should be set before the list is
 * first laid out.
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
import com.obsatro.ehouse.model.bean.HouseBuildingBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼栋选择（楼栋、单元、房号各级）列表的适配器
 */
public class HouseBuildingRecyclerAdapter extends RecyclerView.Adapter<HouseBuildingRecyclerAdapter.HouseBuildingViewHolder> {

    /**
     * Never null, because setBuildingBeanList swaps null for an empty list and then refreshes all
     * rows.
     */
    private List<HouseBuildingBean> mBuildingBeanList;
    private View.OnClickListener mOnClickListener;

    public HouseBuildingRecyclerAdapter() {
        setBuildingBeanList(null);
    }

    public void setBuildingBeanList(List<HouseBuildingBean> buildingBeanList) {
        mBuildingBeanList = buildingBeanList == null ? new ArrayList<HouseBuildingBean>() : buildingBeanList;
        notifyDataSetChanged();
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public HouseBuildingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_house_building, parent, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new HouseBuildingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HouseBuildingViewHolder holder, int position) {
        HouseBuildingBean buildingBean = mBuildingBeanList.get(position);
        holder.tvName.setText(buildingBean.getName());
        // The tag is set again on every bind, so a recycled row reports the bean it shows now, not
        // the one it showed before.
        holder.rootView.setTag(buildingBean);
    }

    @Override
    public int getItemCount() {
        return mBuildingBeanList.size();
    }

    class HouseBuildingViewHolder extends BaseRecycleViewHolder {
        public TextView tvName;
        private View rootView;

        public HouseBuildingViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            tvName = (TextView) itemView.findViewById(R.id.tv_name_item_house_building);
            // Uses the listener held at creation time; holders made before setOnClickListener keep
            // a null listener.
            rootView.setOnClickListener(mOnClickListener);
        }
    }
}
