/*
 * Lists a user's houses in a RecyclerView using a single row layout. Each row shows the review
 * type name, project name and unit name. The root view carries its HouseBean as a tag and gets the
 * shared click listener. The list is never null, and setHouseBeanList refreshes every row.
 */
package com.obsatro.ehouse.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.viewholder.BaseRecycleViewHolder;
import com.obsatro.ehouse.model.bean.HouseBean;

import java.util.ArrayList;
import java.util.List;

public class MyHouseAdapter extends RecyclerView.Adapter<MyHouseAdapter.MyHouseViewHolder> {

    private List<HouseBean> mHouseBeanList;
    /**
     * Read by each holder's constructor, so it must be set before rows are created to reach them.
     */
    private View.OnClickListener mClickListener;

    public MyHouseAdapter() {
        // Ensures mHouseBeanList is an empty list rather than null before any data is set.
        setHouseBeanList(null);
    }

    public void setHouseBeanList(List<HouseBean> houseBeanList) {
        // The passed list is held as the same object, not copied. notifyDataSetChanged rebinds all
        // rows.
        mHouseBeanList = houseBeanList == null ? new ArrayList<HouseBean>() : houseBeanList;
        notifyDataSetChanged();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public MyHouseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_item_my_house, viewGroup, false);
        // Overrides the inflated params to give full width and content height.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new MyHouseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHouseViewHolder viewHolder, final int position) {
        HouseBean houseBean = mHouseBeanList.get(position);
        viewHolder.mTvIdentity.setText(houseBean.getReviewTypeName());
        viewHolder.mTvProject.setText(houseBean.getProjectName());
        viewHolder.mTvBuilding.setText(houseBean.getUnitName());
        // Lets the click listener find the pressed house through getTag on the root view.
        viewHolder.mRlRoot.setTag(houseBean);
    }

    @Override
    public int getItemCount() {
        return mHouseBeanList.size();
    }

    /**
     * An inner class so its constructor can reach mClickListener.
     */
    class MyHouseViewHolder extends BaseRecycleViewHolder {

        @BindView(R.id.tv_identity) TextView mTvIdentity;
        @BindView(R.id.tv_project) TextView mTvProject;
        @BindView(R.id.tv_building) TextView mTvBuilding;
        @BindView(R.id.rl_root) RelativeLayout mRlRoot;

        public MyHouseViewHolder(View itemView) {
            super(itemView);
            // Captures the listener as it is now. Rows built before setClickListener keep the old
            // value, which may be null.
            mRlRoot.setOnClickListener(mClickListener);
        }
    }
}
